<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="cartel" uri="/WEB-INF/cartel.tld"%>
<!DOCTYPE html>
<html>
<head>
<title>系统日志</title>
<script type="text/javascript">
	// deleteInfo不返回页面,删除后重新载入列表
	function deleteChecked() {
		var boxes = document.getElementsByName("key"), keys = [];
		for (var i = 0; i < boxes.length; i++) {
			if (boxes[i].checked) {
				keys.push("key=" + boxes[i].value);
			}
		}
		if (keys.length == 0) {
			return;
		}
		var xhr = new XMLHttpRequest();
		xhr.open("POST", "syslog!deleteInfo.action");
		xhr.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
		xhr.onload = function() {
			location.href = "syslog!list.action" + location.search;
		};
		xhr.send(keys.join("&"));
	}
</script>
</head>
<body>
	<h2>系统日志</h2>
	<p>
		<a href="syslog!staticPage.action?modelId=index">生成静态首页</a>
		<a href="user!exit.action">退出</a>
	</p>
	<p><s:property value="message" /></p>
	<table border="1">
		<tr>
			<th></th><th>用户</th><th>模块</th><th>类型</th><th>时间</th><th>描述</th>
		</tr>
		<s:iterator value="logList">
			<tr>
				<td><input type="checkbox" name="key" value="<s:property value="id" />" /></td>
				<td><s:property value="username" /></td>
				<td><s:property value="operateModule" /></td>
				<td><s:property value="operateType" /></td>
				<td><s:date name="operateTime" format="yyyy-MM-dd HH:mm:ss" /></td>
				<td><s:property value="operateDesc" /></td>
			</tr>
		</s:iterator>
	</table>
	<input type="button" value="删除" onclick="deleteChecked()" />
	<cartel:pagination currPage="pageIndex" totalPage="totalPage" url="/mgr/syslog!list.action" />
</body>
</html>
