/*
 * 替身（stand-in）：维护方公共 web 库 com.evdevik.common.web 无法获取，此类只替代项目用到的成员。
 */
package com.evdevik.common.web.model;

import java.io.Serializable;

/**
 * 可序列化模型的基类
 */
public abstract class ToString implements Serializable {

    private static final long serialVersionUID = -1880339734874218345L;
}
