/*
 * Same edit-lock fields as FormQuestionnaireEditResponse, but Lombok @Data generates accessors,
 * equals, hashCode and toString, with only a no-argument constructor.
 */
package com.evdevik.lego.common.facade.model.form;

import lombok.Data;

import java.util.Date;

@Data
public class FormQuestionnaireEditResponseModel {

    private String formId;

    /***锁定类型，0是未锁定，1是非强制锁定(提示者可以继续编辑)，2是强制锁定 (提示者不可以继续编辑)**/
    private String lockType;

    /***锁定人id***/
    private String lockUserId;

    /***锁定时间***/
    private Date gmtLock;

    /***是否可编辑***/
    private boolean canEdit;
}
