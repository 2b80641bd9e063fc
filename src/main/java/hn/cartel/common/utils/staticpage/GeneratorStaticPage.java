/*
 * Renders one configured page to a static file. It looks up the model id in the mapping loaded by
 * StaticPageConfigParser, requests root/url over HTTP with a staticparam=yes marker added, and
 * copies the response body to the configured filename under the save directory plus pagepath.
 * Every outcome comes back as a message string, not an exception, and parseXmlByPath must have run
 * first.
 */
package hn.cartel.common.utils.staticpage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GeneratorStaticPage {

	public static String createStaticPageByModelId(String modelId) {
		StaticPageMapping mapping = StaticPageConfigParser
				.getStaticPageMapping();
		if (mapping == null) {// 配置文件没有初始化
			return "<h3>static page config not initial!</h3>";
		}
		StaticPageConfig config = mapping.getPageConfig(modelId);
		if (config == null) {
			return "config page model error!";
		}
		String url = mapping.getRootUrl() + "/" + config.getUrl();
		if (url.indexOf("?") == -1) {
			url += "?";
		} else {
			url += "&";
		}

		File dir = new File(mapping.getStaticpage_save_dir(), config
				.getPagepath());
		if (!dir.exists())
			dir.mkdirs();
		FileOutputStream out = null;
		BufferedInputStream bis = null;
		byte[] buff = new byte[8192];
		int len = 0;
		try {
			// The output file is created before the request is sent, so a failed request leaves an
			// empty or partly written file.
			out = new FileOutputStream(new File(dir, config.getFilename()));
			url += "staticparam=yes";
			URL net_url = new URL(url);
			HttpURLConnection urlConn = (HttpURLConnection) net_url
					.openConnection();
			urlConn.setConnectTimeout(10000);
			urlConn.setRequestMethod(config.getMethod());
			InputStream in = urlConn.getInputStream();
			bis = new BufferedInputStream(in);

			// Any filename containing .jsp gets a UTF-8 page directive written ahead of the body.
			if (config.getFilename().lastIndexOf(".jsp") != -1) {
				out
						.write("<%@ page contentType=\"text/html;charset=UTF-8\"%>"
								.getBytes());
			}
			while ((len = bis.read(buff)) != -1) {
				out.write(buff, 0, len);
			}
			bis.close();
			out.close();
			return "静态化成功!";
		} catch (MalformedURLException e) {
			// 本地异常
			e.printStackTrace();
		} catch (IOException e) {
			// 网络连接故障,网络空间不足
			if (e instanceof ConnectException) {
				return "网络异常";
			} else {
				return "网络空间不足。";
			}
		} finally {
			// a failed request still closes the file and the response stream
			try {
				if (bis != null)
					bis.close();
			} catch (IOException e) {
			}
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
		// Reached only after a MalformedURLException, which is caught before the broader
		// IOException handler because it is a subclass of IOException.
		return "";
	}
}
