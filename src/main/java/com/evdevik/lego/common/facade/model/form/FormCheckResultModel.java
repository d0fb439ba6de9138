/*
 * Bundles a form version with its per-component check results, whose list starts empty rather than
 * null.
 */
package com.evdevik.lego.common.facade.model.form;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Setter
@Getter
public class FormCheckResultModel {
    private FormVersionModel versionModel;

    private List<CheckResultModel> checkResult = new ArrayList<>();

}
