/*
 * Declares two POST endpoints under /api/form/userGroup; each takes a JSON list, one of data ids
 * and one of form keys, and returns a string-to-string map wrapped in BaseResult for the groups
 * those items are in.
 */
package com.evdevik.lego.common.facade.service;

import com.evdevik.common.web.model.BaseResult;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Method names differ from their paths (batchQuery… against /queryUserGroupBy…), so trace a call
 * by its path.
 */
@RequestMapping("/api/form/userGroup")
public interface UserGroupFacade {

    /**
     * 批量根据数据id查询所在组
     *
     * @param dataId 数据id集合
     * @return Map<String, String>
     */
    @PostMapping("/queryUserGroupByDataId")
    BaseResult<Map<String, String>> batchQueryUserGroupDetailByDataId(@RequestBody List<String> dataId);


    /**
     * 批量根据表单key查询所在组
     *
     * @param formKeys 表单key集合
     * @return Map<String, String>
     */
    @PostMapping("/queryUserGroupByFormKeys")
    BaseResult<Map<String, String>> batchQueryUserGroupDetailByFormKey(@RequestBody List<String> formKeys);
}
