/*
 * Returns the result of creating a questionnaire: its id together with the new form's version info
 * and base info.
 */
package com.evdevik.lego.common.facade.model.form;

import com.evdevik.common.web.model.ToString;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class FormQuestionnaireCreateResponse extends ToString {

    /**
     * If instances are serialized, this fixed id keeps the stored form compatible across field
     * changes.
     */
    private static final long serialVersionUID = -5240459734074042184L;
    /***问卷id***/
    private String questionnaireId;

    /***版本信息***/
    private FormVersionModel formVersionModel;

    /***基础信息***/
    private FormBaseInfoModel baseInfoModel;

}
