/*
 * Input for creating a questionnaire: it extends FormSaveParam and adds questionnaire id,
 * description, folder key, creator id and group id. It also redeclares formName with its own
 * field, so the parent's formName is hidden. FormInfoMngFacade's create endpoint takes it as the
 * request body.
 */
package com.evdevik.lego.common.facade.model.form.param;

/**
 * @Description: 创建问卷参数
 */
public class FormQuestionnaireCreateParam extends FormSaveParam {

    /**
     * 问卷id
     */
    private String questionnaireId;

    /**
     * 表单名称
     */
    private String formName;

    /**
     * 表单描述
     */
    private String formDesc;

    /**
     * 文件夹key
     */
    private String folderKey;

    /**
     * 创建人id
     */
    private String creatorId;

    /**
     * 组id
     */
    private Long groupId;

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    /**
     * Overrides the parent getter, so code holding a FormSaveParam reference reads this class's
     * formName; FormSaveParam's private formName field stays untouched.
     */
    @Override
    public String getFormName() {
        return formName;
    }

    public String getFormDesc() {
        return formDesc;
    }

    public String getFolderKey() {
        return folderKey;
    }

    public String getCreatorId() {
        return creatorId;
    }

    /**
     * Boxed Long, so a missing group id is null.
     */
    public Long getGroupId() {
        return groupId;
    }

    public void setQuestionnaireId(final String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    /**
     * Writes only this class's field, so the parent's private formName stays null on these
     * instances.
     */
    @Override
    public void setFormName(final String formName) {
        this.formName = formName;
    }

    public void setFormDesc(final String formDesc) {
        this.formDesc = formDesc;
    }

    public void setFolderKey(final String folderKey) {
        this.folderKey = folderKey;
    }

    public void setCreatorId(final String creatorId) {
        this.creatorId = creatorId;
    }

    public void setGroupId(final Long groupId) {
        this.groupId = groupId;
    }

    public FormQuestionnaireCreateParam() {}

    /**
     * Sets only the six fields declared here; inherited fields such as formType and operatorId
     * stay null and the release flags false until set through the parent's setters.
     */
    public FormQuestionnaireCreateParam(final String questionnaireId, final String formName,
                                        final String formDesc, final String folderKey,
                                        final String creatorId, final Long groupId) {
        this.questionnaireId = questionnaireId;
        this.formName = formName;
        this.formDesc = formDesc;
        this.folderKey = folderKey;
        this.creatorId = creatorId;
        this.groupId = groupId;
    }
}
