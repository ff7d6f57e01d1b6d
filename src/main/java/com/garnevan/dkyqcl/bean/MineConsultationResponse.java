/*
 * Describes a user's consultation entry as parsed from JSON: a course id, and a nested course with
 * a title, a customer link, a video cover image, a button text and a merchant whose only data is
 * an int read from "is_jump_miniprogram". The String getters map a null or empty value to "".
 * getMyCourse and getMerchant return null when their JSON object is missing, so callers walking
 * from the outer object to MyCourse to Merchant must check each step.
 */
package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class MineConsultationResponse implements IModel {
    @SerializedName("course_id")
    private int courseId;
    /**
     * Has no annotation, so under Gson's default naming it is read from the key "myCourse", unlike
     * courseId, which uses "course_id".
     */
    private MyCourse myCourse;

    public static final class Merchant {
        @SerializedName("is_jump_miniprogram")
        private int jumpFlag;

        public final int getJumpFlag() {
            return this.jumpFlag;
        }

        public final void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }
    }

    public static final class MyCourse {
        private Merchant merchant;
        private String title = "";
        @SerializedName("customer_link")
        private String customerLink = "";
        @SerializedName("video_cover_image")
        private String videoCoverImage = "";
        @SerializedName("apply_succeed_wx_btn")
        private String applySucceedWxBtn = "";

        public final String getApplySucceedWxBtn() {
            return TextUtils.isEmpty(applySucceedWxBtn) ? "" : applySucceedWxBtn;
        }

        public final String getCustomerLink() {
            return TextUtils.isEmpty(customerLink) ? "" : customerLink;
        }

        public final Merchant getMerchant() {
            // No null fallback: returns null when the course JSON has no merchant object.
            return this.merchant;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        public final String getVideoCoverImage() {
            return TextUtils.isEmpty(videoCoverImage) ? "" : videoCoverImage;
        }

        public final void setApplySucceedWxBtn(String applySucceedWxBtn) {
            this.applySucceedWxBtn = applySucceedWxBtn;
        }

        public final void setCustomerLink(String customerLink) {
            this.customerLink = customerLink;
        }

        public final void setMerchant(Merchant merchant) {
            this.merchant = merchant;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setVideoCoverImage(String videoCoverImage) {
            this.videoCoverImage = videoCoverImage;
        }
    }

    public final int getCourseId() {
        return this.courseId;
    }

    public final MyCourse getMyCourse() {
        return this.myCourse;
    }

    public final void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public final void setMyCourse(MyCourse myCourse) {
        this.myCourse = myCourse;
    }
}
