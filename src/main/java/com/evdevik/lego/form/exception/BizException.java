/*
 * Unchecked business exception that carries a ResultCodeEnum alongside its message, plus static
 * guards that throw it with BIZ_ERROR_NULL_PARAM when request arguments are missing.
 */
package com.evdevik.lego.form.exception;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.evdevik.lego.common.facade.constant.ResultCodeEnum;

import lombok.Getter;

/**
 * @desc 业务异常，携带返回码
 */
@Getter
public class BizException extends RuntimeException {

    private static final long serialVersionUID = 2817454367190512463L;

    /***返回码***/
    private final ResultCodeEnum resultCode;

    public BizException(final ResultCodeEnum resultCode, final String message) {
        super(message);
        this.resultCode = resultCode;
    }

    /**
     * 必填参数有空值时抛出 BIZ_ERROR_NULL_PARAM
     *
     * @param values 必填参数
     */
    public static void checkNotBlank(final String... values) {
        // hasBlank is true when any value is null, empty or whitespace only.
        if (CharSequenceUtil.hasBlank(values)) {
            throw nullParam();
        }
    }

    /**
     * 集合或 Map 为空时抛出 BIZ_ERROR_NULL_PARAM
     *
     * @param values 集合或 Map 参数
     */
    public static void checkNotEmpty(final Object values) {
        // ObjectUtil.isEmpty treats null, an empty collection, an empty map, an empty array and an
        // empty string as empty.
        if (ObjectUtil.isEmpty(values)) {
            throw nullParam();
        }
    }

    private static BizException nullParam() {
        // Shared factory, so both guards produce the same code and the same description.
        return new BizException(ResultCodeEnum.BIZ_ERROR_NULL_PARAM, ResultCodeEnum.BIZ_ERROR_NULL_PARAM.getDesc());
    }
}
