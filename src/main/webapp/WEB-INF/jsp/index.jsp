<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="cartel" uri="/WEB-INF/cartel.tld"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8" />
<title>首页</title>
</head>
<body>
	<cartel:navmenu items="cateList" />
	<p><a href="<%=request.getContextPath()%>/mgr/login.action">后台登录</a></p>
</body>
</html>
