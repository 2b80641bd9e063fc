/*
 * Handles login and logout against the HTTP session. login() looks the user up by login name,
 * compares passwords and stores the User under the shared login key. exit() removes that same key,
 * so the two must keep using the same constant.
 */
package hn.cartel.mgr.action;

import com.opensymphony.xwork2.ActionContext;

import hn.cartel.common.SysConstants;
import hn.cartel.common.action.BaseAction;
import hn.cartel.mgr.entity.User;

import org.apache.commons.lang.StringUtils;

/**
 * 用户登录与退出
 *
 */
public class UserAction extends BaseAction {
	private String loginname;

	private String password;

	// 返回登录页面时的提示信息
	private String message;

	/**
	 * 登录,成功时将用户存入session
	 * 
	 * @return success 登录成功,input 用户名或密码错误
	 */
	public String login() throws Exception {
		User user = null;
		// A blank login name skips the lookup, and user stays null and falls through to the error
		// result.
		if (StringUtils.isNotEmpty(loginname)) {
			user = (User) baseService.getBasePojoByKey(loginname);
		}
		// The null check runs first so that a missing user never reaches getPassword(); an unknown
		// name and a wrong password give the same message.
		if (user == null || !user.getPassword().equals(password)) {
			message = "用户名或密码错误!";
			return "input";
		}
		// Other code reads the logged-in user from this session key.
		ActionContext.getContext().getSession().put(SysConstants.LOGIN_KEY, user);
		return "success";
	}

	/**
	 * 退出,从session中移除用户
	 * 
	 * @return login 返回登录页面
	 */
	public String exit() throws Exception {
		ActionContext.getContext().getSession().remove(SysConstants.LOGIN_KEY);
		return "login";
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getMessage() {
		return message;
	}
}
