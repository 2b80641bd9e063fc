/*
 * Always returns "success", so the view mapped to that result is shown.
 */
package hn.cartel.common.action;

/**
 * 默认的action对象
 *
 */
public class DefaultAction {
	public String execute() throws Exception {
		return "success";
	}
}
