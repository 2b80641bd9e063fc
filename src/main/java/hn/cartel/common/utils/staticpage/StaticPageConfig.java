/*
 * Holds one page entry from the static-page config: the key the page is looked up by, the HTTP
 * method, the address it is fetched from and where the fetched HTML is written.
 */
package hn.cartel.common.utils.staticpage;

/**
 * 一个静态页面的配置,对应配置文件中的一个page元素
 *
 */
public class StaticPageConfig {
	/**
	 * Lookup key taken from the page element's modelId attribute, for example "index".
	 */
	private String modelId;

	// 请求方式,配置文件中没有method时为GET
	private String method = "GET";

	/**
	 * Directory under the output root; with pagepath html and filename index.html the page lands
	 * at root/html/index.html.
	 */
	private String pagepath;

	/**
	 * Address relative to the config's root URL, and may carry its own query, such as
	 * index.action?a=1.
	 */
	private String url;

	private String filename;

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getPagepath() {
		return pagepath;
	}

	public void setPagepath(String pagepath) {
		this.pagepath = pagepath;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}
}
