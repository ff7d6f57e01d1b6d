package app.ui;

import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.bean.AgreementResponse;
import com.garnevan.dkyqcl.bean.FreeApplyCourseResponse;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.bean.InitConfigResponse;
import com.garnevan.dkyqcl.bean.LandingPageResponse;
import com.garnevan.dkyqcl.bean.MineConsultationResponse;
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse;
import com.garnevan.dkyqcl.bean.Response;

import java.util.List;
import java.util.Map;

import annotations.FieldMap;
import annotations.FormUrlEncoded;
import annotations.POST;

import coroutine.Continuation;

public interface ApiService {

    /**
     * 初始化配置
     */
    @POST("/api.v2.init/getInitConfig")
    @FormUrlEncoded
    public Object getInitConfig(@FieldMap Map<String, Object> params, Continuation<? super Response<InitConfigResponse>> continuation);

    /**
     * 登录验证码
     */
    @POST("/api.v2.user/loginPhoneCaptcha")
    @FormUrlEncoded
    public Object loginPhoneCaptcha(@FieldMap Map<String, Object> params, Continuation<? super Response<AccountResponse>> continuation);

    /**
     * 获取用户信息
     */
    @POST("/api.v2.user/getUserinfo")
    public Object getUserInfo(Continuation<? super Response<AccountResponse>> continuation);

    /**
     * 获取验证码
     */
    @POST("/api.captcha/getCaptcha")
    @FormUrlEncoded
    public Object getCaptcha(@FieldMap Map<String, Object> params, Continuation<? super Response<Object>> continuation);

    /**
     * 获取用户申请的问诊
     */
    @POST("/api.user/myThread")
    @FormUrlEncoded
    public Object getMyThreads(@FieldMap Map<String, Object> params, Continuation<? super Response<List<MineConsultationResponse>>> continuation);

    /**
     * 获取首页数据
     */
    @FormUrlEncoded
    @POST("/api.v2.show/YqPortalV14")
    public Object getHomeData(@FieldMap Map<String, Object> params, Continuation<? super Response<HomeDataResponse>> continuation);

    /**
     * 登陆页面设置
     */
    @FormUrlEncoded
    @POST("/api.landing_page/getLandingPageList")
    Object getLandingPageList(@FieldMap Map<String, Object> map, Continuation<? super Response<List<LandingPageResponse>>> continuation);

    /**
     * 编辑用户信息
     */
    @POST("/api.v2.user/editUserinfo")
    @FormUrlEncoded
    Object editUserInfo(@FieldMap Map<String, Object> map, Continuation<? super Response<AccountResponse>> continuation);

    /**
     * 注销账号
     */
    @POST("/api.user/codeLogoutUser")
    @FormUrlEncoded
    public Object logoutUser(@FieldMap Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * 获取用户协议
     */
    @FormUrlEncoded
    @POST("/api.user/getAgreement")
    public Object getAgreement(@FieldMap Map<String, Object> params, Continuation<? super Response<AgreementResponse>> continuation);

    /**
     * 激活上报
     */
    @FormUrlEncoded
    @POST("/api.init/active")
    public Object activate(@FieldMap Map<String, Object> params, Continuation<? super Response<Object>> continuation);

    /**
     * 数据上报
     */
    @FormUrlEncoded
    @POST("/api.point_data/ponitReporteDataV5")
    public Object reportPointData(@FieldMap Map<String, Object> map, Continuation<? super Response<Object>> continuation);


    /**
     * 获取用户的免费申请课程
     */
    @FormUrlEncoded
    @POST("/api.thread/freeApplyCourse")
    public Object freeApplyCourse(@FieldMap Map<String, Object> params, Continuation<? super Response<List<FreeApplyCourseResponse>>> continuation);

    /**
     * 获取过期的隐私政策
     */
    @FormUrlEncoded
    @POST("/api.v2.user/overduePersonalInfoStatement")
    public Object getOverduePersonalInfoStatement(@FieldMap Map<String, Object> params, Continuation<? super Response<PersonalInfoStatementResponse>> continuation);

}
