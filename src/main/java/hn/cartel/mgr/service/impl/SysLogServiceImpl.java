package hn.cartel.mgr.service.impl;

import hn.cartel.common.service.impl.BaseServiceImpl;
import hn.cartel.mgr.service.SysLogService;

/**
 * 系统日志业务实现
 *
 */
public class SysLogServiceImpl extends BaseServiceImpl implements SysLogService {
}
