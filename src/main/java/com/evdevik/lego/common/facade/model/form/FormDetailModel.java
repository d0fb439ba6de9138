/*
 * Assembles a full form view on top of BaseModel's id, key and version: version info, base info,
 * release logs and the form body as raw JSON objects.
 */
package com.evdevik.lego.common.facade.model.form;

import cn.hutool.json.JSONObject;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

/**
 * The Lombok all-args constructor takes only the four fields declared here, so inherited fields
 * need setters, and a null list passed in replaces the empty default.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FormDetailModel extends BaseModel {

    /***版本信息***/
    private FormVersionModel formVersionInfo;

    /***基础信息***/
    private FormBaseInfoModel baseInfoModel;

    /***发布日志***/
    private List<FormReleaseLogModel> formReleaseLogModels = new ArrayList<>();

    /***表单体***/
    private List<JSONObject> components = new ArrayList<>();
}
