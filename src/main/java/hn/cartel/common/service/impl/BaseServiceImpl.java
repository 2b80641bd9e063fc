/*
 * Service layer that passes every create, read, update, delete, batch and paging call straight to
 * the injected BaseDAO and returns the DAO's result unchanged. setBaseDAO must be called before
 * any other method, because each one dereferences baseDAO.
 */
package hn.cartel.common.service.impl;

import hn.cartel.common.dao.BaseDAO;
import hn.cartel.common.entity.BasePojo;
import hn.cartel.common.service.BaseService;
import hn.cartel.common.vo.PaginationVO;

import java.io.Serializable;
import java.util.List;

public class BaseServiceImpl implements BaseService {
	protected BaseDAO baseDAO;

	public void setBaseDAO(BaseDAO baseDAO) {
		this.baseDAO = baseDAO;
	}

	public void addObject(BasePojo pojo) {
		baseDAO.addObject(pojo);
	}

	/**
	 * Delegates to the DAO's saveObject, not to a separate save-or-update call.
	 */
	public void saveOrUpdateObject(BasePojo pojo) {
		baseDAO.saveObject(pojo);

	}

	public void updateObject(BasePojo pojo) {

		baseDAO.updateObject(pojo);
	}

	public void saveBatch(List<? extends BasePojo> pojos) {
		baseDAO.saveBatch(pojos);
	}

	public void deleteObject(BasePojo pojo) {
		baseDAO.deleteObject(pojo);
	}

	public List<? extends BasePojo> getAllObjects() {

		return baseDAO.getAllObjects();
	}

	public List<? extends BasePojo> getBasePojoByPagination(PaginationVO pageVO) {
		return baseDAO.getBasePojoByPagination(pageVO);
	}

	public int getTotalBasePojo() {
		return baseDAO.getTotalBasePojo();
	}

	public BasePojo getBasePojoByKey(Serializable key) {
		return baseDAO.getBasePojoByKey(key);
	}

	public void deleteBatch(Serializable[] keys) {
		baseDAO.deleteBatch(keys);
	}

}
