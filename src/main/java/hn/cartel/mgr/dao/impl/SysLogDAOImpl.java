/*
 * Binds the shared Hibernate DAO base to Syslog for its generic queries.
 */
package hn.cartel.mgr.dao.impl;

import hn.cartel.common.dao.impl.BaseHibernateDAOImpl;
import hn.cartel.mgr.entity.Syslog;

/**
 * Syslog的dao实现
 *
 */
public class SysLogDAOImpl extends BaseHibernateDAOImpl {
	public Class<?> getEntityClass() {
		return Syslog.class;
	}
}
