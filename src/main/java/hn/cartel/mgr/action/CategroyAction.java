/*
 * Builds the front page's navigation list by loading every category from the service and keeping
 * only top-level ones, which carry their own children for the view.
 */
package hn.cartel.mgr.action;

import hn.cartel.common.action.BaseAction;
import hn.cartel.common.entity.BasePojo;
import hn.cartel.mgr.entity.Categroy;

import java.util.ArrayList;
import java.util.List;

/**
 * 前台首页的导航栏目
 *
 */
public class CategroyAction extends BaseAction {
	// 顶级栏目,下级栏目在childrenList中
	private List<Categroy> cateList;

	/**
	 * 查询顶级栏目(parentid为空或0)
	 * 
	 * @return success
	 */
	public String execute() throws Exception {
		// A fresh list on each call, so repeated requests never accumulate entries.
		cateList = new ArrayList<Categroy>();
		for (BasePojo pojo : baseService.getAllObjects()) {
			Categroy c = (Categroy) pojo;
			// The null test comes first so that unboxing a missing parentid cannot throw.
			if (c.getParentid() == null || c.getParentid() == 0) {
				cateList.add(c);
			}
		}
		return "success";
	}

	public List<Categroy> getCateList() {
		return cateList;
	}
}
