/*
 * Collects the check outcome for one component: a list of messages and a list of result enums,
 * both starting empty so callers can append without null checks.
 */
package com.evdevik.lego.common.facade.model.form;

import com.evdevik.lego.common.facade.constant.enums.FormCheckResultEnum;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class CheckResultModel {

    /***组件Id***/
    private String componentId;

    private String id;

    /***组件校验结果***/
    private List<String> checkMsg = new ArrayList<>();

    /***校验结果枚举***/
    private List<FormCheckResultEnum> checkResultEnums = new ArrayList<>();
}
