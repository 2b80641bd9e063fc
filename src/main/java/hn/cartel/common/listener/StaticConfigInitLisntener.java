/*
 * At web application startup, reads the staticLocation init parameter and resolves it as a
 * classpath resource. It passes that file's path and the web root's real directory to
 * StaticPageConfigParser.parseXmlByPath.
 */
package hn.cartel.common.listener;

import hn.cartel.common.utils.staticpage.StaticPageConfigParser;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * 系统启动时根据staticLocation参数取得配置文件的绝对路径并解析静态页面配置
 *
 */
public class StaticConfigInitLisntener implements ServletContextListener {
	/**
	 * @param sce 系统上下文事件
	 */
	public void contextDestroyed(ServletContextEvent sce) {
	}

	/**
	 * @param event 系统启动上下文事件
	 */
	public void contextInitialized(ServletContextEvent event) {
		ServletContext context = event.getServletContext();
		String location = context.getInitParameter("staticLocation");
		// The leading slash makes the lookup start at the classpath root. If the resource is not
		// found, getResource returns null and startup fails with a NullPointerException.
		String path = this.getClass().getResource("/" + location).getPath();
		String staticpage_save_dir = context.getRealPath("/");
		StaticPageConfigParser.parseXmlByPath(path, staticpage_save_dir);
	}
}
