/*
 * Holds the parsed static-page settings: the root URL, the save directory, and page configs keyed
 * by modelId in a HashMap. setPageConfig with an existing modelId replaces that entry, and
 * getPageConfig returns null for an unknown one.
 */
package hn.cartel.common.utils.staticpage;

import java.util.HashMap;
import java.util.Map;

public class StaticPageMapping {

	private Map<String, StaticPageConfig> configs = null;

	private String rootUrl;

	private String staticpage_save_dir;

	public String getStaticpage_save_dir() {
		return staticpage_save_dir;
	}

	public void setStaticpage_save_dir(String staticpage_save_dir) {
		this.staticpage_save_dir = staticpage_save_dir;
	}

	public StaticPageMapping() {
		configs = new HashMap<String, StaticPageConfig>();
	}

	public String getRootUrl() {
		return rootUrl;
	}

	public void setRootUrl(String rootUrl) {
		this.rootUrl = rootUrl;
	}

	public void setPageConfig(StaticPageConfig config) {
		configs.put(config.getModelId(), config);
	}

	public StaticPageConfig getPageConfig(String modelId) {
		return configs.get(modelId);
	}
}
