/*
 * Carries three agreement URLs read from snake_case JSON keys; each getter yields "" for a null or
 * empty value, and each setter rejects null.
 */
package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AgreementResponse {
    /**
     * A missing key leaves the "" initializer, and a null stored during parsing is turned into ""
     * by the getters.
     */
    @SerializedName("user_agreement_url")
    private String userAgreementUrl = "";
    @SerializedName("privacy_agreement_url")
    private String privacyAgreementUrl = "";
    @SerializedName("personal_transfer_agreement_url")
    private String personalTransferAgreementUrl = "";

    public final String getPersonalTransferAgreementUrl() {
        return TextUtils.isEmpty(this.personalTransferAgreementUrl) ? "" : this.personalTransferAgreementUrl;
    }

    public final String getPrivacyAgreementUrl() {
        return TextUtils.isEmpty(this.privacyAgreementUrl) ? "" : this.privacyAgreementUrl;
    }

    public final String getUserAgreementUrl() {
        return TextUtils.isEmpty(this.userAgreementUrl) ? "" : this.userAgreementUrl;
    }

    /**
     * Passing null throws before the assignment, so the field keeps its previous value.
     */
    public final void setPersonalTransferAgreementUrl(String personalTransferAgreementUrl) {
        Intrinsics.checkNotNullParameter(personalTransferAgreementUrl, "<set-?>");
        this.personalTransferAgreementUrl = personalTransferAgreementUrl;
    }

    public final void setPrivacyAgreementUrl(String privacyAgreementUrl) {
        Intrinsics.checkNotNullParameter(privacyAgreementUrl, "<set-?>");
        this.privacyAgreementUrl = privacyAgreementUrl;
    }

    public final void setUserAgreementUrl(String userAgreementUrl) {
        Intrinsics.checkNotNullParameter(userAgreementUrl, "<set-?>");
        this.userAgreementUrl = userAgreementUrl;
    }
}
