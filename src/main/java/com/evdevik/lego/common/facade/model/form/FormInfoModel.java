/*
 * Records one form version, with its status, creator, release time, previous version and version
 * string.
 */
package com.evdevik.lego.common.facade.model.form;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FormInfoModel {

    /**
     * Timestamps here are Date objects, while FormVersionModel keeps the same fields as strings,
     * so moving data between the two needs a conversion step.
     */
    private Date gmtCreate;

    private Date gmtModified;

    private String formId;

    /***组件唯一key***/
    private String formKey;

    /***组件状态，0为初建，1已发布**/
    private String formStatus;

    private String creatorId;

    private Date gmtRelease;

    private String previousVersion;

    /***第一个发布的版本为“1.0”，后续版本为“2.0”，“3.0”...最新版本为“x.0”**/
    private String version;
}
