/*
 * Records one system operation for the paged log list. Login and logout write rows with the acting
 * user's name, a module name and an operation type such as 登录 or 退出. Rows are added, listed,
 * updated and deleted through the shared service methods.
 */
package hn.cartel.mgr.entity;

import hn.cartel.common.entity.BasePojo;

import java.sql.Timestamp;

/**
 * 系统操作日志
 *
 */
public class Syslog implements BasePojo {
	private static final long serialVersionUID = 1L;

	/**
	 * Filled in when the record is saved; callers read it back after addObject to fetch, update or
	 * delete that row.
	 */
	private Integer id;

	// 操作用户
	private String username;

	// 操作模块
	private String operateModule;

	// 操作类型
	private String operateType;

	// 操作时间
	private Timestamp operateTime;

	// 操作描述
	private String operateDesc;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getOperateModule() {
		return operateModule;
	}

	public void setOperateModule(String operateModule) {
		this.operateModule = operateModule;
	}

	public String getOperateType() {
		return operateType;
	}

	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}

	public Timestamp getOperateTime() {
		return operateTime;
	}

	public void setOperateTime(Timestamp operateTime) {
		this.operateTime = operateTime;
	}

	public String getOperateDesc() {
		return operateDesc;
	}

	public void setOperateDesc(String operateDesc) {
		this.operateDesc = operateDesc;
	}
}
