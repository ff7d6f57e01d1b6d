package com.garnevan.dkyqcl.ext

import android.net.Uri
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppRuntimeData
import session.SessionHolder
import app.media.util.ToastUtils

/**
 * 获取客服链接
 */
class AccountExtensionKtJumpToCustomServicePage1(val activity: BaseActivity, val sourceId: Int?) :
    () -> Unit {
    override fun invoke() {
        // With no config or service link, parameters are added to an empty URL.
        var onlineCustomerServiceUrl = AppRuntimeData.initConfig?.serviceLink ?: ""
        val session = SessionHolder.session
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
        ToastUtils.openWebPage(activity, onlineCustomerServiceUrl, "在线客服", sourceId)
    }
}
