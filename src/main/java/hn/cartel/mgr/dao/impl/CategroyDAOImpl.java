/*
 * Binds the shared Hibernate DAO base to Categroy, so its generic queries target that mapped
 * class.
 */
package hn.cartel.mgr.dao.impl;

import hn.cartel.common.dao.impl.BaseHibernateDAOImpl;
import hn.cartel.mgr.entity.Categroy;

/**
 * Categroy的dao实现
 *
 */
public class CategroyDAOImpl extends BaseHibernateDAOImpl {
	public Class<?> getEntityClass() {
		return Categroy.class;
	}
}
