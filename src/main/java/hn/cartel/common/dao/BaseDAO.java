package hn.cartel.common.dao;

import hn.cartel.common.entity.BasePojo;
import hn.cartel.common.vo.PaginationVO;

import java.io.Serializable;
import java.util.List;

/**
 * 封装基本操作的dao对象
 *
 */
public interface BaseDAO {
	/**
	 * 新增
	 *
	 * @param pojo 待新增对象
	 */
	void addObject(BasePojo pojo);

	/**
	 * 保存(新增或修改)
	 *
	 * @param pojo 待保存对象
	 */
	void saveObject(BasePojo pojo);

	/**
	 * 批量保存对象
	 *
	 * @param pojos 待保存对象列表
	 */
	void saveBatch(List<? extends BasePojo> pojos);

	/**
	 * 修改
	 *
	 * @param pojo 待修改对象
	 */
	void updateObject(BasePojo pojo);

	/**
	 * 删除
	 *
	 * @param pojo 待删除对象
	 */
	void deleteObject(BasePojo pojo);

	/**
	 * 批量删除对象
	 *
	 * @param keys 待删除对象主键
	 */
	void deleteBatch(Serializable[] keys);

	/**
	 * 查询所有对象
	 * 
	 * @return 对象列表
	 */
	List<? extends BasePojo> getAllObjects();

	/**
	 * 根据分页查询对象
	 *
	 * @param page 分页对象
	 * @return 返回分页的记录
	 */
	List<? extends BasePojo> getBasePojoByPagination(PaginationVO page);

	/**
	 * 返回对象的数量
	 * 
	 * @return 对象的总数
	 */
	int getTotalBasePojo();

	/**
	 * 查询对象
	 * 
	 * @param key 对象主键
	 * @return 根据主键查询对象(单个主键)
	 */
	BasePojo getBasePojoByKey(Serializable key);

}
