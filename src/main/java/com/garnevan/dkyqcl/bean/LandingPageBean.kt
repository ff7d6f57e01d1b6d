/*
 * Holds the data for a landing page, either filled by Gson from the JSON keys named in the
 * SerializedName annotations or built from a LandingPageResponse by convert. Each string
 * property's getter turns an empty or null stored value into "", so readers never get null from
 * these properties, even if Gson writes a null into a field.
 */
package com.garnevan.dkyqcl.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class LandingPageBean : IModel {

    @SerializedName("landing_page_id")
    var landingPageId: Int = 0//着陆页ID

    @SerializedName("course_id")
    var courseId: Int = 0

    @SerializedName("video_url")
    var videoUrl : String = ""//落地页视频地址
        get(){
            // TextUtils.isEmpty is true for both null and "", so a null that Gson wrote through
            // reflection comes back as "". The other string getters below follow the same pattern.
            return if(TextUtils.isEmpty(field)){
                ""
            }else{
                field
            }
        }

    @SerializedName("video_cover_image")
    var videoCoverImage : String = ""
        get(){
            return if(TextUtils.isEmpty(field)){
                ""
            }else{
                field
            }
        }

    @SerializedName("video_play_image")
    var videoPlayImage : String = ""
        get(){
            return if(TextUtils.isEmpty(field)){
                ""
            }else{
                field
            }
        }

    /**
     * Without an annotation, Gson reads this from the key "title". Convert never sets it, so
     * converted beans keep "".
     */
    var title : String = ""
        get(){
            return if(TextUtils.isEmpty(field)){
                ""
            }else{
                field
            }
        }

    /**
     * Nullable and without a getter. Convert leaves it null.
     */
    @SerializedName("label_list")
    var labelList: List<String>? = null

    @SerializedName("btn_desc")
    var btnDesc : String = ""
        get(){
            return if(TextUtils.isEmpty(field)){
                ""
            }else{
                field
            }
        }

    @SerializedName("landing_image")
    var landingImage: String = ""
        get(){
            return if(TextUtils.isEmpty(field)){
                ""
            }else{
                field
            }
        }

    @SerializedName("btn_gif")
    var btnGif: String = ""
        get(){
            return if(TextUtils.isEmpty(field)){
                ""
            }else{
                field
            }
        }

    @SerializedName("ldylz_option_btn_desc")
    var buttonTitle : String = ""
        get(){
            return if(TextUtils.isEmpty(field)){
                ""
            }else{
                field
            }
        }

    @SerializedName("ldylz_btn_color")
    var buttonColor : String = ""
        get(){
            return if(TextUtils.isEmpty(field)){
                ""
            }else{
                field
            }
        }

    @SerializedName("ldylz_option_color")
    var optionButtonColor: String = ""
        get(){
            return if(TextUtils.isEmpty(field)){
                ""
            }else{
                field
            }
        }

    /**
     * Neither this nor isApply is set by convert, so both keep their defaults there.
     */
    var landingPageResponse : Boolean = false // true 是  false否。(true是落地页，false为预约页面)

    var isApply : Int = 0 // 是不是预约页面。1是预约   0 按钮直接跳转

    @SerializedName("is_jump_miniprogram")
    var jumpFlag : Int = 0 // 跳转小程序。1是        0 按钮直接跳转 默认为0

    companion object{
        /**
         * A null response yields a bean holding only default values.
         */
        fun convert(response: LandingPageResponse?): LandingPageBean{

            val bean = LandingPageBean()
            if(null != response){
                bean.landingPageId = response.id
                // A missing course leaves courseId at 0, videoUrl at "" and jumpFlag at 0.
                bean.courseId = response.course?.id ?: 0
                bean.videoUrl = response.course?.videoUrl ?: ""
                // These values are copied as given. The getters later map a null here to "".
                bean.landingImage = response.landingImage
                bean.btnGif = response.btnGif
                bean.buttonTitle = response.buttonTitle
                // Falls back to the course's confirmBtnDesc. For example, a buttonTitle of "" with
                // a course desc of "Go" gives "Go"; with no course, it gives "".
                if(TextUtils.isEmpty(bean.buttonTitle)){
                    bean.buttonTitle = response.course?.confirmBtnDesc ?: ""
                }
                bean.buttonColor = response.buttonColor
                bean.optionButtonColor = response.optionButtonColor
                bean.jumpFlag = response.course?.jumpFlag ?: 0
            }

            return bean
        }
    }
}
