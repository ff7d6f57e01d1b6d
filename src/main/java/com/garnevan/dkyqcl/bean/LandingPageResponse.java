/*
 * Holds a parsed landing-page payload: a top-level image, a button gif, a button title and button
 * colours, plus a nested course with its video URL, button texts and colours, a success message
 * and an int flag read from "is_jump_miniprogram". Gson fills the fields from the JSON keys named
 * by @SerializedName, or from the field name itself where there is no annotation. Each String
 * getter turns a null or empty field into "", so callers can use the text without null checks. The
 * setters store whatever they are given, null included. The nested course is the one reference
 * here that can come back null.
 */
package com.garnevan.dkyqcl.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class LandingPageResponse implements IModel {
    /**
     * Read from the JSON key "course" by its field name. It stays null when that key is absent, so
     * callers of getCourse must check it.
     */
    private CourseItem course;
    private int id;
    @SerializedName("landing_image")
    private String landingImage = "";
    @SerializedName("btn_gif")
    private String btnGif = "";
    @SerializedName("ldylz_option_btn_desc")
    private String buttonTitle = "";
    @SerializedName("ldylz_btn_color")
    private String buttonColor = "";
    @SerializedName("ldylz_option_color")
    private String optionButtonColor = "";

    /**
     * The nested course block. As in the outer class, its String getters never return null, while
     * its int fields stay 0 when their keys are missing.
     */
    public static final class CourseItem implements IModel {
        private int id;
        @SerializedName("is_jump_miniprogram")
        private int jumpFlag;
        @SerializedName("video_url")
        private String videoUrl = "";
        @SerializedName("confirm_btn_desc")
        private String confirmBtnDesc = "";
        @SerializedName("confirm_btn_desc_font_color")
        private String confirmBtnDescFontColor = "";
        @SerializedName("confirm_btn_desc_background_color")
        private String confirmBtnDescBackgroundColor = "";
        @SerializedName("apply_success_msg")
        private String applySuccessMsg = "";
        @SerializedName("btn_desc")
        private String btnDesc = "";

        public final String getApplySuccessMsg() {
            // TextUtils.isEmpty is true for both null and "", so a null stored through
            // setApplySuccessMsg reads back as "".
            return TextUtils.isEmpty(applySuccessMsg) ? "" : applySuccessMsg;
        }

        public final String getBtnDesc() {
            return TextUtils.isEmpty(btnDesc) ? "" : btnDesc;
        }

        public final String getConfirmBtnDesc() {
            return TextUtils.isEmpty(confirmBtnDesc) ? "" : confirmBtnDesc;
        }

        public final String getConfirmBtnDescBackgroundColor() {
            return TextUtils.isEmpty(confirmBtnDescBackgroundColor) ? "" : confirmBtnDescBackgroundColor;
        }

        public final String getConfirmBtnDescFontColor() {
            return TextUtils.isEmpty(confirmBtnDescFontColor) ? "" : confirmBtnDescFontColor;
        }

        public final int getId() {
            return this.id;
        }

        public final int getJumpFlag() {
            return this.jumpFlag;
        }

        public final String getVideoUrl() {
            return TextUtils.isEmpty(videoUrl) ? "" : videoUrl;
        }

        public final void setApplySuccessMsg(String applySuccessMsg) {
            // Stores the value unchanged, null included; it is turned into "" only when read.
            this.applySuccessMsg = applySuccessMsg;
        }

        public final void setBtnDesc(String btnDesc) {
            this.btnDesc = btnDesc;
        }

        public final void setConfirmBtnDesc(String confirmBtnDesc) {
            this.confirmBtnDesc = confirmBtnDesc;
        }

        public final void setConfirmBtnDescBackgroundColor(String confirmBtnDescBackgroundColor) {
            this.confirmBtnDescBackgroundColor = confirmBtnDescBackgroundColor;
        }

        public final void setConfirmBtnDescFontColor(String confirmBtnDescFontColor) {
            this.confirmBtnDescFontColor = confirmBtnDescFontColor;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        public final void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    public final String getBtnGif() {
        return TextUtils.isEmpty(btnGif) ? "" : btnGif;
    }

    public final String getButtonColor() {
        return TextUtils.isEmpty(buttonColor) ? "" : buttonColor;
    }

    public final String getButtonTitle() {
        return TextUtils.isEmpty(buttonTitle) ? "" : buttonTitle;
    }

    /**
     * Returns the stored reference with no fallback, unlike the String getters; it is null when
     * the payload has no course.
     */
    public final CourseItem getCourse() {
        return this.course;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLandingImage() {
        return TextUtils.isEmpty(landingImage) ? "" : landingImage;
    }

    public final String getOptionButtonColor() {
        return TextUtils.isEmpty(optionButtonColor) ? "" : optionButtonColor;
    }

    public final void setBtnGif(String btnGif) {
        this.btnGif = btnGif;
    }

    public final void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public final void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public final void setCourse(CourseItem course) {
        this.course = course;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLandingImage(String landingImage) {
        this.landingImage = landingImage;
    }

    public final void setOptionButtonColor(String optionButtonColor) {
        this.optionButtonColor = optionButtonColor;
    }
}
