package hn.cartel.common.entity;

import java.io.Serializable;

/**
 * 实体类
 */
public interface BasePojo extends Serializable {
}
