/*
 * Renders the navigation menu tag over a category list placed in page scope and compares the exact
 * markup. Each link carries parent_key, fkey and cateid after the category URL, and children
 * become a nested list. Names and URLs are HTML-escaped, and an empty list writes nothing and
 * skips the body.
 */
package hn.cartel.tag.navmenu;

import static org.junit.Assert.*;

import hn.cartel.mgr.entity.Categroy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

public class NavMenuTagTest {
	private MockHttpServletResponse response;

	/**
	 * The list is stored under cateList and the tag is told that name through setItems.
	 */
	private int render(List<Categroy> list) throws Exception {
		MockServletContext context = new MockServletContext();
		context.setContextPath("/app");
		response = new MockHttpServletResponse();
		MockPageContext pageContext = new MockPageContext(context, null, response);
		pageContext.setAttribute("cateList", list);
		NavMenuTag tag = new NavMenuTag();
		tag.setPageContext(pageContext);
		tag.setItems("cateList");
		return tag.doStartTag();
	}

	/**
	 * With no children given, childrenList is an empty list, not null.
	 */
	private static Categroy cate(int id, String name, String url, String key, Integer parentid, Categroy... children) {
		Categroy c = new Categroy();
		c.setCateid(id);
		c.setCatename(name);
		c.setCateurl(url);
		c.setFetchkey(key);
		c.setParentid(parentid);
		c.setChildrenList(Arrays.asList(children));
		return c;
	}

	@Test
	public void nestedMenu() throws Exception {
		// The < in the name and the quotes in the URL check escaping.
		Categroy child = cate(5, "a<b", "news?x='1'", "n", 2);
		List<Categroy> list = Arrays.asList(cate(1, "首页", "index.action", "/index", 0),
				cate(2, "top", "list.action", "top", 0, child), cate(6, "none", "", "none", null));
		render(list);
		// The expected text shows Chinese names as numeric entities, & joined as &amp;, an empty
		// URL as javascript:void(0), and the child's link with its parent's key as parent_key.
		assertEquals("<div id=\"menu\"><ul class=\"menu\">"
				+ "<li> <a class='parent menulist' href='/app'><span>&#39318;&#39029;</span></a></li>"
				+ "<li> <a class='parent menulist' href='/app/list.action?parent_key=top&amp;fkey=top&amp;cateid=2'><span>top</span></a>"
				+ "<ul><li> <a class='' href='/app/news?x=&#39;1&#39;&amp;parent_key=top&amp;fkey=n&amp;cateid=5'><span>a&lt;b</span></a></li></ul></li>"
				+ "<li> <a class=' menulist' href='javascript:void(0);'><span>none</span></a></li></ul></div>",
				response.getContentAsString());
	}

	@Test
	public void emptyListWritesNothing() throws Exception {
		// An empty list returns SKIP_BODY and leaves the response empty.
		assertEquals(Tag.SKIP_BODY, render(new ArrayList<Categroy>()));
		assertEquals("", response.getContentAsString());
	}
}
