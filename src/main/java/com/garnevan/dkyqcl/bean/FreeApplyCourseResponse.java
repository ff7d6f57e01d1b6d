package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

import com.bumptech.glide.OooOO0_2;

import com.google.gson.annotations.SerializedName;

public final class FreeApplyCourseResponse implements IModel {
    @SerializedName("customer_link")
    private String customerLink = "";

    public final String getCustomerLink() {
        return TextUtils.isEmpty(this.customerLink) ? "" : this.customerLink;
    }

    public final void setCustomerLink(String customerLink) {
        OooOO0_2.OooO0oo(customerLink, "<set-?>");
        this.customerLink = customerLink;
    }
}
