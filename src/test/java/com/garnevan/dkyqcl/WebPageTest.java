/*
 * Robolectric tests of the in-app web screen: which URL it loads, the error view and reload, tel:
 * links, and launching a mini program when a course id is passed. webView searches the
 * WebActivity's content layout for its WebView, whose shadow reports the last URL loaded and the
 * reload count. errorShown tells whether the reload view is visible. token keeps the value
 * signedInToMain returned so that URLs can be compared in full.
 */
package com.garnevan.dkyqcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.garnevan.dkyqcl.activity.LandingPageActivity;
import com.garnevan.dkyqcl.activity.MainActivity;
import com.garnevan.dkyqcl.activity.WebActivity;
import com.garnevan.dkyqcl.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.garnevan.dkyqcl.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import account.AccountSession;
import app.config.AccountPrefs;
import app.media.util.ToastUtils;

public class WebPageTest extends AppTestBase {
    private String token;

    private void signedIn(String phone) throws Exception {
        token = signedInToMain(phone);
    }

    private WebView webView() {
        return find(((WebActivity) screen.activity()).getBinding().contentLayout);
    }

    private static WebView find(View view) {
        // A WebView returns itself and any other leaf returns null; a ViewGroup is searched
        // depth-first and the first WebView found wins.
        if (view instanceof WebView || !(view instanceof ViewGroup)) return view instanceof WebView ? (WebView) view : null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private boolean errorShown() {
        View reload = screen.activity().findViewById(R.id.slReload);
        // The error view counts only when the activity has it and it is shown.
        return reload != null && reload.isShown();
    }

    @Test
    public void mineTabOpensUserAgreementAndCustomerServiceWithToken() throws Exception {
        signedIn("13900009001");
        ((MainActivity) screen.activity()).getBinding().tabs.getTabByIndex(2).performClick();
        screen.settle().tap("tvUserAgreement");
        assertTrue(screen.show().contains("用户协议"));
        // The agreement page is loaded without a query, while the service page below carries
        // channel, phone and token.
        assertEquals(server.baseUrl() + "page/agreement.html", shadowOf(webView()).getLastLoadedUrl());
        assertFalse(errorShown());

        screen.back().tap("tvContractUs");
        assertTrue(screen.activity() instanceof WebActivity);
        assertTrue(screen.show().contains("在线客服"));
        String url = shadowOf(webView()).getLastLoadedUrl();
        // For phone 13900009001 the query is the channel, then that phone, then the token returned
        // at sign-in, in that order.
        assertEquals(server.baseUrl() + "page/service.html?channel=yqclzs_huawei&phone=13900009001&token=" + token, url);
        assertFalse(errorShown());
    }

    @Test
    public void missingPageShowsErrorViewAndReloadTriesAgain() throws Exception {
        signedIn("13900009002");
        ToastUtils.openWebPage(screen.activity(), server.baseUrl() + "page/none.html", "一个很长很长很长很长很长的页面标题啊");
        screen.settle();
        // The 18-character title is shown as its first 15 characters followed by three dots.
        assertTrue(screen.show().contains("一个很长很长很长很长很长的页面..."));
        assertTrue(errorShown());

        screen.tap("slReload");
        // Reload runs once, but the page is still missing, so the error view stays.
        assertEquals(1, shadowOf(webView()).getReloadInvocations());
        assertTrue(errorShown());
    }

    @Test
    public void telLinkDialsOnceCallPermissionIsGranted() throws Exception {
        signedIn("13900009003");
        ToastUtils.openWebPage(screen.activity(), server.baseUrl() + "page/service.html", "在线客服");
        screen.settle();
        WebView web = webView();
        // CALL_PHONE is granted first so the tel: link takes the path that starts a dial intent.
        shadowOf(screen.activity().getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The hand-built request feeds a tel: URL to the page's WebViewClient; true means the
        // WebView does not load it itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("tel:4001234567"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        }));
        Intent dial = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void courseIdLaunchesMiniProgramOrToastsWithoutWeChatAndEntryFinishesOnResponse() throws Exception {
        signedIn("13900009004");
        // WeChatUtils.api is a static field shared with other tests, so the real instance is kept
        // here and put back in finally.
        IWXAPI real = WeChatUtils.api;
        try {
            ToastUtils.openWebPage(screen.activity(), server.baseUrl() + "page/service.html", "在线客服", 102);
            screen.settle();
            assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());

            AtomicReference<WXLaunchMiniProgram.Req> sent = new AtomicReference<>();
            // The proxy records the request given to sendReq, answers handleIntent by calling
            // onResp on the handler passed second, and returns true for boolean methods and null
            // for the rest.
            WeChatUtils.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("sendReq")) sent.set((WXLaunchMiniProgram.Req) args[0]);
                        if (method.getName().equals("handleIntent")) ((IWXAPIEventHandler) args[1]).onResp(new WXLaunchMiniProgram.Resp());
                        return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                    });
            // Back closes the first web page before it is opened again with the stub in place.
            screen.back();
            ToastUtils.openWebPage(screen.activity(), server.baseUrl() + "page/service.html", "在线客服", 102);
            screen.settle();
            assertEquals("gh_000000000000", sent.get().userName);
            // The path carries the sign-in token and course id 102 as video_id.
            assertEquals("pages/index/index?token=" + token + "&video_id=102", sent.get().path);
            assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
        } finally {
            WeChatUtils.api = real;
        }
    }
}
