<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<title>用户登录</title>
</head>
<body>
	<h2>用户登录</h2>
	<p style="color: red"><s:property value="message" /></p>
	<form action="user!login.action" method="post">
		<p>登录名: <input type="text" name="loginname" /></p>
		<p>密码: <input type="password" name="password" /></p>
		<input type="submit" value="登录" />
	</form>
</body>
</html>
