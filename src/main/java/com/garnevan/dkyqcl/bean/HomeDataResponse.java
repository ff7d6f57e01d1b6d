/*
 * Models a home screen payload that Gson reads from JSON: image and string lists, case records,
 * DisembarkListData messages, icon entries, landing-page lists, process steps, a button with a
 * show flag, and ApplyInfo. No list or nested-object field has an initializer, so each stays null
 * when its key is absent, and the getters pass that null through. Nested String fields start as
 * "", and most of their getters map null or empty to "", but TopIconData returns its strings raw.
 * String setters reject null via Kotlin's parameter check, while list and object setters accept
 * null. Keys without @SerializedName match the field name under Gson's default naming.
 */
package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HomeDataResponse implements IModel {
    private List<String> slideImg;
    private List<CaseData> caseList;
    /**
     * This is the only top-level field with a snake_case key, "disembark_list"; the others use
     * their field names, such as "slideImg" or "ldyList".
     */
    @SerializedName("disembark_list")
    private List<DisembarkListData> disembarkList;
    private List<TopIconData> topIconData;
    /**
     * ldyList and videoData share the LandingPageBean element type, and so do the "ldyInfo"
     * objects in ApplyInfo, ServiceProcessData and TopIconData.
     */
    private List<LandingPageBean> ldyList;
    private List<String> participationList;
    private List<ServiceProcessData> serviceProcessData;
    private List<LandingPageBean> videoData;
    private SuspendBtnData suspendBtnData;
    private ApplyInfo applyInfo;

    /**
     * Returns null when "applyInfo" was absent, as every getter of this class does for its own
     * missing key.
     */
    public final ApplyInfo getApplyInfo() {
        return this.applyInfo;
    }

    public final List<CaseData> getCaseList() {
        return this.caseList;
    }

    public final List<DisembarkListData> getDisembarkList() {
        return this.disembarkList;
    }

    public final List<LandingPageBean> getLdyList() {
        return this.ldyList;
    }

    public final List<String> getParticipationList() {
        return this.participationList;
    }

    public final List<ServiceProcessData> getServiceProcessData() {
        return this.serviceProcessData;
    }

    public final List<String> getSlideImg() {
        return this.slideImg;
    }

    public final SuspendBtnData getSuspendBtnData() {
        return this.suspendBtnData;
    }

    public final List<TopIconData> getTopIconData() {
        return this.topIconData;
    }

    public final List<LandingPageBean> getVideoData() {
        return this.videoData;
    }

    /**
     * Setters in this class store the reference as given, null included, and do not copy lists.
     */
    public final void setApplyInfo(ApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    public final void setCaseList(List<CaseData> caseList) {
        this.caseList = caseList;
    }

    public final void setDisembarkList(List<DisembarkListData> disembarkList) {
        this.disembarkList = disembarkList;
    }

    public final void setLdyList(List<LandingPageBean> ldyList) {
        this.ldyList = ldyList;
    }

    public final void setParticipationList(List<String> participationList) {
        this.participationList = participationList;
    }

    public final void setServiceProcessData(List<ServiceProcessData> serviceProcessData) {
        this.serviceProcessData = serviceProcessData;
    }

    public final void setSlideImg(List<String> slideImg) {
        this.slideImg = slideImg;
    }

    public final void setSuspendBtnData(SuspendBtnData suspendBtnData) {
        this.suspendBtnData = suspendBtnData;
    }

    public final void setTopIconData(List<TopIconData> topIconData) {
        this.topIconData = topIconData;
    }

    public final void setVideoData(List<LandingPageBean> videoData) {
        this.videoData = videoData;
    }

    /**
     * Combines two raw ints, isApply from "is_apply" and jumpFlag from "is_jump_miniprogram", both
     * 0 when absent, with image and link strings read through the empty-to-"" guard.
     */
    public static final class ApplyInfo {
        private String blackListImage = "";
        private String backImage = "";
        @SerializedName("is_apply")
        private int isApply;
        /**
         * The JSON key is "ldyInfo" even though the field is landingPageInfo; renaming the field
         * keeps parsing intact, but changing the annotation does not.
         */
        @SerializedName("ldyInfo")
        private LandingPageBean landingPageInfo;
        @SerializedName("customer_link")
        private String customerLink = "";
        /**
         * A plain int that is 0 when "course_id" is missing, so a real 0 cannot be told apart from
         * an absent key.
         */
        @SerializedName("course_id")
        private int courseId;
        @SerializedName("is_jump_miniprogram")
        private int jumpFlag;

        /**
         * A null or "" backImage returns ""; a value such as "a.png" comes back unchanged.
         */
        public final String getBackImage() {
            return TextUtils.isEmpty(this.backImage) ? "" : this.backImage;
        }

        public final String getBlackListImage() {
            return TextUtils.isEmpty(this.blackListImage) ? "" : this.blackListImage;
        }

        public final int getCourseId() {
            return this.courseId;
        }

        public final String getCustomerLink() {
            return TextUtils.isEmpty(this.customerLink) ? "" : this.customerLink;
        }

        public final int getJumpFlag() {
            return this.jumpFlag;
        }

        /**
         * May return null, because the nested object has no default, unlike the String fields.
         */
        public final LandingPageBean getLandingPageInfo() {
            return this.landingPageInfo;
        }

        /**
         * Returns the stored int, not a boolean, so callers compare it themselves; setApply is its
         * only writer.
         */
        public final int isApply() {
            return this.isApply;
        }

        public final void setApply(int isApply) {
            this.isApply = isApply;
        }

        public final void setBackImage(String backImage) {
            // Throws on null before the assignment, leaving the old backImage in place.
            Intrinsics.checkNotNullParameter(backImage, "<set-?>");
            this.backImage = backImage;
        }

        public final void setBlackListImage(String blackListImage) {
            Intrinsics.checkNotNullParameter(blackListImage, "<set-?>");
            this.blackListImage = blackListImage;
        }

        public final void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public final void setCustomerLink(String customerLink) {
            Intrinsics.checkNotNullParameter(customerLink, "<set-?>");
            this.customerLink = customerLink;
        }

        public final void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        public final void setLandingPageInfo(LandingPageBean landingPageInfo) {
            this.landingPageInfo = landingPageInfo;
        }
    }

    /**
     * Has seven string fields, four with snake_case keys, all starting as "" and all read through
     * the empty-to-"" guard, so none of its getters returns null. overdueTotalAmount stays a
     * string, and nothing here parses it as a number.
     */
    public static final class CaseData {
        private String avatar = "";
        private String title = "";
        private String nickname = "";
        @SerializedName("overdue_type")
        private String overdueType = "";
        @SerializedName("overdue_platform")
        private String overduePlatform = "";
        @SerializedName("overdue_total_amount")
        private String overdueTotalAmount = "";
        @SerializedName("result_of_handling")
        private String resultOfHandling = "";

        public final String getAvatar() {
            return TextUtils.isEmpty(this.avatar) ? "" : this.avatar;
        }

        public final String getNickname() {
            return TextUtils.isEmpty(this.nickname) ? "" : this.nickname;
        }

        public final String getOverduePlatform() {
            return TextUtils.isEmpty(this.overduePlatform) ? "" : this.overduePlatform;
        }

        /**
         * Returns the amount text as sent, for example "1200.50", or "" when it is null or empty;
         * any formatting is left to callers.
         */
        public final String getOverdueTotalAmount() {
            return TextUtils.isEmpty(this.overdueTotalAmount) ? "" : this.overdueTotalAmount;
        }

        public final String getOverdueType() {
            return TextUtils.isEmpty(this.overdueType) ? "" : this.overdueType;
        }

        public final String getResultOfHandling() {
            return TextUtils.isEmpty(this.resultOfHandling) ? "" : this.resultOfHandling;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(this.title) ? "" : this.title;
        }

        public final void setAvatar(String avatar) {
            Intrinsics.checkNotNullParameter(avatar, "<set-?>");
            this.avatar = avatar;
        }

        public final void setNickname(String nickname) {
            Intrinsics.checkNotNullParameter(nickname, "<set-?>");
            this.nickname = nickname;
        }

        public final void setOverduePlatform(String overduePlatform) {
            Intrinsics.checkNotNullParameter(overduePlatform, "<set-?>");
            this.overduePlatform = overduePlatform;
        }

        public final void setOverdueTotalAmount(String overdueTotalAmount) {
            Intrinsics.checkNotNullParameter(overdueTotalAmount, "<set-?>");
            this.overdueTotalAmount = overdueTotalAmount;
        }

        public final void setOverdueType(String overdueType) {
            Intrinsics.checkNotNullParameter(overdueType, "<set-?>");
            this.overdueType = overdueType;
        }

        public final void setResultOfHandling(String resultOfHandling) {
            Intrinsics.checkNotNullParameter(resultOfHandling, "<set-?>");
            this.resultOfHandling = resultOfHandling;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }
    }

    /**
     * Holds a single msg string; it implements IModel and so is Serializable, unlike CaseData or
     * ApplyInfo.
     */
    public static final class DisembarkListData implements IModel {
        private String msg = "";

        public final String getMsg() {
            return TextUtils.isEmpty(this.msg) ? "" : this.msg;
        }

        public final void setMsg(String msg) {
            Intrinsics.checkNotNullParameter(msg, "<set-?>");
            this.msg = msg;
        }
    }

    /**
     * Pairs an image string from "service_img" with an "ldyInfo" object that may be null.
     */
    public static final class ServiceProcessData {
        @SerializedName("ldyInfo")
        private LandingPageBean landingPageInfo;
        @SerializedName("service_img")
        private String serviceImg = "";

        public final LandingPageBean getLandingPageInfo() {
            return this.landingPageInfo;
        }

        public final String getServiceImg() {
            return TextUtils.isEmpty(this.serviceImg) ? "" : this.serviceImg;
        }

        public final void setLandingPageInfo(LandingPageBean landingPageInfo) {
            this.landingPageInfo = landingPageInfo;
        }

        public final void setServiceImg(String serviceImg) {
            Intrinsics.checkNotNullParameter(serviceImg, "<set-?>");
            this.serviceImg = serviceImg;
        }
    }

    /**
     * Holds a button image string and a raw int from "is_show"; like DisembarkListData, it
     * implements IModel.
     */
    public static final class SuspendBtnData implements IModel {
        private String btnImg = "";
        @SerializedName("is_show")
        private int isShow;

        public final String getBtnImg() {
            return TextUtils.isEmpty(this.btnImg) ? "" : this.btnImg;
        }

        /**
         * Returns the int as stored, 0 when "is_show" is absent; nothing here maps it to a
         * boolean.
         */
        public final int isShow() {
            return this.isShow;
        }

        public final void setBtnImg(String btnImg) {
            Intrinsics.checkNotNullParameter(btnImg, "<set-?>");
            this.btnImg = btnImg;
        }

        public final void setShow(int isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * Holds strings from "icon_img" and "icon_title" plus an "ldyInfo" object.
     */
    public static final class TopIconData {
        @SerializedName("icon_img")
        private String iconImg = "";
        @SerializedName("icon_title")
        private String iconTitle = "";
        @SerializedName("ldyInfo")
        private LandingPageBean landingPageInfo;

        /**
         * Has no TextUtils guard, unlike the other nested getters: a null stored during parsing
         * comes back as null, while a missing key gives the "" initializer.
         */
        public final String getIconImg() {
            return this.iconImg;
        }

        public final String getIconTitle() {
            return this.iconTitle;
        }

        public final LandingPageBean getLandingPageInfo() {
            return this.landingPageInfo;
        }

        public final void setIconImg(String iconImg) {
            Intrinsics.checkNotNullParameter(iconImg, "<set-?>");
            this.iconImg = iconImg;
        }

        public final void setIconTitle(String iconTitle) {
            Intrinsics.checkNotNullParameter(iconTitle, "<set-?>");
            this.iconTitle = iconTitle;
        }

        /**
         * Accepts null without a check, unlike the two String setters above.
         */
        public final void setLandingPageInfo(LandingPageBean landingPageInfo) {
            this.landingPageInfo = landingPageInfo;
        }
    }
}
