/*
 * Carries the parameters for copying one published form version into a private version under
 * another form key, with the source and target folders and the name for the copy.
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
public class CopiedPublishedFormModel {

    /***要复制的formKey***/
    private String sourceFormKey;

    /***要复制的formKey的版本号***/
    private String sourceVersion;

    /***复制的目的formKey***/
    private String targetFormKey;

    /***复制到的目的formKey下的私有版本***/
    private String targetVersion;

    /***要复制的formKey对应的文件夹***/
    private String sourceFolderKey;

    /***复制到的目的formKey对应的文件夹***/
    private String targetFolderKey;

    /***问卷名***/
    private String formName;

}
