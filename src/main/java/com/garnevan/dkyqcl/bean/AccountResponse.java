/*
 * Holds an account payload that Gson reads from JSON: a token, profile strings, a raw audit int
 * and a list of gathered-info groups, each with a title, a field key, a selected id and its option
 * items. String getters turn a null or empty value into "", so they never return null. List
 * getters return the raw reference, which stays null when its key is absent. String setters reject
 * null through Kotlin's parameter check, so only parsing can leave null in a String field.
 */
package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AccountResponse {
    /**
     * Kept as the raw int from "is_audit"; isAudit() and setAudit pass it through unchanged, and
     * it is 0 when the key is missing.
     */
    @SerializedName("is_audit")
    private int isAudit;
    /**
     * Has no initializer, so it stays null when "gather_info_list" is absent; check for null
     * before iterating.
     */
    @SerializedName("gather_info_list")
    private List<GatherInfoList> gatherInfoList;

    private String token = "";
    private String nickname = "";
    private String phone = "";
    private String avatar = "";
    @SerializedName("business_introduction")
    private String businessIntroduction = "";

    /**
     * TextUtils.isEmpty is true for null and for length 0, so null and "" both give ""; " " has
     * length 1 and comes back unchanged.
     */
    public final String getAvatar() {
        return TextUtils.isEmpty(this.avatar) ? "" : this.avatar;
    }

    public final String getBusinessIntroduction() {
        return TextUtils.isEmpty(this.businessIntroduction) ? "" : this.businessIntroduction;
    }

    public final List<GatherInfoList> getGatherInfoList() {
        return gatherInfoList;
    }

    public final String getNickname() {
        return TextUtils.isEmpty(this.nickname) ? "" : this.nickname;
    }

    public final String getPhone() {
        return TextUtils.isEmpty(this.phone) ? "" : this.phone;
    }

    public final String getToken() {
        return TextUtils.isEmpty(this.token) ? "" : this.token;
    }

    public final int isAudit() {
        return this.isAudit;
    }

    public final void setAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public final void setAvatar(String avatar) {
        // checkNotNullParameter throws on null before the assignment and names the parameter
        // "<set-?>" in its message; every String setter here uses the same check.
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final void setBusinessIntroduction(String businessIntroduction) {
        Intrinsics.checkNotNullParameter(businessIntroduction, "<set-?>");
        this.businessIntroduction = businessIntroduction;
    }

    public final void setGatherInfoList(List<GatherInfoList> gatherInfoList) {
        this.gatherInfoList = gatherInfoList;
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }

    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }

    /**
     * One option of a group: an int id, 0 when absent, and a name read through the same
     * empty-to-"" guard.
     */
    public static final class GatherInfoJson {
        private int id;
        private String name = "";

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return TextUtils.isEmpty(this.name) ? "" : this.name;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }
    }

    /**
     * A titled group whose options arrive under "gather_info_json" as items; selectedId from
     * "selected_id" is a plain int, 0 when missing, and nothing here checks it against the items'
     * ids.
     */
    public static final class GatherInfoList {
        private String field = "";
        @SerializedName("selected_id")
        private int selectedId;
        private String title = "";
        @SerializedName("gather_info_json")
        private List<GatherInfoJson> items;

        public final String getField() {
            return TextUtils.isEmpty(this.field) ? "" : this.field;
        }

        public final List<GatherInfoJson> getItems() {
            return this.items;
        }

        public final int getSelectedId() {
            return this.selectedId;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(this.title) ? "" : this.title;
        }

        public final void setField(String field) {
            Intrinsics.checkNotNullParameter(field, "<set-?>");
            this.field = field;
        }

        public final void setItems(List<GatherInfoJson> items) {
            this.items = items;
        }

        public final void setSelectedId(int selectedId) {
            this.selectedId = selectedId;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }
    }
}
