/*
 * A JSP tag that finds a list of categories in the page scopes by attribute name and writes it as
 * a nested HTML menu, recursing into each category's children. Top-level items set parent_key
 * before their subtree is written, so child links carry the key of the nearest top-level item
 * above them. A missing or empty list writes nothing.
 */
package hn.cartel.tag.navmenu;

import hn.cartel.mgr.entity.Categroy;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class NavMenuTag extends TagSupport {
	/**
	 * Name of the scoped attribute that holds the category list, not the list itself.
	 */
	private String items;

	// fetch key of the most recent top-level category, passed on in child URLs
	private String parent_key = "";

	public void setItems(String items) {
		this.items = items;
	}

	public int doEndTag() throws JspException {

		return EVAL_PAGE;
	}

	public int doStartTag() throws JspException {
		// findAttribute searches page, request, session and application scope in that order.
		List<?> list = (List<?>) this.pageContext.findAttribute(this.items);
		if (list == null || list.size() == 0 ) {
			return SKIP_BODY;
		}

		StringBuilder html = new StringBuilder();
		html.append("<div id=\"menu\"><ul class=\"menu\">");
		writeMenuHTML(list, html);
		html.append("</ul></div>");
		JspWriter out = this.pageContext.getOut();
		try {
			out.write(html.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		return SKIP_BODY;
	}

	private void writeMenuHTML(List<?> list, StringBuilder html) {
		for (int i = 0; i < list.size(); i++) {
			Categroy c = (Categroy) list.get(i);
			List<Categroy> childrenList = c.getChildrenList();
			String url = this.pageContext.getServletContext()
					.getContextPath();
			html.append("<li> ");
			html.append("<a class='");
			// The "/index" entry keeps the bare context path as its link and never updates
			// parent_key.
			if(!"/index".equals(c.getFetchkey())){
				if (childrenList != null && childrenList.size() > 0)
					html.append("parent");
				// A parentid of null or 0 marks a top-level item.
				if(c.getParentid() == null || c.getParentid() == 0){
					html.append(" menulist"); 
					parent_key = c.getFetchkey();
				}
				url = getUrl(c);
			}else{
				html.append("parent menulist");
			}
			html.append("' href='");
			html.append(escapeAttribute(url));
			html.append("'><span>");
			html.append(StringEscapeUtils.escapeHtml(c.getCatename()));
			html.append("</span></a>");
			if (childrenList != null && childrenList.size() > 0) {
				html.append("<ul>");
				writeMenuHTML(childrenList, html);
				html.append("</ul>");
			}
			html.append("</li>");
		}
	}

	private static String escapeAttribute(String value) {
		if (value == null) {
			return "";
		}
		// The href value is delimited by single quotes, so apostrophes are also replaced.
		return StringEscapeUtils.escapeHtml(value).replace("'", "&#39;");
	}

	private String getUrl(Categroy c) {
		StringBuilder url = new StringBuilder();
		// With no cateurl, the link goes nowhere and gets no query parameters.
		if (StringUtils.isEmpty(c.getCateurl())) {
			url.append("javascript:void(0);");
			return url.toString();
		}
		String contextPath = this.pageContext.getServletContext()
				.getContextPath();
		url.append(contextPath);
		url.append("/");
		url.append(c.getCateurl());
		
		// For example, cateurl "news?p=2" under context "/ctx" becomes
		// "/ctx/news?p=2&parent_key=…".
		if(url.indexOf("?") == -1){
			url.append("?");
		}else{
			url.append("&");
		}
		url.append("parent_key=");
		url.append(parent_key);
		url.append("&fkey=");
		url.append(c.getFetchkey());
		url.append("&cateid=");
		url.append(c.getCateid());
		return url.toString();
	}

}
