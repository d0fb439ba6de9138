/*
 * Enumerates result codes, each paired with a description. SUCCESS, INVALID_PARAM and SYSTEM_ERROR
 * copy both values from ErrorConst, while the business entries carry literal five-digit codes.
 * getByCode maps a code string back to its constant, and the two isSuccess overloads compare
 * against SUCCESS's code.
 */
package com.evdevik.lego.common.facade.constant;

import cn.hutool.core.text.CharSequenceUtil;

import com.evdevik.common.web.constants.ErrorConst;

/**
 * @desc 错误码
 */
public enum ResultCodeEnum {
    /**
     * 成功
     */
    SUCCESS(ErrorConst.SUCCESS),
    /**
     * 请求参数错误
     */
    INVALID_PARAM(ErrorConst.INVALID_PARAM),
    /**
     * 系统异常
     */
    SYSTEM_ERROR(ErrorConst.SYSTEM_ERROR),

    /*============业务错误==================*/
    /**
     * 默认业务异常
     */
    BIZ_ERROR("10000", "业务处理异常"),

    /**
     * 请求参数为空
     */
    BIZ_ERROR_NULL_PARAM("10001", "参数非空校验未通过"),
    /**
     * 内部异常
     */
    INNER_REMOTE_FAILED("10002", "内部调用异常"),
    /**
     * 创建表单失败
     */
    CREATE_FORM_FAIL("11001", "创建表单失败，请稍后重试");

    /**
     * 返回码
     */
    private final String code;
    /**
     * 中文描述
     */
    private final String desc;

    ResultCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Runs when the enum is initialized, so these three entries take whatever code and text
     * ErrorConst holds.
     */
    ResultCodeEnum(ErrorConst errorConst) {
        this.code = errorConst.getCode();
        this.desc = errorConst.getDesc();
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * <p>根据错误码获取对应的ResultCodeEnum</p>
     *
     * @param code
     * @return com.evdevik.lego.common.facade.constant.ResultCodeEnum
     */
    public static ResultCodeEnum getByCode(String code) {
        // A null, empty or whitespace code skips the search entirely and falls through to null.
        if (CharSequenceUtil.isNotBlank(code)) {
            for (ResultCodeEnum temp : ResultCodeEnum.values()) {
                // The match ignores case. If two entries ever shared a code, the first in
                // declaration order would win.
                if (temp.getCode().equalsIgnoreCase(code)) {
                    return temp;
                }

            }
        }
        // An unknown code gives null rather than an exception, so callers must check.
        return null;
    }

    /**
     * <p>是否成功</p>
     *
     * @param resultCodeEnum
     * @return boolean
     */
    public static boolean isSuccess(ResultCodeEnum resultCodeEnum) {

        // A null enum is treated as failure instead of throwing.
        if (null == resultCodeEnum) {
            return false;
        }

        return isSuccess(resultCodeEnum.getCode());
    }

    /**
     * <p>是否成功</p>
     *
     * @param resultCode
     * @return boolean
     */
    public static boolean isSuccess(String resultCode) {

        // CharSequenceUtil.equals is null-tolerant and, unlike getByCode, case-sensitive.
        return CharSequenceUtil.equals(SUCCESS.getCode(), resultCode);
    }
}
