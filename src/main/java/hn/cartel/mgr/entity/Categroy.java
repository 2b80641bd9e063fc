/*
 * Represents a navigation category in a tree. Top-level entries have parentid null or 0, and each
 * entry holds its children directly. The navigation tag turns the id, key and URL into links, and
 * nests childrenList as a sub-menu.
 */
package hn.cartel.mgr.entity;

import hn.cartel.common.entity.BasePojo;

import java.util.List;

/**
 * 栏目,顶级栏目的parentid为空或0
 *
 */
public class Categroy implements BasePojo {
	private static final long serialVersionUID = 1L;

	/**
	 * Sent as the cateid parameter on this category's navigation link.
	 */
	private Integer cateid;

	// 栏目名称
	private String catename;

	// 栏目链接,相对于应用根路径
	private String cateurl;

	/**
	 * Sent as fkey on this category's link; a child's link also carries its parent's key as
	 * parent_key.
	 */
	private String fetchkey;

	// 上级栏目
	private Integer parentid;

	// 下级栏目
	private List<Categroy> childrenList;

	public Integer getCateid() {
		return cateid;
	}

	public void setCateid(Integer cateid) {
		this.cateid = cateid;
	}

	public String getCatename() {
		return catename;
	}

	public void setCatename(String catename) {
		this.catename = catename;
	}

	public String getCateurl() {
		return cateurl;
	}

	public void setCateurl(String cateurl) {
		this.cateurl = cateurl;
	}

	public String getFetchkey() {
		return fetchkey;
	}

	public void setFetchkey(String fetchkey) {
		this.fetchkey = fetchkey;
	}

	public Integer getParentid() {
		return parentid;
	}

	public void setParentid(Integer parentid) {
		this.parentid = parentid;
	}

	public List<Categroy> getChildrenList() {
		return childrenList;
	}

	public void setChildrenList(List<Categroy> childrenList) {
		this.childrenList = childrenList;
	}
}
