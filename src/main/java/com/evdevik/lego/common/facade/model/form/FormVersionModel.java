/*
 * Describes a form version with the same fields as FormInfoModel, but with every timestamp as a
 * string and only a no-argument constructor, so fields are filled by setters.
 */
package com.evdevik.lego.common.facade.model.form;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FormVersionModel {

    private String gmtCreate;

    private String gmtModified;

    private String formId;

    /***组件唯一key***/
    private String formKey;

    /***组件状态，0为初建，1已发布***/
    private String formStatus;

    private String creatorId;

    private String gmtRelease;

    private String previousVersion;

    /***第一个发布的版本为 1.0，后续版本为 2.0，3.0......最新版本为 x.0***/
    private String version;
}
