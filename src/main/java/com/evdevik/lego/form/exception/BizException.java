package com.evdevik.lego.form.exception;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.evdevik.lego.common.facade.constant.ResultCodeEnum;

import lombok.Getter;

import java.util.Collection;
import java.util.Map;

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
        if (CharSequenceUtil.hasBlank(values)) {
            throw nullParam();
        }
    }

    /**
     * 集合为空时抛出 BIZ_ERROR_NULL_PARAM
     *
     * @param values 集合参数
     */
    public static void checkNotEmpty(final Collection<?> values) {
        if (CollUtil.isEmpty(values)) {
            throw nullParam();
        }
    }

    /**
     * Map 为空时抛出 BIZ_ERROR_NULL_PARAM
     *
     * @param values Map 参数
     */
    public static void checkNotEmpty(final Map<?, ?> values) {
        if (MapUtil.isEmpty(values)) {
            throw nullParam();
        }
    }

    private static BizException nullParam() {
        return new BizException(ResultCodeEnum.BIZ_ERROR_NULL_PARAM, ResultCodeEnum.BIZ_ERROR_NULL_PARAM.getDesc());
    }
}
