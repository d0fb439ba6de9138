/*
 * Publish request body; Lombok @Data generates accessors, while validation annotations require a
 * non-blank formId and cap releaseContent at 500 characters.
 */
package com.evdevik.lego.common.facade.model.form.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class FormQuestionnairePublishParam {
    @NotBlank(message = "表单id不能为空")
    private String formId;
    private String publisherId;
    @Size(max = 500, message = "发布概要字数过长")
    private String releaseContent;
}
