/*
 * Struts interceptor that writes an operation log entry after the action has run. The user is read
 * from the session before the invocation. For login it is read again afterwards, since the login
 * action only stores the user during the call. An entry is written only when a user is present,
 * the method name has one of the logged prefixes, and the namespace/action path is a key of the
 * Spring bean logMap. The Syslog is then built with a Chinese description and saved through the
 * sysLogService bean.
 */
package hn.cartel.common.interceptor;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.ActionProxy;
import com.opensymphony.xwork2.interceptor.MethodFilterInterceptor;

import hn.cartel.common.SysConstants;
import hn.cartel.common.utils.DateUtil;
import hn.cartel.mgr.entity.Syslog;
import hn.cartel.mgr.entity.User;
import hn.cartel.mgr.service.SysLogService;

import java.sql.Timestamp;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class SysLogInterceptor extends MethodFilterInterceptor {
	@Override
	public String doIntercept(ActionInvocation invocation) throws Exception {
		// 获得请求的aciton
		ActionProxy proxy = invocation.getProxy();
		// 获得请求的方法,即怎么样操作的
		String method = proxy.getMethod();
		ActionContext context = invocation.getInvocationContext();
		// 从session中取得用户登录信息
		User user = (User) context.getSession().get(SysConstants.LOGIN_KEY);
		// 继续执行
		String result = invocation.invoke();
		if ("login".equals(method)) {
			user = (User) context.getSession().get(SysConstants.LOGIN_KEY);
		}
		if (user == null) {
			return result;
		}
		if (!isProcessLog(method)) {
			return result;
		}

		String actionName = proxy.getNamespace();
		// Builds the path used as the logMap key. Namespace "/mgr" with action "user" gives
		// "/mgr/user", while namespace "/" with "user" gives "/user".
		if (actionName.length() > 1) {
			actionName += "/";
		}
		actionName += proxy.getActionName();
		// 在spring中注入了由属性文件导入的名称和值
		Map<?, ?> logMap = (Map<?, ?>) getSpringIocContext().getBean("logMap");
		// 判断属性文件中是否存在这个key值
		if (!logMap.containsKey(actionName)) {
			return result;
		}

		String username = user.getLoginname();
		Syslog log = new Syslog();
		log.setUsername(username);
		// The module name is the logMap value, and + "" turns it into a String.
		log.setOperateModule(logMap.get(actionName) + "");
		log.setOperateTime(new Timestamp(System.currentTimeMillis()));
		log.setOperateType(this.getOperatorType(method));
		StringBuilder desc = new StringBuilder();
		desc.append("用户:").append(username).append(", 使用主机:");
		// 获取用户使用的主机地址
		HttpServletRequest request = ServletActionContext.getRequest();
		desc.append(request.getRemoteAddr());
		// 该用户的操作动作
		desc.append("于").append(DateUtil.genDateTime()).append("时,");
		// Login and exit produce a sentence about the system itself. Every other method names the
		// module it acted on.
		if ("login".equals(method) || "exit".equals(method)) {
			desc.append(log.getOperateType()).append("本系统。");
		} else {
			desc.append("对").append(log.getOperateModule()).append("进行了").append(log.getOperateType()).append("操作。");
		}
		log.setOperateDesc(desc.toString());
		SysLogService service = (SysLogService) getSpringIocContext().getBean("sysLogService");
		service.addObject(log);
		return result;
	}

	/**
	 * 返回中文的操作类型
	 */
	private String getOperatorType(String type) {
		String msg = "";
		// Checks the same prefixes as isProcessLog, so every logged method gets a label.
		if (type.startsWith("add")) {
			msg = "添加";
		} else if (type.startsWith("save")) {
			msg = "保存";
		} else if (type.startsWith("update")) {
			msg = "更新";
		} else if (type.startsWith("delete") || type.startsWith("remove")) {
			msg = "删除";
		} else if (type.startsWith("login")) {
			msg = "登录";
		} else if (type.startsWith("exit")) {
			msg = "退出";
		}
		return msg;
	}

	/**
	 * 判定是否需要对action进行日志记录
	 */
	private boolean isProcessLog(String methodName) {
		// Each alternative is anchored, so find only matches a prefix, case-sensitively. "addUser"
		// and "deleteInfo" match, but "list" or "doAdd" do not.
		Pattern pattner = Pattern.compile("^add|^delete|^update|^save|^remove|^login|^exit");
		Matcher m = pattner.matcher(methodName);
		return m.find();
	}

	/**
	 * 通过ServletContext获得spring的上下文环境
	 */
	private WebApplicationContext getSpringIocContext() {
		// Beans are looked up from the Spring context in the ServletContext on each logged
		// request.
		return WebApplicationContextUtils.getWebApplicationContext(ServletActionContext.getServletContext());
	}
}
