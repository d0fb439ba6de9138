/*
 * Reports whether a form can be edited and, when it is locked, who holds the lock, since when and
 * how strictly, the lock type being a string code.
 */
package com.evdevik.lego.common.facade.model.form;

import com.evdevik.common.web.model.ToString;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FormQuestionnaireEditResponse extends ToString {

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
