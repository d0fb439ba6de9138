/*
 * 替身（stand-in）：维护方公共 web 库 com.evdevik.common.web 无法获取，此类只替代项目用到的成员。
 */
package com.evdevik.common.web.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 通用错误码
 */
@Getter
@AllArgsConstructor
public enum ErrorConst {
    /**
     * 成功
     */
    SUCCESS("SUCCESS", "成功"),
    /**
     * 请求参数错误
     */
    INVALID_PARAM("INVALID_PARAM", "请求参数错误"),
    /**
     * 系统异常
     */
    SYSTEM_ERROR("SYSTEM_ERROR", "系统异常");

    /***错误码***/
    private final String code;

    /***描述***/
    private final String desc;
}
