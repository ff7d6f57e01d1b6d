/*
 * Carries a company name and a personal-information statement. Both getters return "" for a null
 * or empty value, so the text can be shown directly.
 */
package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

public final class PersonalInfoStatementResponse implements IModel {
    private String companyName = "";
    private String personInfoStatement = "";

    public final String getCompanyName() {
        return TextUtils.isEmpty(companyName) ? "" : companyName;
    }

    public final String getPersonInfoStatement() {
        return TextUtils.isEmpty(personInfoStatement) ? "" : personInfoStatement;
    }

    public final void setCompanyName(String companyName) {
        // Accepts null; only the getter maps it to "".
        this.companyName = companyName;
    }

    public final void setPersonInfoStatement(String personInfoStatement) {
        this.personInfoStatement = personInfoStatement;
    }
}
