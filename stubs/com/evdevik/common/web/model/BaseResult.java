/*
 * 替身（stand-in）：维护方公共 web 库 com.evdevik.common.web 无法获取，此类只替代项目用到的成员。
 */
package com.evdevik.common.web.model;

import com.evdevik.common.web.constants.ErrorConst;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 统一返回结果：返回码、描述与数据
 *
 * @param <T> 数据类型
 */
@Getter
@AllArgsConstructor
public class BaseResult<T> {

    /***返回码***/
    private final String code;

    /***描述***/
    private final String message;

    /***数据***/
    private final T data;

    public static <T> BaseResult<T> success(final T data) {
        return new BaseResult<>(ErrorConst.SUCCESS.getCode(), ErrorConst.SUCCESS.getDesc(), data);
    }

    public static <T> BaseResult<T> fail(final String code, final String message) {
        return new BaseResult<>(code, message, null);
    }
}
