/*
 * Pairs a form id with a list of component values, as input for checking those values against that
 * form; it holds no validation.
 */
package com.evdevik.lego.common.facade.model.form.param;

import com.evdevik.lego.common.facade.model.component.ComponentValueModel;

import java.util.List;

public class FormCheckValueParam {
    private String formId;
    private List<ComponentValueModel> values;

    public String getFormId() {
        return formId;
    }

    public List<ComponentValueModel> getValues() {
        return values;
    }

    public void setFormId(final String formId) {
        this.formId = formId;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getValues.
     */
    public void setValues(final List<ComponentValueModel> values) {
        this.values = values;
    }

    public FormCheckValueParam() {}

    public FormCheckValueParam(final String formId, final List<ComponentValueModel> values) {
        this.formId = formId;
        this.values = values;
    }
}
