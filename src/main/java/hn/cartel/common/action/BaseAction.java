/*
 * Base class for Struts actions that reads request parameters from the current ActionContext.
 * deleteInfo turns the "key" values into Integer primary keys and hands them to the injected
 * BaseService for one batch delete. getPaginationInfo builds a PaginationVO for subclasses, with
 * pageIndex already turned into a starting record offset. baseService must be set through the
 * setter before deleteInfo is called.
 */
package hn.cartel.common.action;

import com.opensymphony.xwork2.ActionContext;

import hn.cartel.common.service.BaseService;
import hn.cartel.common.vo.PaginationVO;

import org.apache.commons.lang.StringUtils;

/**
 * action基类
 */
public class BaseAction {
	protected BaseService baseService;

	public void setBaseService(BaseService baseService) {
		this.baseService = baseService;
	}

	/**
	 * 根据请求参数key中的多个主键批量删除记录
	 * 
	 * @return null
	 */
	public String deleteInfo() throws Exception {
		// 请求参数为字符串数组,需要自行转换为整数主键
		ActionContext context = ActionContext.getContext();
		// Each value is one primary key. A value that is not numeric makes Integer.valueOf throw
		// NumberFormatException, and this happens before anything is deleted.
		String[] strkeys = (String[]) context.getParameters().get("key");
		Integer[] keys = new Integer[strkeys.length];
		for (int i = 0; i < strkeys.length; i++) {
			keys[i] = Integer.valueOf(strkeys[i]);
		}
		this.baseService.deleteBatch(keys);
		return null;
	}

	/**
	 * 返回分页信息<li>
	 * <ul>
	 * pageIndex 当前页序号 pageSize 每页记录数
	 * </ul>
	 * <ul>
	 * sortField 排序字段
	 * </ul>
	 * <ul>
	 * sortOrder 排序方式
	 * </ul>
	 * 
	 * @return 根据请求参数生成的分页信息,pageIndex已换算为起始记录位置
	 */
	protected final PaginationVO getPaginationInfo() {
		ActionContext context = ActionContext.getContext();
		PaginationVO pageVO = new PaginationVO();

		// 获得每页的信息
		String[] strPageSize = (String[]) context.getParameters().get("pageSize");
		if (strPageSize != null && StringUtils.isNotEmpty(strPageSize[0])) {
			pageVO.setPageSize(Integer.valueOf(strPageSize[0]));
		}

		// 获得当前页序号
		String[] strPageIndex = (String[]) context.getParameters().get("pageIndex");
		if (strPageIndex != null && StringUtils.isNotEmpty(strPageIndex[0])) {
			pageVO.setPageIndex(Integer.valueOf(strPageIndex[0]));
		}
		// The order of these two lines matters. The page number is copied to pagenum before
		// pageIndex is overwritten with the row offset. For example, pageIndex 2 and pageSize 10
		// give pagenum 2 and pageIndex 20.
		pageVO.setPagenum(pageVO.getPageIndex());
		pageVO.setPageIndex(pageVO.getPageIndex() * pageVO.getPageSize());
		// 获得排序字段
		String[] strSortField = (String[]) context.getParameters().get("sortField");
		// Only the first value is used. An empty sort field or order is still stored here, and the
		// DAO then leaves the query unsorted.
		if (strSortField != null) {
			pageVO.setSortField(strSortField[0]);
		}

		// 获得排序类型
		String[] strSortOrder = (String[]) context.getParameters().get("sortOrder");
		if (strSortOrder != null) {
			pageVO.setSortOrder(strSortOrder[0]);
		}

		return pageVO;
	}
}
