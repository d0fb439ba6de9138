/*
 * Answers user group lookups for data ids by handing them to UserGroupService, after a null or
 * empty id list is rejected with BIZ_ERROR_NULL_PARAM.
 */
package com.evdevik.lego.form.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.lego.common.facade.service.UserGroupFacade;
import com.evdevik.lego.form.exception.BizException;
import com.evdevik.lego.form.service.UserGroupService;

import lombok.RequiredArgsConstructor;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 用户组查询接口
 */
@RestController
@RequiredArgsConstructor
public class UserGroupController implements UserGroupFacade {

    private final UserGroupService userGroupService;

    @Override
    public BaseResult<Map<String, String>> batchQueryUserGroupDetailByDataId(final List<String> dataId) {
        BizException.checkNotEmpty(dataId);
        // The result maps each id to its group id, and ids with no relation are absent.
        return BaseResult.success(userGroupService.queryUserGroupByDataIds(dataId));
    }

    /**
     * 表单的组关系以 formKey 为数据id
     */
    @Override
    public BaseResult<Map<String, String>> batchQueryUserGroupDetailByFormKey(final List<String> formKeys) {
        BizException.checkNotEmpty(formKeys);
        // Runs the same lookup as batchQueryUserGroupDetailByDataId, so the result has the same
        // shape.
        return BaseResult.success(userGroupService.queryUserGroupByDataIds(formKeys));
    }
}
