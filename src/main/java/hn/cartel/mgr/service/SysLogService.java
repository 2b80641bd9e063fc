package hn.cartel.mgr.service;

import hn.cartel.common.service.BaseService;

/**
 * 系统日志业务对象
 *
 */
public interface SysLogService extends BaseService {
}
