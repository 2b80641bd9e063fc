/*
 * Serves the paged log list and triggers static page generation. list() reads paging input, runs
 * the paged query and works out the page count. staticPage() stores the generator's message and
 * then runs list(), so the same page shows the result.
 */
package hn.cartel.mgr.action;

import hn.cartel.common.action.BaseAction;
import hn.cartel.common.entity.BasePojo;
import hn.cartel.common.utils.staticpage.GeneratorStaticPage;
import hn.cartel.common.vo.PaginationVO;

import java.util.List;

/**
 * 系统日志列表与静态页面生成
 *
 */
public class SysLogAction extends BaseAction {
	private List<? extends BasePojo> logList;

	// 总页数
	private int totalPage;

	private PaginationVO pageVO;

	// 要静态化的页面模块
	private String modelId;

	// 静态化的结果信息
	private String message;

	/**
	 * 按请求中的分页和排序参数查询日志
	 * 
	 * @return success
	 */
	public String list() throws Exception {
		// Turns request paging into an offset; page 1 with size 5 becomes pageIndex 5.
		pageVO = getPaginationInfo();
		logList = baseService.getBasePojoByPagination(pageVO);
		int total = baseService.getTotalBasePojo();
		// 不足一页的记录也算一页
		totalPage = (total + pageVO.getPageSize() - 1) / pageVO.getPageSize();
		return "success";
	}

	/**
	 * 按modelId生成静态页面,在日志列表上显示结果信息
	 * 
	 * @return success
	 */
	public String staticPage() throws Exception {
		message = GeneratorStaticPage.createStaticPageByModelId(modelId);
		// Listing after generation lets the result message appear over a freshly queried log page.
		return list();
	}

	public List<? extends BasePojo> getLogList() {
		return logList;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public PaginationVO getPageVO() {
		return pageVO;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getMessage() {
		return message;
	}
}
