package com.garnevan.dkyqcl.ext;

import android.text.TextUtils;

import com.bumptech.glide.OooOO0_2;
import com.garnevan.dkyqcl.activity.LoginActivity;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.bean.LandingPageBean;
import com.garnevan.dkyqcl.config.AppRuntimeData;
import com.garnevan.dkyqcl.utils.WeChatUtils;

import app.account.AccountStore;

import app.util.DimensionUtils;

import app.text.TextStyler;

public abstract class AccountExtensionKt {
    public static final void gotoApplyPage(BaseActivity baseActivity, LandingPageBean landingPageBean) {
        OooOO0_2.OooO0oo(baseActivity, "<this>");
        if (landingPageBean == null) {
            TextStyler.showToast("数据异常，请稍后再试");
        } else {
            checkLoginAndRun(baseActivity, false, new Account_ExtensionKt$gotoApplyPage$1(baseActivity, landingPageBean));
        }
    }

    public static final boolean checkLoginAndRun(BaseActivity baseActivity, boolean z, o000OOo0.OooO00o_2 function0) {
        OooOO0_2.OooO0oo(baseActivity, "<this>");
        // A non-empty token means the user is logged in
        if (AccountStore.INSTANCE.token.length() > 0) {
            function0.invoke();
            return true;
        }
        gotoLoginPage(baseActivity);
        if (z) {
            baseActivity.finish();
        }
        return false;
    }

    public static boolean runIfLoggedIn(BaseActivity baseActivity, o000OOo0.OooO00o_2 function0) {
        return checkLoginAndRun(baseActivity, false, function0);
    }

    public static final void jumpToCourse(BaseActivity baseActivity, LandingPageBean landingPageBean, boolean z) {
        OooOO0_2.OooO0oo(baseActivity, "<this>");
        if (landingPageBean == null) {
            TextStyler.showToast("数据异常，请稍后再试");
            return;
        }
        if (!(z ? true : landingPageBean.getJumpFlag() == 1)) {
            jumpToCustomServicePage(baseActivity, null);
            return;
        }
        HomeDataResponse.ApplyInfo applyInfo = AppRuntimeData.applyInfo;
        String customerLink = applyInfo != null ? applyInfo.getCustomerLink() : null;
        if (customerLink == null) {
            customerLink = "";
        }
        if (!TextUtils.isEmpty(customerLink)) {
            DimensionUtils.openLink(baseActivity, customerLink);
            return;
        }
        if (!z) {
            AccountResponse accountResponse = AccountStore.INSTANCE.accountInfo;
            if (accountResponse != null && accountResponse.isAudit() == 1) {
                WeChatUtils.jumpToCustomServicePage(landingPageBean.getCourseId());
                return;
            }
        }
        WeChatUtils.launchMiniProgram(landingPageBean.getCourseId());
    }

    public static final void gotoLoginPage(BaseActivity baseActivity) {
        OooOO0_2.OooO0oo(baseActivity, "<this>");
        LoginActivity.Companion.start(baseActivity);
    }

    public static final void jumpToCustomServicePage(BaseActivity baseActivity, Integer num) {
        OooOO0_2.OooO0oo(baseActivity, "<this>");
        checkLoginAndRun(baseActivity, false, new Account_ExtensionKt$jumpToCustomServicePage$1(baseActivity, num));
    }
}
