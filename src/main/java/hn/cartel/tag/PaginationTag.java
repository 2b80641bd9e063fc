/*
 * JSP tag whose doStartTag writes a pagination bar: first, previous, next and last links, a page
 * summary and a jump select, built from a zero-based page index read from the request. currPage
 * names the request parameter, totalPage names a scoped attribute holding a Number, and url is a
 * path under the context root. getUrl joins these into the prefix that every link ends with. An
 * out-of-range index triggers a redirect instead of output.
 */
package hn.cartel.tag;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;

/**
 * 分页标签操作，在JSP中自定义的标签
 * 
 */
public class PaginationTag extends TagSupport {
	/**
	 * Name of the request parameter that carries the page index, not the index itself.
	 */
	private String currPage;
	private String totalPage;
	private String totalRecord;
	private String url;

	public void setCurrPage(String currPage) {
		this.currPage = currPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public void setTotalRecord(String totalRecord) {
		this.totalRecord = totalRecord;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int doEndTag() throws JspException {
		return Tag.EVAL_PAGE;
	}

	/**
	 * With context /app, url /list.do?type=1 and currPage p, the prefix is /app/list.do?type=1&p=,
	 * and callers append the index.
	 */
	private String getUrl(String contextPath) {
		StringBuilder strUrl = new StringBuilder();
		strUrl.append(contextPath);
		strUrl.append(url);
		if (url.indexOf("?") == -1) {// 无查询参数
			strUrl.append("?");
		} else {
			strUrl.append("&");// 有查询参数
		}
		strUrl.append(currPage);
		strUrl.append("=");
		return strUrl.toString();
	}

	public int doStartTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext
				.getRequest();
		String pageValue = request.getParameter(currPage);
		int pageCode = 0;
		if (StringUtils.isNotEmpty(pageValue)) {
			// A non-numeric parameter makes Integer.valueOf throw NumberFormatException; an absent
			// or empty one means page 0.
			pageCode = Integer.valueOf(pageValue);
		}
		// findAttribute searches page, request, session and application scope in turn; the
		// attribute must be present and must be a Number.
		int total_page = ((Number) pageContext.findAttribute(totalPage))
				.intValue();
		StringBuilder html = new StringBuilder();
		html.append("<div id='pagination'>");
		html.append("<style type='text/css'>");
		html.append("#pagination{color:#C1B8A9;}");
		html.append("#pagination a,");
		html
				.append("#pagination a:LINK,#pagination a:VISITED{text-decoration:none;");
		html.append("color:#C1B8A9;}#pagination a:HOVER{text-decoration:underline;");
		html.append("color:#A92633;}</style>");
		String requestURL = getUrl(request.getContextPath());
		// Page indexes start at 0. A negative index or one at or past the page count (except 0 when
		// there are no pages) redirects to url without the page parameter.
		if (pageCode < 0 || (pageCode >= total_page && pageCode > 0)) {
			HttpServletResponse response = (HttpServletResponse) pageContext
					.getResponse();
			try {
				response.sendRedirect(request.getContextPath() + url);
			} catch (IOException e) {
				e.printStackTrace();
			}
			return Tag.SKIP_BODY;
		}
		if (pageCode == 0) {
			html.append("首页&nbsp;上一页&nbsp;");
		} else {
			html.append("<a href='" + requestURL + "0" + "'>" + "首页</a>&nbsp;");
			html.append("<a href='" + requestURL + (pageCode - 1) + "'>");
			html.append("上一页</a>&nbsp;");
		}
		html.append("&nbsp;");
		// With 5 pages, index 4 shows plain next and last labels, while index 2 links next to 3
		// and last to 4.
		if (total_page == 0 || (pageCode + 1) == total_page) {
			html.append("下一页&nbsp;");
			html.append("末页&nbsp;");
		} else {
			html.append("<a href='" + requestURL + (pageCode + 1) + "'>");
			html.append("下一页</a>&nbsp;");
			// 页码从0开始，末页为total_page - 1
			html.append("<a href='" + requestURL + (total_page - 1) + "'>末页</a>");
		}
		html.append("当前第");
		// Shown numbers are one-based, so index 2 of 5 reads as page 3; with no pages the summary
		// shows 0.
		html.append((total_page == 0) ? 0 : (pageCode + 1));
		html.append("页&nbsp;共");
		html.append(total_page);
		html.append("页&nbsp;");
		html.append("转到第");
		html.append("<select name='pagenum' ");
		html.append(" onchange=\"document.location ='");
		// The select's onchange appends the chosen option value, the zero-based index, to the same
		// prefix the links use.
		html.append(requestURL + "' + this.value\">");
		for (int i = 0; i < total_page; i++) {
			html.append("<option value='" + i + "' ");
			html.append((i == pageCode) ? " selected" : "");
			html.append(">");
			html.append((i + 1));
			html.append("</option>");
		}
		html.append("</select>页");
		html.append("</div>");
		JspWriter out = pageContext.getOut();
		try {
			out.print(html.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		return Tag.SKIP_BODY;
	}
}
