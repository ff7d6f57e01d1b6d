package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

import com.bumptech.glide.OooOO0_2;

import com.google.gson.annotations.SerializedName;

public final class AgreementResponse {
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

    public final void setPersonalTransferAgreementUrl(String personalTransferAgreementUrl) {
        OooOO0_2.OooO0oo(personalTransferAgreementUrl, "<set-?>");
        this.personalTransferAgreementUrl = personalTransferAgreementUrl;
    }

    public final void setPrivacyAgreementUrl(String privacyAgreementUrl) {
        OooOO0_2.OooO0oo(privacyAgreementUrl, "<set-?>");
        this.privacyAgreementUrl = privacyAgreementUrl;
    }

    public final void setUserAgreementUrl(String userAgreementUrl) {
        OooOO0_2.OooO0oo(userAgreementUrl, "<set-?>");
        this.userAgreementUrl = userAgreementUrl;
    }
}
