/*
 * Holds the id, key and version string that identify one form; FormDetailModel extends it to
 * inherit these three fields and their accessors.
 */
package com.evdevik.lego.common.facade.model.form;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BaseModel {

    /***问卷id***/
    private String formId;

    /***问卷Key***/
    private String formKey;

    /***问卷版本号 1.0***/
    private String version;
}
