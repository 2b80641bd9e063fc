/*
 * Loads the static-page XML into one StaticPageMapping held in a static field.
 * getStaticPageMapping hands out that field, which stays null until a parse succeeds.
 * parseXmlByPath reads the file, builds a fresh mapping from the root element's root attribute and
 * from each page child, then sets the save directory on it. A DocumentException is printed and
 * leaves the earlier mapping in place.
 */
package hn.cartel.common.utils.staticpage;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class StaticPageConfigParser {
	private static Logger log = Logger.getLogger(StaticPageConfigParser.class);

	private static StaticPageMapping mapping;

	public static StaticPageMapping getStaticPageMapping() {
		return mapping;
	}

	public static void parseXmlByPath(String path, String saveDir) {
		if (StringUtils.isEmpty(path)) {
			log.error("模块静态化配置文件未找到！");
			throw new RuntimeException("模块静态化配置文件未找到！");
		}
		SAXReader reader = new SAXReader();
		// 不解析外部实体
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			// If the parser rejects a feature, the error is only printed and parsing goes ahead.
			e.printStackTrace();
		}
		Document doc;
		try {
			log.info("模块静态化解析开始。。。。。");
			long start = System.currentTimeMillis();
			doc = reader.read(path);
			mapping = getPageConfig(doc);
			mapping.setStaticpage_save_dir(saveDir);
			long end = System.currentTimeMillis();
			log.info("模块静态化解析结束，" + (end - start) + "ms.");
		} catch (DocumentException e) {
			e.printStackTrace();
		}

	}

	@SuppressWarnings("unchecked")
	private static StaticPageMapping getPageConfig(Document doc) {
		StaticPageMapping mapping = new StaticPageMapping();
		Element root = doc.getRootElement();
		mapping.setRootUrl(root.attributeValue("root"));
		// Each page element becomes one config keyed by its modelId attribute; a later page with
		// the same modelId replaces the earlier one.
		List pageEle = root.elements("page");
		Iterator iterator = pageEle.iterator();
		Element page;
		String method;
		while (iterator.hasNext()) {
			page = (Element) iterator.next();
			StaticPageConfig config = new StaticPageConfig();
			config.setModelId(page.attributeValue("modelId"));
			method = page.elementText("method");
			// The method is upper-cased, so get becomes GET for HttpURLConnection; a missing or
			// empty method element leaves the config's method untouched.
			if (StringUtils.isNotEmpty(method)) {
				config.setMethod(method.toUpperCase());
			}
			config.setPagepath(page.elementText("pagepath"));
			config.setUrl(page.elementText("url"));
			config.setFilename(page.elementText("filename"));
			mapping.setPageConfig(config);
		}
		return mapping;
	}
}
