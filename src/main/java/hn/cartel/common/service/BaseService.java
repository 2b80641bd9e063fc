package hn.cartel.common.service;

import hn.cartel.common.entity.BasePojo;
import hn.cartel.common.vo.PaginationVO;

import java.io.Serializable;
import java.util.List;

/**
 * 基础的业务逻辑对象
 *
 */
public interface BaseService {
	/**
	 * 根据值对象新增
	 * 
	 * @param pojo 值对象
	 */
	void addObject(BasePojo pojo);

	/**
	 * 保存
	 * 
	 * @param pojo 值对象
	 */
	void saveOrUpdateObject(BasePojo pojo);

	/**
	 * 根据值对象修改
	 * 
	 * @param pojo 值对象
	 */
	void updateObject(BasePojo pojo);

	/**
	 * 根据值对象删除
	 * 
	 * @param pojo 值对象
	 */
	void deleteObject(BasePojo pojo);

	/**
	 * 批量保存对象
	 *
	 * @param pojos 待保存对象列表
	 */
	void saveBatch(List<? extends BasePojo> pojos);

	/**
	 * 根据主键批量删除对象
	 * 
	 * @param keys 待删除对象的主键
	 */
	void deleteBatch(Serializable[] keys);

	/**
	 * 查询所有
	 * 
	 * @return 所有值对象
	 */
	List<? extends BasePojo> getAllObjects();

	/**
	 * 根据分页信息查询值对象
	 * 
	 * @param pageVO 分页信息对象
	 * @return 根据分页信息查询的多个值对象
	 */
	List<? extends BasePojo> getBasePojoByPagination(PaginationVO pageVO);

	/**
	 * 返回记录数量
	 * 
	 * @return 值对象的总数
	 */
	int getTotalBasePojo();

	/**
	 * 按照主键查询对象
	 * 
	 * @param key 主键
	 * @return 值对象
	 */
	BasePojo getBasePojoByKey(Serializable key);
}
