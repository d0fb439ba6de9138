/*
 * Holds a form's descriptive data, namely key, name, description, type, folder, owning group and
 * creator, with timestamps kept as strings; FormDetailModel and FormQuestionnaireCreateResponse
 * embed it.
 */
package com.evdevik.lego.common.facade.model.form;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class FormBaseInfoModel {

    private String gmtCreate;
    private String gmtModified;

    private String formKey;

    private String formName;

    private String formDesc;

    private String  releaseVersion;

    private String formType;

    private String folderKey;

    private String formId;

    /**
     * The only numeric id here; the other ids in this class are strings.
     */
    private Long groupId;

    private String groupName;

    private String creatorId;
}
