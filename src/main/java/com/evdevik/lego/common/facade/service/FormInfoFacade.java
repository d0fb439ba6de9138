package com.evdevik.lego.common.facade.service;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.lego.common.facade.model.Paginate;
import com.evdevik.lego.common.facade.model.form.CopiedPublishedFormModel;
import com.evdevik.lego.common.facade.model.form.FormBaseInfoModel;
import com.evdevik.lego.common.facade.model.form.FormDetailModel;
import com.evdevik.lego.common.facade.model.form.FormInfoModel;
import com.evdevik.lego.common.facade.model.form.FormReleaseLogModel;
import com.evdevik.lego.common.facade.model.form.param.FormQueryParam;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 表单信息服务
 */
@RequestMapping("/api/form")
public interface FormInfoFacade {

    /**
     * 按照版本号查询表单详情
     *
     * @param formKey 表单key
     * @param version 版本号
     * @return 表单详情
     */
    @GetMapping("/queryFormDetailByVersion")
    BaseResult<FormDetailModel> queryFormDetailByVersion(@RequestParam("formKey") String formKey,
                                                         @RequestParam("version") String version);

    /**
     * 按照版本号集合批量查询表单详情
     *
     * @param formVersions 表单key、版本号集合
     * @return 表单详情
     */
    @PostMapping("/queryFormDetailByVersions")
    BaseResult<List<FormDetailModel>> queryFormDetailByVersions(@RequestBody Map<String, String> formVersions);


    /**
     * 表单id集合批量查询表单信息
     *
     * @param formIds 表单id集合
     * @return 表单详情
     */
    @PostMapping("/queryFormDetailByFormIds")
    BaseResult<List<FormDetailModel>> queryFormDetailByFormIds(@RequestBody List<String> formIds);


    /**
     * 根据表单id查询表单草稿详情
     *
     * @param formId 表单id
     * @return 表单详情
     */
    @PostMapping("/queryFormDraftDetailByFormId")
    BaseResult<FormDetailModel> queryFormDraftDetailByFormId(@RequestParam("formId") String formId);

    /**
     * 按照版本号查询表单模板详情
     *
     * @param templateKey 模板key
     * @param version     版本号
     * @return 模板详情
     */
    @GetMapping("/queryTemplateDetailByVersion")
    BaseResult<FormDetailModel> queryTemplateDetailByVersion(@RequestParam("templateKey") String templateKey,
                                                             @RequestParam("version") String version);

    /**
     * 按照版本号集合批量查询表单模板详情
     *
     * @param templateVersions 模板版本号集合
     * @return 模板详情集合
     */
    @PostMapping("/queryTemplateDetailByVersions")
    BaseResult<List<FormDetailModel>> queryTemplateDetailByVersions(@RequestBody Map<String, String> templateVersions);


    /**
     * 按照关键词分页查询表单列表
     *
     * @param current 当前页数
     * @param size    每页大小
     * @param keyword 关键词
     * @return 表单列表
     */
    @GetMapping("/paginatedQueryFormBaseInfoByKeyword")
    BaseResult<Paginate<FormBaseInfoModel>> paginatedQueryFormListByKeyword(@RequestParam("current") Integer current,
                                                                            @RequestParam("size") Integer size,
                                                                            @RequestParam(value = "keyword", required = false) String keyword);

    /**
     * 按照表单key分页查询表单发布日志
     *
     * @param current 当前页数
     * @param size    每页大小
     * @param formKey 表单key
     * @return 表单发布列表
     */
    @GetMapping("/paginatedQueryFormReleaseLogByKey")
    BaseResult<Paginate<FormReleaseLogModel>> paginatedQueryFormReleaseLogByKey(@RequestParam("current") Integer current,
                                                                                @RequestParam("size") Integer size,
                                                                                @RequestParam("formKey") String formKey);


    /**
     * 按照关键词分页查询模板列表
     *
     * @param current 当前页数
     * @param size    每页大小
     * @param keyword 关键词
     * @return 模板列表
     */
    @GetMapping("/paginatedQueryTemplateBaseInfoByKeyword")
    BaseResult<Paginate<FormBaseInfoModel>> paginatedQueryTemplateListByKeyword(@RequestParam("current") Integer current,
                                                                                @RequestParam("size") Integer size,
                                                                                @RequestParam(value = "keyword", required = false) String keyword);

    /**
     * 按照模板key分页查询模板发布日志
     *
     * @param current     当前页数
     * @param size        每页大小
     * @param templateKey 模板key
     * @return 模板发布列表
     */
    @GetMapping("/paginatedQueryTemplateReleaseLogByKey")
    BaseResult<Paginate<FormReleaseLogModel>> paginatedQueryTemplateReleaseLogByKey(@RequestParam("current") Integer current,
                                                                                    @RequestParam("size") Integer size,
                                                                                    @RequestParam("templateKey") String templateKey);

    /**
     * 复制已发布的表单
     *
     * @param operationUserId  操作者id
     * @param sourceFormKey    表单key
     * @param sourceVersion    表单版本号
     * @param targetFolderKey  目标文件夹key
     * @return 复制后的值
     */
    @GetMapping("/copyPublishedForm")
    BaseResult<CopiedPublishedFormModel> copyPublishedForm(@RequestParam("operationUserId") String operationUserId,
                                                           @RequestParam("sourceFormKey") String sourceFormKey,
                                                           @RequestParam("sourceVersion") String sourceVersion,
                                                           @RequestParam("targetFolderKey") String targetFolderKey);


    /**
     * 通过表单key查询相应表单信息
     *
     * @param formKey key
     * @return 表单信息
     */
    @GetMapping("/getFormInfoByFormKey")
    BaseResult<List<FormInfoModel>> getFormInfoByFormKey(@RequestParam("formKey") String formKey);


    /**
     * 通过多个表单key和表单版本批量获取表单信息
     *
     * @param formQueryParams 表单key和版本集合
     * @return 表单信息
     */
    @PostMapping("/batchQueryFormInfoByFormKeysAndVersions")
    BaseResult<Map<String, FormDetailModel>> batchQueryFormInfoByFormKeysAndVersions(@RequestBody List<FormQueryParam> formQueryParams);
}
