/*
 * Serves the form and template query endpoints, plus copying of a published form, by implementing
 * the shared facade interface and handing each call to FormInfoService. Each method first rejects
 * blank strings or empty collections through BizException, which GlobalExceptionHandler turns into
 * a BIZ_ERROR_NULL_PARAM result. It then wraps the service's return value in BaseResult.success.
 * Each form and template pair of endpoints shares one service method and differs only in the
 * boolean template flag passed as the last argument. The keyword listings do no checks, so a blank
 * keyword lists everything of that kind.
 */
package com.evdevik.lego.form.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.lego.common.facade.model.Paginate;
import com.evdevik.lego.common.facade.model.form.CopiedPublishedFormModel;
import com.evdevik.lego.common.facade.model.form.FormBaseInfoModel;
import com.evdevik.lego.common.facade.model.form.FormDetailModel;
import com.evdevik.lego.common.facade.model.form.FormInfoModel;
import com.evdevik.lego.common.facade.model.form.FormReleaseLogModel;
import com.evdevik.lego.common.facade.model.form.param.CopiedPublishedFormParam;
import com.evdevik.lego.common.facade.model.form.param.FormQueryParam;
import com.evdevik.lego.common.facade.service.FormInfoFacade;
import com.evdevik.lego.form.exception.BizException;
import com.evdevik.lego.form.service.FormInfoService;

import lombok.RequiredArgsConstructor;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 表单信息查询接口
 */
@RestController
@RequiredArgsConstructor
public class FormInfoController implements FormInfoFacade {

    private final FormInfoService formInfoService;

    @Override
    public BaseResult<FormDetailModel> queryFormDetailByVersion(final String formKey, final String version) {
        // Both the key and the version must be non-blank, and a blank one throws before the
        // database is touched.
        BizException.checkNotBlank(formKey, version);
        // false limits the match to rows whose base info type is not the template type. The
        // service throws BIZ_ERROR with a not-found message when no published row matches.
        return BaseResult.success(formInfoService.queryDetailByVersion(formKey, version, false));
    }

    @Override
    public BaseResult<List<FormDetailModel>> queryFormDetailByVersions(final Map<String, String> formVersions) {
        BizException.checkNotEmpty(formVersions);
        // Keys with no matching published version are left out of the list instead of failing the
        // call.
        return BaseResult.success(formInfoService.queryDetailByVersions(formVersions, false));
    }

    @Override
    public BaseResult<List<FormDetailModel>> queryFormDetailByFormIds(final List<String> formIds) {
        BizException.checkNotEmpty(formIds);
        // Returns both the draft and the published rows for each id, grouped in the order of the
        // input ids.
        return BaseResult.success(formInfoService.queryFormDetailByFormIds(formIds));
    }

    @Override
    public BaseResult<FormDetailModel> queryFormDraftDetailByFormId(final String formId) {
        BizException.checkNotBlank(formId);
        // Throws BIZ_ERROR with a not-found message when the id has no draft row.
        return BaseResult.success(formInfoService.queryFormDraftDetailByFormId(formId));
    }

    @Override
    public BaseResult<FormDetailModel> queryTemplateDetailByVersion(final String templateKey, final String version) {
        BizException.checkNotBlank(templateKey, version);
        // Same lookup as the form variant, but true restricts the match to rows whose base info
        // has the template form type.
        return BaseResult.success(formInfoService.queryDetailByVersion(templateKey, version, true));
    }

    @Override
    public BaseResult<List<FormDetailModel>> queryTemplateDetailByVersions(final Map<String, String> templateVersions) {
        BizException.checkNotEmpty(templateVersions);
        return BaseResult.success(formInfoService.queryDetailByVersions(templateVersions, true));
    }

    @Override
    public BaseResult<Paginate<FormBaseInfoModel>> paginatedQueryFormListByKeyword(final Integer current,
                                                                                   final Integer size,
                                                                                   final String keyword) {
        // current is 1-based, and the service turns it into an offset, so page 3 of size 10 skips
        // 20 rows.
        return BaseResult.success(formInfoService.paginatedQueryBaseInfoByKeyword(current, size, keyword, false));
    }

    @Override
    public BaseResult<Paginate<FormReleaseLogModel>> paginatedQueryFormReleaseLogByKey(final Integer current,
                                                                                       final Integer size,
                                                                                       final String formKey) {
        // Only the key is checked here, and current and size are passed through as given.
        BizException.checkNotBlank(formKey);
        // With false, logs are returned only when the key belongs to a non-template form, so a
        // template key yields an empty page with total 0.
        return BaseResult.success(formInfoService.paginatedQueryReleaseLogByKey(current, size, formKey, false));
    }

    @Override
    public BaseResult<Paginate<FormBaseInfoModel>> paginatedQueryTemplateListByKeyword(final Integer current,
                                                                                       final Integer size,
                                                                                       final String keyword) {
        return BaseResult.success(formInfoService.paginatedQueryBaseInfoByKeyword(current, size, keyword, true));
    }

    @Override
    public BaseResult<Paginate<FormReleaseLogModel>> paginatedQueryTemplateReleaseLogByKey(final Integer current,
                                                                                           final Integer size,
                                                                                           final String templateKey) {
        BizException.checkNotBlank(templateKey);
        // Mirror of the form log query with true, so only a key of template type returns logs.
        return BaseResult.success(formInfoService.paginatedQueryReleaseLogByKey(current, size, templateKey, true));
    }

    @Override
    public BaseResult<CopiedPublishedFormModel> copyPublishedForm(final String operationUserId,
                                                                  final String sourceFormKey,
                                                                  final String sourceVersion,
                                                                  final String targetFolderKey) {
        // All four strings are required. The target group is passed as null, so the copy is
        // created without any user group relation.
        BizException.checkNotBlank(operationUserId, sourceFormKey, sourceVersion, targetFolderKey);
        return BaseResult.success(formInfoService.copyPublishedForm(
                new CopiedPublishedFormParam(operationUserId, sourceFormKey, sourceVersion, targetFolderKey, null)));
    }

    @Override
    public BaseResult<List<FormInfoModel>> getFormInfoByFormKey(final String formKey) {
        BizException.checkNotBlank(formKey);
        // Returns every form_info row under the key, draft and published versions alike, oldest
        // first. An unknown key gives an empty list, not an error.
        return BaseResult.success(formInfoService.getFormInfoByFormKey(formKey));
    }

    @Override
    public BaseResult<Map<String, FormDetailModel>> batchQueryFormInfoByFormKeysAndVersions(
            final List<FormQueryParam> formQueryParams) {
        BizException.checkNotEmpty(formQueryParams);
        // Result keys join the form key, the version prefix and the version. Params with no
        // published match are absent from the map.
        return BaseResult.success(formInfoService.batchQueryFormInfoByFormKeysAndVersions(formQueryParams));
    }
}
