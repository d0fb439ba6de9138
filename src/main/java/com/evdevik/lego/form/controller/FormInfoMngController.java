/*
 * Serves form management operations (create, lock for editing, save and publish) by handing each
 * one to FormInfoService after checking its input. Request bodies are checked through @Valid bean
 * constraints, and GlobalExceptionHandler returns the first failure message as INVALID_PARAM.
 * Plain string arguments are checked with BizException.checkNotBlank instead. The edit calls only
 * take or report a lock, saveDraft writes the changes, and publish turns the current draft into
 * the online version.
 */
package com.evdevik.lego.form.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.lego.common.facade.model.form.FormQuestionnaireCreateResponse;
import com.evdevik.lego.common.facade.model.form.FormQuestionnaireEditResponse;
import com.evdevik.lego.common.facade.model.form.param.FormQuestionnaireCreateParam;
import com.evdevik.lego.common.facade.model.form.param.FormQuestionnairePublishParam;
import com.evdevik.lego.common.facade.model.form.param.FormSaveParam;
import com.evdevik.lego.common.facade.service.FormInfoMngFacade;
import com.evdevik.lego.form.exception.BizException;
import com.evdevik.lego.form.service.FormInfoService;

import lombok.RequiredArgsConstructor;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 表单管理接口
 */
@RestController
@RequiredArgsConstructor
public class FormInfoMngController implements FormInfoMngFacade {

    private final FormInfoService formInfoService;

    @Override
    public BaseResult<FormQuestionnaireCreateResponse> createForm(@Valid final FormQuestionnaireCreateParam createParam) {
        // The service generates a new random form key and reuses a non-blank questionnaire id from
        // the request as the form id.
        return BaseResult.success(formInfoService.createForm(createParam));
    }

    @Override
    public BaseResult<FormQuestionnaireEditResponse> editDraft(final String formId, final String operatorId) {
        BizException.checkNotBlank(formId, operatorId);
        // The result says whether the caller may edit. A lock held by another user and still fresh
        // yields canEdit false rather than an exception.
        return BaseResult.success(formInfoService.editDraft(formId, operatorId));
    }

    @Override
    public BaseResult<FormQuestionnaireEditResponse> editVersionForm(final String formKey, final String version,
                                                                     final String editUserId) {
        BizException.checkNotBlank(formKey, version, editUserId);
        // version must name a non-draft version of the key. When the caller gets the lock, that
        // version's components overwrite the draft.
        return BaseResult.success(formInfoService.editVersionForm(formKey, version, editUserId));
    }

    @Override
    public BaseResult<Boolean> saveDraft(@Valid final FormSaveParam saveParam) {
        // Throws BIZ_ERROR when another user holds an unexpired lock. Depending on flags in the
        // param, it also releases the lock or publishes.
        return BaseResult.success(formInfoService.saveDraft(saveParam));
    }

    @Override
    public BaseResult<String> publish(@Valid final FormQuestionnairePublishParam publishParam) {
        // Returns the version number that was just published, while the draft moves on to the next
        // number.
        return BaseResult.success(formInfoService.publish(publishParam.getFormId(), publishParam.getPublisherId(),
                publishParam.getReleaseContent()));
    }
}
