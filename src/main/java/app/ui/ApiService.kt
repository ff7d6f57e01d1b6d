/*
 * Declares the Retrofit endpoints the app calls. Each is a suspending POST that yields the
 * server's Response wrapper around a bean type. Most send their parameters as form fields taken
 * from a map through FieldMap and FormUrlEncoded, while userInfo sends no fields.
 * JvmSuppressWildcards keeps the map's value type as plain Object in the Java signature, which
 * Retrofit needs in order to accept the parameter.
 */
package app.ui;

import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.bean.AgreementResponse
import com.garnevan.dkyqcl.bean.FreeApplyCourseResponse
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.bean.InitConfigResponse
import com.garnevan.dkyqcl.bean.LandingPageResponse
import com.garnevan.dkyqcl.bean.MineConsultationResponse
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse
import com.garnevan.dkyqcl.bean.Response

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST


/**
 * Retrofit generates the implementation at runtime. Each path starts with a slash, so it resolves
 * against the host root of the base URL rather than any path under it. The map type allows null,
 * but Retrofit rejects a null key or value in a FieldMap with an exception, so callers must leave
 * out absent entries. Because the return types are bodies rather than retrofit2.Response, a
 * non-2xx reply throws HttpException and a network failure throws from the suspending call.
 */
interface ApiService {

    /**
     * 初始化配置
     */
    @POST("/api.v2.init/getInitConfig")
    @FormUrlEncoded
    suspend fun getInitConfig(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<InitConfigResponse>

    /**
     * 登录验证码
     */
    @POST("/api.v2.user/loginPhoneCaptcha")
    @FormUrlEncoded
    suspend fun loginByVerifyCode(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<AccountResponse>

    /**
     * 获取用户信息
     */
    @POST("/api.v2.user/getUserinfo")
    suspend fun userInfo(): Response<AccountResponse>

    /**
     * 获取验证码
     */
    @POST("/api.captcha/getCaptcha")
    @FormUrlEncoded
    suspend fun sendVerifyCode(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    /**
     * 获取用户申请的问诊
     */
    @POST("/api.user/myThread")
    @FormUrlEncoded
    suspend fun mineConsultation(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<List<MineConsultationResponse>>

    /**
     * 获取首页数据
     */
    @FormUrlEncoded
    @POST("/api.v2.show/YqPortalV14")
    suspend fun obtainHomeData(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<HomeDataResponse>

    /**
     * 登陆页面设置
     */
    @FormUrlEncoded
    @POST("/api.landing_page/getLandingPageList")
    suspend fun getLandingPages(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Response<List<LandingPageResponse>>

    /**
     * 编辑用户信息
     */
    @POST("/api.v2.user/editUserinfo")
    @FormUrlEncoded
    suspend fun updateUserInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Response<AccountResponse>

    /**
     * 注销账号
     */
    @POST("/api.user/codeLogoutUser")
    @FormUrlEncoded
    suspend fun logoff(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    /**
     * 获取用户协议
     */
    @FormUrlEncoded
    @POST("/api.user/getAgreement")
    suspend fun getAgreement(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<AgreementResponse>

    /**
     * 激活上报
     */
    @FormUrlEncoded
    @POST("/api.init/active")
    suspend fun activate(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    /**
     * 数据上报
     */
    @FormUrlEncoded
    @POST("/api.point_data/ponitReporteDataV5")
    suspend fun postSurvey(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Response<Any>


    /**
     * 获取用户的免费申请课程
     */
    @FormUrlEncoded
    @POST("/api.thread/freeApplyCourse")
    suspend fun freeApplyCourse(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<List<FreeApplyCourseResponse>>

    /**
     * 获取过期的隐私政策
     */
    @FormUrlEncoded
    @POST("/api.v2.user/overduePersonalInfoStatement")
    suspend fun getPersonalInfoStatement(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<PersonalInfoStatementResponse>

}
