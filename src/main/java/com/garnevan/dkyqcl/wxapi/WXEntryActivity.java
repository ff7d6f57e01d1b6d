/*
 * Receives WeChat SDK callbacks: on creation and on each new intent it shows a toast if the shared
 * WeChatUtils.api is null or WeChat is missing, then hands the intent to that api with this
 * activity as handler. Requests are ignored, and any non-null response closes the activity.
 */
package com.garnevan.dkyqcl.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garnevan.dkyqcl.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.media.util.ToastUtils;

public final class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WeChatUtils.api == null) {
            ToastUtils.showToast("初始化失败");
        } else if (!WeChatUtils.api.isWXAppInstalled()) {
            ToastUtils.showToast("请先安装微信应用");
        }
        // The not-installed warning does not stop dispatch; only a null api skips handleIntent.
        if (null != WeChatUtils.api) {
            WeChatUtils.api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent rather than the launching one.
        setIntent(intent);
        if (WeChatUtils.api == null) {
            ToastUtils.showToast("初始化失败");
        } else if (!WeChatUtils.api.isWXAppInstalled()) {
            ToastUtils.showToast("请先安装微信应用");
        }
        if (null != WeChatUtils.api) {
            WeChatUtils.api.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // A null response leaves the activity open.
        if (baseResp == null) {
            return;
        }
        finish();
    }
}
