/*
 * Binds the shared Hibernate DAO base to User for its generic queries.
 */
package hn.cartel.mgr.dao.impl;

import hn.cartel.common.dao.impl.BaseHibernateDAOImpl;
import hn.cartel.mgr.entity.User;

/**
 * User的dao实现
 *
 */
public class UserDAOImpl extends BaseHibernateDAOImpl {
	public Class<?> getEntityClass() {
		return User.class;
	}
}
