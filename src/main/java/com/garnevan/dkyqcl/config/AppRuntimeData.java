package com.garnevan.dkyqcl.config;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.garnevan.dkyqcl.activity.LogoffConfirmActivity;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.bean.AgreementResponse;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.bean.InitConfigResponse;
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import coroutines.CoroutineLauncher;

import functions.Function0;
import functions.Function1;

public final class AppRuntimeData {
    public static AgreementResponse agreementResponse;
    public static HomeDataResponse.ApplyInfo applyInfo;
    public static List gatherInfoList;
    public static final AppRuntimeData INSTANCE = new AppRuntimeData();

    public static InitConfigResponse.InitConfig initConfig;
    public static PersonalInfoStatementResponse personalInfoStatementResponse;
    public static String userToken = "";

    public static void getLandingPageList(BaseActivity baseActivity, Function1 callback) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(baseActivity), null,
                new AppRuntimeDataGetLandingPageListClosure(baseActivity, false, callback, null), 3);
    }

    public static void logoffSendVerifyCode(LogoffConfirmActivity logoffConfirmActivity, Function0 callback) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(logoffConfirmActivity), null,
                new AppRuntimeDataLogoffSendVerifyCodeClosure(logoffConfirmActivity, callback, null), 3);
    }

    public static void obtainGatherInfoList(BaseActivity baseActivity, final Function1 callback) {
        String token = CoroutineLauncher.session.token;
        boolean listEmpty = true;
        if (token.length() > 0) {
            AccountResponse accountResponse = CoroutineLauncher.session.account;
            Collection cachedList = accountResponse != null ? accountResponse.getGatherInfoList() : null;
            if (cachedList != null && !cachedList.isEmpty()) {
                listEmpty = false;
            }
            if (!listEmpty) {
                callback.invoke(cachedList);
                return;
            } else {
                // Nothing cached for the signed-in account: reload the user info first
                obtainUserInfo(baseActivity, true, new AppRuntimeDataObtainGatherInfoListClosure(callback), null);
                return;
            }
        } else {
            callback.invoke(null);
        }
    }

    public static void obtainUserInfo(BaseActivity baseActivity, boolean showLoading, Function1 onResult, Function0 onFinish) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(baseActivity), null,
                new AppRuntimeDataObtainUserInfoClosure(baseActivity, showLoading, onResult, onFinish, null), 3);
    }

    public static void updateUserInfo(BaseActivity baseActivity, Map map, Function1 callback) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(baseActivity), null,
                new AppRuntimeDataUpdateUserInfoClosure(baseActivity, true, map, callback, null), 3);
    }

    private AppRuntimeData() {
    }

    public final void obtainAgreementResponse(LifecycleOwner lifecycleOwner, Function1 callback) {
        AgreementResponse cached = agreementResponse;
        if (cached != null) {
            callback.invoke(cached);
        } else {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null,
                    new AppRuntimeDataObtainAgreementResponseClosure(lifecycleOwner, this, callback, null), 3);
        }
    }

    public final void obtainPersonalInfoStatementResponse(BaseActivity baseActivity, Function1 callback) {
        PersonalInfoStatementResponse cached = personalInfoStatementResponse;
        if (cached != null) {
            callback.invoke(cached);
        } else {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(baseActivity), null,
                    new AppRuntimeDataObtainPersonalInfoStatementResponseClosure(baseActivity, this, callback, null), 3);
        }
    }
}
