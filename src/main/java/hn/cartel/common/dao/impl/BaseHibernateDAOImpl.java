/*
 * Hibernate implementation of BaseDAO for a single entity class, which each subclass supplies
 * through getEntityClass. The HQL is built from that class name. Every method works on the session
 * returned by HibernateDaoSupport.getSession. The count and batch-delete methods read the
 * identifier property name and type from the session factory's class metadata. saveBatch and
 * deleteBatch clear the session when they finish, so entities loaded earlier in the same session
 * are detached afterwards.
 */
package hn.cartel.common.dao.impl;

import hn.cartel.common.dao.BaseDAO;
import hn.cartel.common.entity.BasePojo;
import hn.cartel.common.vo.PaginationVO;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.metadata.ClassMetadata;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * 使用hibernate技术封装dao实现对象
 *
 */
public abstract class BaseHibernateDAOImpl extends HibernateDaoSupport implements BaseDAO {
	/** 获得实体类的CLASS */
	public abstract Class<?> getEntityClass();

	/**
	 * 保存(save或者时update)
	 *
	 * @param pojo 待保存对象
	 */
	public void saveObject(BasePojo pojo) {
		Session session = this.getSession();
		session.saveOrUpdate(pojo);
	}

	/**
	 * 批量保存对象
	 *
	 * @param pojos 待保存对象列表
	 */
	public void saveBatch(List<? extends BasePojo> pojos) {
		Session session = this.getSession();
		for (int i = 0; i < pojos.size(); i++) {
			// Flushes and clears after every 50 persists so the session cache does not grow with
			// the list. For example, 120 objects are flushed at i=50 and i=100, and the last 20
			// are flushed by the final flush below.
			if (i > 0 && i % 50 == 0) {
				session.flush();
				session.clear();
			}
			session.persist(pojos.get(i));
		}
		session.flush();
		session.clear();
	}

	/**
	 * 新增
	 *
	 * @param pojo 待新增对象
	 */
	public void addObject(BasePojo pojo) {
		Session session = this.getSession();
		session.persist(pojo);
	}

	/**
	 * 修改
	 *
	 * @param pojo 待修改对象
	 */
	public void updateObject(BasePojo pojo) {
		Session session = this.getSession();
		session.update(pojo);
	}

	/**
	 * 删除
	 *
	 * @param pojo 待删除对象
	 */
	public void deleteObject(BasePojo pojo) {
		Session session = this.getSession();
		session.delete(pojo);
	}

	/**
	 * 查询所有对象
	 * 
	 * @return 对象列表
	 */
	public List<? extends BasePojo> getAllObjects() {
		Session session = this.getSession();
		return session.createQuery("from " + this.getEntityClass().getName()).list();
	}

	/**
	 * 根据分页查询对象
	 *
	 * @param page 分页对象
	 * @return 返回分页的记录
	 */
	public List<? extends BasePojo> getBasePojoByPagination(PaginationVO page) {
		Session session = this.getSession();
		String sql = "from " + this.getEntityClass().getName();
		// An order by clause is added only when both the field and the order are non-empty and
		// match the patterns. The field must be a property path and the order must be asc or desc,
		// in any case. For example, "name" with "DESC" is accepted, while "name;x" is silently
		// dropped and the query stays unsorted.
		if (StringUtils.isNotEmpty(page.getSortField())) {
			if (StringUtils.isNotEmpty(page.getSortOrder())) {
				// 排序字段和方式来自请求参数,只接受属性名及asc/desc
				if (page.getSortField().matches("[A-Za-z_][A-Za-z0-9_.]*")
						&& page.getSortOrder().matches("(?i)asc|desc")) {
					sql += " order by " + page.getSortField() + "  " + page.getSortOrder();
				}
			}
		}
		Query query = session.createQuery(sql);
		// pageIndex is already a row offset (see BaseAction.getPaginationInfo), so it is passed to
		// setFirstResult unchanged.
		if (page.isPage()) {
			query.setFirstResult(page.getPageIndex());
			query.setMaxResults(page.getPageSize());
		}
		return query.list();
	}

	/**
	 * 返回对象的数量
	 * 
	 * @return 对象的总数
	 */
	public int getTotalBasePojo() {
		Session session = this.getSession();
		ClassMetadata md = this.getSessionFactory().getClassMetadata(this.getEntityClass());
		String propertyId = md.getIdentifierPropertyName();
		// The HQL count query returns a Long, which is narrowed to int below.
		String hql = "select count(" + propertyId + ") from " + this.getEntityClass().getName();
		List<?> list = session.createQuery(hql).list();
		if (list != null && list.size() > 0) {
			Long value = (Long) list.get(0);
			return value.intValue();
		}
		return 0;
	}

	/**
	 * 根据主键查询对象
	 * 
	 * @param key 对象主键
	 * @return 单个对象
	 */
	public BasePojo getBasePojoByKey(Serializable key) {
		Session session = this.getSession();
		// Session.get returns null when no row has this key.
		return (BasePojo) session.get(this.getEntityClass(), key);
	}

	/**
	 * 批量删除对象
	 * 
	 * @param keys 待删除的主键(支持单个主键)
	 */
	public void deleteBatch(Serializable[] keys) {
		Session session = this.getSession();
		ClassMetadata md = this.getSessionFactory().getClassMetadata(this.getEntityClass());
		String propertyId = md.getIdentifierPropertyName();
		String hql = "delete from " + this.getEntityClass().getName() + " where " + propertyId + " in (:keys)";
		Query query = session.createQuery(hql);
		// 主键类型为Long时,将传入的Integer主键转换为Long
		Class<?> identifierClass = md.getIdentifierType().getReturnedClass();
		// With a Long identifier, every key must be an Integer, or the cast throws
		// ClassCastException. For example, keys {3, 7} become {3L, 7L}. Keys of any other
		// identifier type are bound as given.
		if (Long.class == identifierClass) {
			Long[] l = new Long[keys.length];
			for (int j = 0; j < keys.length; j++) {
				l[j] = ((Integer) keys[j]).longValue();
			}
			query.setParameterList("keys", l);
		} else {
			query.setParameterList("keys", keys);
		}
		query.executeUpdate();
		// The bulk HQL delete does not update objects already held in the session, so the session
		// is cleared to stop later reads from returning deleted entities.
		session.clear();
	}
}
