/*
 * Turns three kinds of exceptions thrown while handling requests into BaseResult failure bodies
 * that carry a result code and a message.
 */
package com.evdevik.lego.form.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.lego.common.facade.constant.ResultCodeEnum;
import com.evdevik.lego.form.exception.BizException;

import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * @desc 把异常转为统一返回结果
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(BizException.class)
    public BaseResult<Void> handleBizException(final BizException e) {
        // Uses the code carried by the exception together with its message, for example the
        // not-found text that FormInfoService builds with the key and version.
        return BaseResult.fail(e.getResultCode().getCode(), e.getMessage());
    }

    /**
     * 参数注解校验未通过，返回该注解的提示
     */
    @ExceptionHandler(MethodArgumentNotValidException.class)
    public BaseResult<Void> handleInvalidParam(final MethodArgumentNotValidException e) {
        // Only the first validation error is reported, even when several fields fail.
        return BaseResult.fail(ResultCodeEnum.INVALID_PARAM.getCode(),
                e.getBindingResult().getAllErrors().get(0).getDefaultMessage());
    }

    @ExceptionHandler(MissingServletRequestParameterException.class)
    public BaseResult<Void> handleMissingParam(final MissingServletRequestParameterException e) {
        // The name of the missing parameter is not reported, because every such case gets the same
        // generic null-parameter code and description.
        return BaseResult.fail(ResultCodeEnum.BIZ_ERROR_NULL_PARAM.getCode(), ResultCodeEnum.BIZ_ERROR_NULL_PARAM.getDesc());
    }
}
