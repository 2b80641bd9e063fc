/*
 * Runs actions through the real Struts config, interceptors and Spring context. Before the
 * dispatcher starts, a web application context is built on the servlet context and the log table
 * is cleared. Requests in one test share one session map, so a login carries into later calls. Log
 * rows written by the interceptor are then read back through the log service.
 */
package hn.cartel.mgr.action;

import hn.cartel.common.SysConstants;
import hn.cartel.common.action.DefaultAction;
import hn.cartel.common.entity.BasePojo;
import hn.cartel.common.service.BaseService;
import hn.cartel.common.vo.PaginationVO;
import hn.cartel.mgr.entity.Categroy;
import hn.cartel.mgr.entity.Syslog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts2.StrutsSpringTestCase;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.context.support.XmlWebApplicationContext;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionProxy;

/**
 * 通过真实的struts.xml、拦截器和spring配置执行action
 */
public class MgrActionTest extends StrutsSpringTestCase {
	/**
	 * The sysLogService bean, used to clear, seed and read log rows.
	 */
	private BaseService logs;

	// 同一测试中的请求共用一个session
	private Map<String, Object> session = new HashMap<String, Object>();

	/**
	 * Gives every request the same map, so the login key written by one call is seen by the next.
	 */
	protected void initSession(ActionContext context) {
		context.setSession(session);
	}

	// SysLogInterceptor从ServletContext中取WebApplicationContext
	protected void setupBeforeInitDispatcher() throws Exception {
		// Built only when no context exists, and bound to the servlet context where the
		// interceptor looks for it.
		if (applicationContext == null) {
			XmlWebApplicationContext context = new XmlWebApplicationContext();
			context.setServletContext(servletContext);
			context.setConfigLocation("classpath:applicationContext.xml");
			context.refresh();
			applicationContext = context;
		}
		super.setupBeforeInitDispatcher();
		// Clears all log rows so each test's counts start at zero.
		logs = (BaseService) applicationContext.getBean("sysLogService");
		List<? extends BasePojo> all = logs.getAllObjects();
		for (BasePojo log : all) {
			logs.deleteObject(log);
		}
	}

	/**
	 * Takes parameters as name, value pairs, so params must have even length; old parameters and
	 * the response are reset first so earlier calls cannot leak in.
	 */
	private String run(String uri, String... params) throws Exception {
		request.removeAllParameters();
		response = new MockHttpServletResponse();
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		return getActionProxy(uri).execute();
	}

	/**
	 * The login page has no action class of its own, so the framework uses DefaultAction.
	 */
	public void testLoginPageHasNoClass() throws Exception {
		ActionProxy proxy = getActionProxy("/mgr/login.action");
		assertTrue(proxy.getAction() instanceof DefaultAction);
		assertEquals("success", proxy.execute());
	}

	@SuppressWarnings("unchecked")
	public void testLoginExitAndTheirLogs() throws Exception {
		// A wrong password and a blank name both return input and write no log row.
		assertEquals("input", run("/mgr/user!login.action", "loginname", "superQQ", "password", "bad"));
		assertEquals("input", run("/mgr/user!login.action", "loginname", "", "password", "superQQ123"));
		assertEquals(0, logs.getTotalBasePojo());

		assertEquals("success", run("/mgr/user!login.action", "loginname", "superQQ", "password", "superQQ123"));
		assertNotNull(session.get(SysConstants.LOGIN_KEY));
		// The success result redirects to the log list.
		assertEquals("/mgr/syslog!list.action", response.getRedirectedUrl());
		assertEquals("login", run("/mgr/user!exit.action"));
		assertNull(session.get(SysConstants.LOGIN_KEY));

		// Default page size 10 from offset 0 covers both rows; sorting by id puts login before
		// exit.
		PaginationVO page = new PaginationVO();
		page.setSortField("id");
		page.setSortOrder("asc");
		List<Syslog> rows = (List<Syslog>) logs.getBasePojoByPagination(page);
		assertEquals(2, rows.size());
		assertEquals("登录", rows.get(0).getOperateType());
		assertEquals("用户管理", rows.get(0).getOperateModule());
		assertEquals("superQQ", rows.get(0).getUsername());
		assertEquals("退出", rows.get(1).getOperateType());
	}

	@SuppressWarnings("unchecked")
	public void testListPagesAndDeleteInfo() throws Exception {
		// 12 rows with page 1 and size 5 give offset 5, 3 pages and 5 rows on the page.
		for (int i = 0; i < 12; i++) {
			logs.addObject(new Syslog());
		}
		request.addParameter("pageIndex", "1");
		request.addParameter("pageSize", "5");
		ActionProxy proxy = getActionProxy("/mgr/syslog!list.action");
		assertEquals("success", proxy.execute());
		SysLogAction action = (SysLogAction) proxy.getAction();
		assertEquals(5, action.getPageVO().getPageIndex());
		assertEquals(3, action.getTotalPage());
		assertEquals(5, action.getLogList().size());

		List<Syslog> rows = (List<Syslog>) logs.getAllObjects();
		// deleteInfo returns null as its result; removing two keys leaves 10.
		assertNull(run("/mgr/syslog!deleteInfo.action", "key", rows.get(0).getId() + "", "key", rows.get(1).getId() + ""));
		assertEquals(10, logs.getTotalBasePojo());
		assertNull(logs.getBasePojoByKey(rows.get(0).getId()));
		try {
			// A non-numeric key throws and no row is removed, not even the valid one listed first.
			run("/mgr/syslog!deleteInfo.action", "key", rows.get(2).getId() + "", "key", "abc");
			fail();
		} catch (NumberFormatException expected) {
			assertEquals(10, logs.getTotalBasePojo());
		}
	}

	/**
	 * Depends on category rows present in the configured database: four top-level entries, the
	 * second with two children.
	 */
	public void testIndexHasTopLevelCategories() throws Exception {
		ActionProxy proxy = getActionProxy("/index.action");
		assertEquals("success", proxy.execute());
		List<Categroy> top = ((CategroyAction) proxy.getAction()).getCateList();
		assertEquals(4, top.size());
		assertEquals("/index", top.get(0).getFetchkey());
		assertEquals(2, top.get(1).getChildrenList().size());
	}
}
