/*
 * Names one form version by key and version string; FormInfoFacade's batch lookup takes a list of
 * these.
 */
package com.evdevik.lego.common.facade.model.form.param;

import com.evdevik.common.web.model.ToString;

public class FormQueryParam extends ToString {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles; change it
     * only when the serialized form must break.
     */
    private static final long serialVersionUID = -3403658110524527787L;

    private String formKey;

    private String formVersion;

    public String getFormKey() {
        return formKey;
    }

    public String getFormVersion() {
        return formVersion;
    }

    public void setFormKey(final String formKey) {
        this.formKey = formKey;
    }

    public void setFormVersion(final String formVersion) {
        this.formVersion = formVersion;
    }

    public FormQueryParam() {}

    public FormQueryParam(final String formKey, final String formVersion) {
        this.formKey = formKey;
        this.formVersion = formVersion;
    }
}
