/*
 * Routes a user from a landing page towards applying, a course or online customer service.
 * checkLoginAndRun is the gate used by gotoApplyPage and jumpToCustomServicePage: it runs the
 * given block only while the account session holds a token, and otherwise opens the login page.
 * gotoApplyPage picks the landing page or jumpToCourse from the stored apply info. jumpToCourse
 * may in turn send the user to jumpToCustomServicePage, which builds its URL from the init
 * config's service link and session values.
 */
@file:JvmName("AccountExtensionKt")

package com.garnevan.dkyqcl.ext

import android.net.Uri
import android.text.TextUtils
import account.AccountSession
import app.media.util.ToastUtils
import com.garnevan.dkyqcl.activity.LandingPageActivity
import com.garnevan.dkyqcl.activity.LoginActivity
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.utils.WeChatUtils
import util.LinkUtils

fun gotoApplyPage(context: BaseActivity<*>, landingPageBean: LandingPageBean?) {
    if (landingPageBean == null) {
        ToastUtils.showToast("数据异常，请稍后再试")
    } else {
        checkLoginAndRun(context, false) {
            // A null applyInfo counts as not applied, so the landing page opens.
            if ((AppRuntimeData.applyInfo?.isApply() ?: 0) != 0) {
                // Users who have already applied go to the course with force false, so the
                // jumpFlag and audit checks still apply.
                jumpToCourse(context, landingPageBean, false)
            } else {
                LandingPageActivity.jumpToLandingPage(context, landingPageBean)
            }
        }
    }
}

fun checkLoginAndRun(context: BaseActivity<*>, finishIfNotLoggedIn: Boolean, function: () -> Unit): Boolean {
    // A non-empty token means the user is logged in
    if (AccountSession.INSTANCE.token.length > 0) {
        function.invoke()
        return true
    }
    // The block is dropped, not deferred until after login, and the caller gets false.
    gotoLoginPage(context)
    if (finishIfNotLoggedIn) {
        context.finish()
    }
    return false
}

fun runIfLoggedIn(context: BaseActivity<*>, function: () -> Unit): Boolean {
    return checkLoginAndRun(context, false, function)
}

fun jumpToCourse(context: BaseActivity<*>, landingPageBean: LandingPageBean?, force: Boolean) {
    if (landingPageBean == null) {
        ToastUtils.showToast("数据异常，请稍后再试")
        return
    }
    // Without force, only a jumpFlag of 1 goes on towards the course; any other flag opens
    // customer service with no source id.
    if (!force && landingPageBean.jumpFlag != 1) {
        jumpToCustomServicePage(context, null)
        return
    }
    // Once past the flag check, a non-empty customer link from the apply info is opened and takes
    // precedence over the course id.
    val customerLink = AppRuntimeData.applyInfo?.customerLink ?: ""
    if (!TextUtils.isEmpty(customerLink)) {
        LinkUtils.openLink(context, customerLink)
        return
    }
    // An account whose isAudit() is 1 goes to the course's customer service page instead of the
    // mini program, but force skips this check.
    if (!force) {
        val accountResponse = AccountSession.INSTANCE.account
        if (accountResponse != null && accountResponse.isAudit() == 1) {
            WeChatUtils.jumpToCustomServicePage(landingPageBean.courseId)
            return
        }
    }
    WeChatUtils.launchMiniProgram(landingPageBean.courseId)
}

fun gotoLoginPage(context: BaseActivity<*>) {
    LoginActivity.start(context)
}

/**
 * 获取客服链接
 */
fun jumpToCustomServicePage(context: BaseActivity<*>, sourceId: Int?) {
    checkLoginAndRun(context, false) {
        // With no config or service link, parameters are added to an empty URL.
        var onlineCustomerServiceUrl = AppRuntimeData.initConfig?.serviceLink ?: ""
        val session = AccountSession.INSTANCE
        arrayOf(
            "channel" to "yqclzs_huawei",
            "phone" to session.account?.phone,
            "token" to session.token
        ).forEach { pair ->
            val key = pair.first
            val value = pair.second
            // Null or empty values are skipped, so a missing phone or token leaves the URL
            // unchanged.
            if (!value.isNullOrEmpty()) {
                // The URL is parsed again on each pass, so a parameter appended for an earlier key
                // is seen by the next lookup.
                val parseUrl = Uri.parse(onlineCustomerServiceUrl)
                val findValue = parseUrl.getQueryParameter(key)
                onlineCustomerServiceUrl = if (findValue.isNullOrEmpty()) {
                    parseUrl.buildUpon().appendQueryParameter(key, value).toString()
                } else {
                    // An existing value is replaced in place, e.g. token=old&a=1 becomes
                    // token=new&a=1.
                    Regex("""(${key}=[^&]*)""")
                        .replace(onlineCustomerServiceUrl, "${key}=${value}")
                }
            }
        }
        // sourceId is passed through unchanged; jumpToCourse passes null.
        ToastUtils.openWebPage(context, onlineCustomerServiceUrl, "在线客服", sourceId)
    }
}
