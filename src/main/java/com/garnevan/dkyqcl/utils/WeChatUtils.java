/*
 * Links the app to WeChat through the shared IWXAPI handle: it opens the customer service page on
 * the current top activity, or launches a mini program with the session token and a video id.
 */
package com.garnevan.dkyqcl.utils;

import com.garnevan.dkyqcl.bean.InitConfigResponse;
import com.garnevan.dkyqcl.config.AppRuntimeData;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import account.AccountSession;
import app.media.util.ToastUtils;
import com.garnevan.dkyqcl.ext.AccountExtensionKt;
import kotlin.Unit;

public abstract class WeChatUtils {

    /**
     * Must be assigned before launchMiniProgram is called; while it is null, launching only shows
     * a toast.
     */
    public static IWXAPI api;

    // 在栈顶页面上执行客服页跳转
    public static void jumpToCustomServicePage(int sourceId) {
        // Runs only when ActivityStackManager finds a live top activity; otherwise the jump is
        // silently skipped.
        ActivityStackManager.withTopActivity(currentActivity -> {
            AccountExtensionKt.jumpToCustomServicePage((com.garnevan.dkyqcl.base.BaseActivity<?>) currentActivity, sourceId);
            return Unit.INSTANCE;
        });
    }

    /**
     * Stops early with a toast if the handle is missing or the WeChat app is not installed.
     */
    public static void launchMiniProgram(int videoId) {
        if (api == null) {
            ToastUtils.showToast("初始化失败");
            return;
        } else if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("请先安装微信应用");
            return;
        }

        if (api != null) {
            InitConfigResponse.InitConfig initConfig = AppRuntimeData.initConfig;
            String userName;
            // If the init config or its mini program id is absent, an empty id is sent.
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
            // Query parameters are appended to whatever path was found. With path "pages/play",
            // token "abc" and videoId 42 this gives "pages/play?token=abc&video_id=42"; with no
            // configured path it is just "?token=abc&video_id=42".
            path = path + "?token=" + AccountSession.INSTANCE.token + "&video_id=" + videoId;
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
