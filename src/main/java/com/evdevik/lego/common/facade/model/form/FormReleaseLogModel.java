/*
 * Logs one release of a form: which key and version were published, what the release contained and
 * who published it, with timestamps kept as strings.
 */
package com.evdevik.lego.common.facade.model.form;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class FormReleaseLogModel {
    private String gmtCreate;
    private String gmtModified;

    /***组件唯一key***/
    private String formKey;

    /***组件版本号，第一个发布的版本为 1.0，后续版本为 2.0，3.0......最新版本为 x.0***/
    private String version;

    /***发布内容***/
    private String releaseContent;

    /***发布人***/
    private String publisherId;
}
