package hn.cartel.common;

/**
 * 定义系统常量
 *
 */
public interface SysConstants {
	//超级管理员账户名称
	String SUPERMAN = "superQQ";
	//存储用户登录信息的session key
	String LOGIN_KEY = "loginInfo";

	enum CATE_TYPE {
		ALL, PARENT
	}
}
