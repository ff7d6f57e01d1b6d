package com.garnevan.dkyqcl.utils;

import com.garnevan.dkyqcl.bean.InitConfigResponse;
import com.garnevan.dkyqcl.config.AppRuntimeData;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import core.AppGlobals;

import text.TextStyler;

public abstract class WeChatUtils {

    public static IWXAPI api;

    // 在栈顶页面上执行客服页跳转
    public static void jumpToCustomServicePage(int id) {
        ActivityStackManager.withTopActivity(new WeChatUtilsJumpToCustomServicePageClosure(id));
    }

    public static void launchMiniProgram(int videoId) {
        if (api == null) {
            TextStyler.showToast("初始化失败");
        } else if (!api.isWXAppInstalled()) {
            TextStyler.showToast("请先安装微信应用");
        }

        if (api != null) {
            InitConfigResponse.InitConfig initConfig = AppRuntimeData.initConfig;
            String userName;
            if (initConfig == null || (userName = initConfig.getWxMiniProgramId()) == null) {
                userName = "";
            }

            String path = "";
            InitConfigResponse.InitConfig initConfig2 = AppRuntimeData.initConfig;
            if (initConfig2 != null) {
                String wxMiniProgramPath = initConfig2.getWxMiniProgramPath();
                if (wxMiniProgramPath != null) {
                    path = wxMiniProgramPath;
                }
            }
            path = path + "?token=" + AppGlobals.session.token + "&video_id=" + videoId;
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // 填小程序原始id
            req.userName = userName;
            // 拉起小程序页面的可带参路径，不填默认拉首页
            req.path = path;
            // 可选打开 开发版，体验版和正式版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }
}
