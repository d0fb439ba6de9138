/*
 * Input for saving a form draft: it extends FormDetailModel with operator id, release and unlock
 * flags, release summary, form type, form name and a list of storage paths to delete.
 * FormInfoMngFacade's saveDraft endpoint receives it as the request body, and
 * FormQuestionnaireCreateParam extends it.
 */
package com.evdevik.lego.common.facade.model.form.param;

import com.evdevik.lego.common.facade.model.form.FormDetailModel;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * @Description: 问卷保存参数
 */
public class FormSaveParam extends FormDetailModel {

    /**
     * 操作者id
     */
    private String operatorId;

    /**
     * 是否发布
     */
    private boolean releaseForm = false;

    /**
     * 发布简介
     */
    private String releaseContent;

    /**
     * 是否解锁
     */
    private boolean unlock = false;

    /**
     * 表单类型
     */
    @NotBlank(message = "表单类型不能为空")
    private String formType;

    /**
     * 表单名称
     */
    private String formName;

    /**
     * 删除图片路径
     */
    private List<String> storagePaths;

    public String getOperatorId() {
        return operatorId;
    }

    /**
     * Defaults to false, so a save does not publish unless the caller sets the flag.
     */
    public boolean isReleaseForm() {
        return releaseForm;
    }

    public String getReleaseContent() {
        return releaseContent;
    }

    /**
     * Also false by default and stays false unless set.
     */
    public boolean isUnlock() {
        return unlock;
    }

    public String getFormType() {
        return formType;
    }

    /**
     * FormQuestionnaireCreateParam overrides this getter with its own field, so on such instances
     * this field is bypassed.
     */
    public String getFormName() {
        return formName;
    }

    public List<String> getStoragePaths() {
        return storagePaths;
    }

    public void setOperatorId(final String operatorId) {
        this.operatorId = operatorId;
    }

    public void setReleaseForm(final boolean releaseForm) {
        this.releaseForm = releaseForm;
    }

    public void setReleaseContent(final String releaseContent) {
        this.releaseContent = releaseContent;
    }

    public void setUnlock(final boolean unlock) {
        this.unlock = unlock;
    }

    public void setFormType(final String formType) {
        this.formType = formType;
    }

    public void setFormName(final String formName) {
        this.formName = formName;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show here.
     */
    public void setStoragePaths(final List<String> storagePaths) {
        this.storagePaths = storagePaths;
    }
}
