/*
 * Runs the shared service and DAO against the real Spring context and its configured database. One
 * test walks through counting, single and batch add, a sorted paged read, update and single and
 * batch delete. It assumes the syslog table starts empty, since the first assertion expects zero
 * rows.
 */
package hn.cartel.common.service;

import static org.junit.Assert.*;

import hn.cartel.common.vo.PaginationVO;
import hn.cartel.mgr.entity.Syslog;
import hn.cartel.mgr.service.SysLogService;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * BaseServiceImpl与BaseHibernateDAOImpl的增删改查,使用真实的spring配置和H2
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class BaseServiceTest {
	@Autowired
	private SysLogService service;

	/**
	 * Fills in only the name and time; the id comes from saving.
	 */
	private static Syslog log(String username) {
		Syslog log = new Syslog();
		log.setUsername(username);
		log.setOperateTime(new Timestamp(System.currentTimeMillis()));
		return log;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void crud() {
		// Expects an empty table at the start, so leftover rows would break every later count.
		assertEquals(0, service.getTotalBasePojo());
		Syslog a = log("a");
		service.addObject(a);
		service.saveBatch(Arrays.asList(log("b"), log("c")));
		assertEquals(3, service.getAllObjects().size());
		assertEquals(3, service.getTotalBasePojo());

		PaginationVO page = new PaginationVO();
		// Set directly as an offset here: size 2 from offset 1 over c, b, a in descending order
		// gives b then a.
		page.setPageSize(2);
		page.setPageIndex(1);
		page.setSortField("username");
		page.setSortOrder("desc");
		List<Syslog> rows = (List<Syslog>) service.getBasePojoByPagination(page);
		assertEquals("b", rows.get(0).getUsername());
		assertEquals("a", rows.get(1).getUsername());
		// 不合规则的排序字段不拼入语句
		page.setSortField("username; delete from syslog");
		assertEquals(2, service.getBasePojoByPagination(page).size());

		// Reloading by the generated id gives an entity to change; the second lookup confirms the
		// update reached storage.
		Syslog stored = (Syslog) service.getBasePojoByKey(a.getId());
		stored.setUsername("a2");
		service.updateObject(stored);
		assertEquals("a2", ((Syslog) service.getBasePojoByKey(a.getId())).getUsername());

		// Removes b and a by id, leaving only c.
		service.deleteBatch(new Integer[] { rows.get(0).getId(), a.getId() });
		assertEquals(1, service.getTotalBasePojo());
		// Deleting the last entity returns the table to empty.
		service.deleteObject(service.getAllObjects().get(0));
		assertEquals(0, service.getTotalBasePojo());
	}
}
