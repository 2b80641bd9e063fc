/*
 * Renders the pagination tag with mock objects and checks its links. render() sets the context
 * path, an optional pageIndex parameter and a totalPage attribute, and the tag reads these by the
 * names given to it. Page indexes in links and options start at 0, while the text shows pages from
 * 1.
 */
package hn.cartel.tag;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

public class PaginationTagTest {
	private MockHttpServletResponse response;

	/**
	 * A null pageIndex leaves the parameter out, so the tag uses its first page.
	 */
	private String render(String pageIndex, int totalPage) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setContextPath("/cartel");
		if (pageIndex != null) {
			request.setParameter("pageIndex", pageIndex);
		}
		request.setAttribute("totalPage", totalPage);
		response = new MockHttpServletResponse();
		response.setCharacterEncoding("UTF-8");
		PaginationTag tag = new PaginationTag();
		tag.setPageContext(new MockPageContext(new MockServletContext(), request, response));
		tag.setCurrPage("pageIndex");
		tag.setTotalPage("totalPage");
		tag.setUrl("/mgr/syslog!list.action");
		tag.doStartTag();
		return response.getContentAsString();
	}

	@Test
	public void firstMiddleLastAndNoPages() throws Exception {
		String link = "<a href='/cartel/mgr/syslog!list.action?pageIndex=";
		// First page of 3: first and previous are plain text, next links to index 1 and last to
		// index 2.
		String html = render(null, 3);
		assertTrue(html.contains("首页&nbsp;上一页&nbsp;&nbsp;" + link + "1'>下一页</a>&nbsp;" + link + "2'>末页</a>当前第1页&nbsp;共3页"));
		assertTrue(html.contains("<option value='0'  selected>1</option><option value='1' >2</option>"));

		// Index 1 is the middle page, so both directions link: first and previous to 0, next to 2.
		html = render("1", 3);
		assertTrue(html.contains(link + "0'>首页</a>&nbsp;" + link + "0'>上一页</a>&nbsp;&nbsp;" + link + "2'>下一页</a>"));
		assertTrue(html.contains("当前第2页"));

		html = render("2", 3);
		assertTrue(html.contains(link + "1'>上一页</a>&nbsp;&nbsp;下一页&nbsp;末页&nbsp;当前第3页&nbsp;共3页"));

		// With 0 pages every control is plain text, the text reads page 0 of 0, and no options are
		// written.
		html = render(null, 0);
		assertTrue(html.contains("首页&nbsp;上一页&nbsp;&nbsp;下一页&nbsp;末页&nbsp;当前第0页&nbsp;共0页"));
		assertFalse(html.contains("<option"));
	}

	@Test
	public void outOfRangeRedirectsToList() throws Exception {
		// Index -1 is out of range: nothing is written and the response redirects to the context
		// path plus the list URL.
		assertEquals("", render("-1", 3));
		assertEquals("/cartel/mgr/syslog!list.action", response.getRedirectedUrl());
	}
}
