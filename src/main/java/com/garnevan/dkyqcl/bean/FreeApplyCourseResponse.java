/*
 * Wraps one "customer_link" string from JSON; the getter returns "" for null or empty, and the
 * setter throws on null.
 */
package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Implements IModel, so it is Serializable.
 */
public final class FreeApplyCourseResponse implements IModel {
    @SerializedName("customer_link")
    private String customerLink = "";

    public final String getCustomerLink() {
        return TextUtils.isEmpty(this.customerLink) ? "" : this.customerLink;
    }

    public final void setCustomerLink(String customerLink) {
        Intrinsics.checkNotNullParameter(customerLink, "<set-?>");
        this.customerLink = customerLink;
    }
}
