/*
 * Checks the public lookup helpers of the constant enums: result codes are found by code ignoring
 * case, while success checks, form status checks and component type lookups need an exact match.
 */
package com.evdevik.lego.common.facade.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evdevik.lego.common.facade.constant.enums.ComponentTypeEnum;
import com.evdevik.lego.common.facade.constant.enums.FormStatusEnum;

import org.junit.jupiter.api.Test;

/**
 * 首个版本提供给调用方的公共查找方法
 */
class PublicLookupTest {

    @Test
    void resultCodeLookupIgnoresCaseButSuccessCheckDoesNot() {
        assertEquals(ResultCodeEnum.CREATE_FORM_FAIL, ResultCodeEnum.getByCode("11001"));
        String successCode = ResultCodeEnum.SUCCESS.getCode();
        // Lower-casing the success code still finds SUCCESS, so getByCode compares without regard
        // to case.
        assertEquals(ResultCodeEnum.SUCCESS, ResultCodeEnum.getByCode(successCode.toLowerCase()));
        // A blank code and an unknown code both give null rather than throwing.
        assertNull(ResultCodeEnum.getByCode(" "));
        assertNull(ResultCodeEnum.getByCode("99999"));
        assertTrue(ResultCodeEnum.isSuccess(ResultCodeEnum.SUCCESS));
        // The same lower-cased string fails isSuccess, so the String overload compares exactly.
        assertFalse(ResultCodeEnum.isSuccess(successCode.toLowerCase()));
        assertFalse(ResultCodeEnum.isSuccess(ResultCodeEnum.BIZ_ERROR));
        // A null enum is simply not success and does not throw.
        assertFalse(ResultCodeEnum.isSuccess((ResultCodeEnum) null));
    }

    @Test
    void statusAndComponentTypeMatchExactly() {
        assertTrue(FormStatusEnum.isValidStatus("online"));
        assertFalse(FormStatusEnum.isValidStatus("Online"));
        assertFalse(FormStatusEnum.isValidStatus(null));
        assertEquals(ComponentTypeEnum.LWH_FILL, ComponentTypeEnum.getTypeEnumByType("LWHFill"));
        assertNull(ComponentTypeEnum.getTypeEnumByType("lwhfill"));
        assertNull(ComponentTypeEnum.getTypeEnumByType(""));
    }
}
