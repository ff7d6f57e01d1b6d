/*
 * Holds start-up settings: a raw data string plus an InitConfig of payment app ids, a mini-program
 * id and path, links, a refund text, a home description list and a show flag. Gson reads this type
 * through the InitConfigResponseDeserializer named in @JsonAdapter rather than by reflecting over
 * its fields. initConfig has no JSON mapping of its own and gets a value only through
 * setInitConfig. String getters in InitConfig return "" for null or empty values, and its String
 * setters refuse null.
 */
package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.utils.InitConfigResponseDeserializer;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(InitConfigResponseDeserializer.class)
public final class InitConfigResponse {
    /**
     * Starts as ""; setData rejects null, and getData returns the field with no empty-to-"" guard.
     */
    private String data = "";
    /**
     * transient keeps Gson's default field mapping from reading or writing it; because it is
     * private and setInitConfig is its only writer, it stays null until that call.
     */
    private transient InitConfig initConfig;

    public final String getData() {
        return this.data;
    }

    public final InitConfig getInitConfig() {
        return this.initConfig;
    }

    public final void setData(String data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setInitConfig(InitConfig initConfig) {
        this.initConfig = initConfig;
    }

    /**
     * Its fields map from snake_case keys; the int from "is_show_personal_statement" is raw and 0
     * when absent, and appHomeDesc stays null when "app_home_desc" is missing.
     */
    public static final class InitConfig {
        @SerializedName("alipay_app_id")
        private String aliPayAppId = "";
        @SerializedName("app_home_desc")
        private List<String> appHomeDesc;
        @SerializedName("refund_instruction")
        private String refundInstruction = "";
        @SerializedName("is_show_personal_statement")
        private int isShowPersonalStatement;
        @SerializedName("service_link")
        private String serviceLink = "";
        @SerializedName("wxpay_app_id")
        private String wxPayAppId = "";
        /**
         * The key "wxmini_original_id" is bound to a field named wxMiniProgramId.
         */
        @SerializedName("wxmini_original_id")
        private String wxMiniProgramId = "";
        @SerializedName("wxmini_path")
        private String wxMiniProgramPath = "";

        /**
         * Uses the guard found throughout: isEmpty is true for both null and "", giving "", while
         * any non-empty string, even whitespace, is returned as stored.
         */
        public final String getAliPayAppId() {
            return TextUtils.isEmpty(this.aliPayAppId) ? "" : this.aliPayAppId;
        }

        /**
         * Returns the raw list reference, so callers must handle null.
         */
        public final List<String> getAppHomeDesc() {
            return this.appHomeDesc;
        }

        public final String getRefundInstruction() {
            return TextUtils.isEmpty(this.refundInstruction) ? "" : this.refundInstruction;
        }

        public final String getServiceLink() {
            return TextUtils.isEmpty(this.serviceLink) ? "" : this.serviceLink;
        }

        public final String getWxMiniProgramId() {
            return TextUtils.isEmpty(this.wxMiniProgramId) ? "" : this.wxMiniProgramId;
        }

        public final String getWxMiniProgramPath() {
            return TextUtils.isEmpty(this.wxMiniProgramPath) ? "" : this.wxMiniProgramPath;
        }

        public final String getWxPayAppId() {
            return TextUtils.isEmpty(this.wxPayAppId) ? "" : this.wxPayAppId;
        }

        public final int isShowPersonalStatement() {
            return this.isShowPersonalStatement;
        }

        public final void setAliPayAppId(String aliPayAppId) {
            Intrinsics.checkNotNullParameter(aliPayAppId, "<set-?>");
            this.aliPayAppId = aliPayAppId;
        }

        public final void setAppHomeDesc(List<String> appHomeDesc) {
            this.appHomeDesc = appHomeDesc;
        }

        public final void setRefundInstruction(String refundInstruction) {
            Intrinsics.checkNotNullParameter(refundInstruction, "<set-?>");
            this.refundInstruction = refundInstruction;
        }

        public final void setServiceLink(String serviceLink) {
            Intrinsics.checkNotNullParameter(serviceLink, "<set-?>");
            this.serviceLink = serviceLink;
        }

        /**
         * Stores the int unchanged with no range check, so values other than 0 or 1 are kept as
         * well.
         */
        public final void setShowPersonalStatement(int isShowPersonalStatement) {
            this.isShowPersonalStatement = isShowPersonalStatement;
        }

        public final void setWxMiniProgramId(String wxMiniProgramId) {
            Intrinsics.checkNotNullParameter(wxMiniProgramId, "<set-?>");
            this.wxMiniProgramId = wxMiniProgramId;
        }

        public final void setWxMiniProgramPath(String wxMiniProgramPath) {
            Intrinsics.checkNotNullParameter(wxMiniProgramPath, "<set-?>");
            this.wxMiniProgramPath = wxMiniProgramPath;
        }

        public final void setWxPayAppId(String wxPayAppId) {
            Intrinsics.checkNotNullParameter(wxPayAppId, "<set-?>");
            this.wxPayAppId = wxPayAppId;
        }
    }
}
