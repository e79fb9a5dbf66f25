/*
 * 替身（stand-in）：厂商自有的外部库 com.doctoruser.api（服务业务对象基类 BaseServiceBo），
 * 任何公开仓库都不提供该库；本项目未用到其任何成员，这里只给出空基类。
 */
package com.doctoruser.api.pojo.base.bo.services;

import java.io.Serializable;

/**
 * 服务业务对象基类
 */
public class BaseServiceBo implements Serializable {

    private static final long serialVersionUID = 1L;
}
