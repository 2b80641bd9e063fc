/*
 * Maps a system user whose login name is the key passed to getBasePojoByKey during login; the
 * login action checks the submitted password against the stored one with equals.
 */
package hn.cartel.mgr.entity;

import hn.cartel.common.entity.BasePojo;

/**
 * 系统用户,登录名为主键
 *
 */
public class User implements BasePojo {
	private static final long serialVersionUID = 1L;

	private String loginname;

	private String password;

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
