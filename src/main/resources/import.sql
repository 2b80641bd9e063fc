insert into sys_user (loginname, password) values ('superQQ', 'superQQ123');
insert into categroy (cateid, catename, cateurl, fetchkey, parentid) values (1, '首页', 'index.action', '/index', 0);
insert into categroy (cateid, catename, cateurl, fetchkey, parentid) values (2, '系统管理', 'mgr/syslog!list.action', 'mgr', 0);
insert into categroy (cateid, catename, cateurl, fetchkey, parentid) values (3, '系统日志', 'mgr/syslog!list.action', 'syslog', 2);
insert into categroy (cateid, catename, cateurl, fetchkey, parentid) values (4, '生成静态首页', 'mgr/syslog!staticPage.action?modelId=index', 'static', 2);
insert into categroy (cateid, catename, cateurl, fetchkey, parentid) values (5, '登录', 'mgr/login.action', 'login', null);
insert into categroy (cateid, catename, cateurl, fetchkey, parentid) values (6, '关于我们', '', 'about', 0);
