/*
 * Carries page size, start position and sort settings into the service's paged queries. The paged
 * query reads pageIndex as a row offset, and the action layer converts a page number into that
 * offset before the query runs.
 */
package hn.cartel.common.vo;

/**
 * 分页信息对象
 *
 */
public class PaginationVO {
	/** 每页记录数 */
	private int pageSize = 10;

	/** 当前页序号,经BaseAction换算后为起始记录位置 */
	private int pageIndex = 0;

	/** 当前页序号 */
	private int pagenum;

	/** 排序字段 */
	private String sortField;

	/** 排序方式 */
	private String sortOrder;

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * With pageSize 2 and pageIndex 1 over names sorted desc as c, b, a, the query skips c and
	 * returns b and a, so the value acts as an offset.
	 */
	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPagenum(int pagenum) {
		this.pagenum = pagenum;
	}

	public String getSortField() {
		return sortField;
	}

	public void setSortField(String sortField) {
		this.sortField = sortField;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	/** 是否分页,查询总是分页 */
	public boolean isPage() {
		// Fixed at true, so every query given this object is paged.
		return true;
	}
}
