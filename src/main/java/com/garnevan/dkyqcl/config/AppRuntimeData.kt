/*
 * Keeps process-wide response data in a singleton and wraps the app's account, landing page,
 * verification code, agreement and personal info statement requests. Each request method launches
 * a coroutine in the caller's lifecycleScope, runs sendRequest inside repeatOnLifecycle(CREATED),
 * and passes the outcome to a caller-supplied callback. Agreement and statement results are stored
 * in fields here and returned directly on later calls. Account results are written into
 * AccountSession, which obtainGatherInfoList reads first before falling back to obtainUserInfo.
 */
package com.garnevan.dkyqcl.config

import account.AccountSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.bean.AgreementResponse
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.bean.InitConfigResponse
import com.garnevan.dkyqcl.bean.LandingPageResponse
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse
import com.garnevan.dkyqcl.net.ApiException
import com.garnevan.dkyqcl.net.RetrofitClient
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.launch

object AppRuntimeData {
    /**
     * Assigned from the agreement request's result, which may be null. A null result leaves the
     * next obtainAgreementResponse call fetching again.
     */
    @JvmField
    var agreementResponse: AgreementResponse? = null

    @JvmField
    var applyInfo: HomeDataResponse.ApplyInfo? = null

    @JvmField
    var caseList: List<HomeDataResponse.CaseData>? = null

    @JvmField
    var initConfig: InitConfigResponse.InitConfig? = null

    /**
     * Assigned from the statement request's result, including null, so only a non-null value
     * short-circuits later calls.
     */
    @JvmField
    var personalInfoStatementResponse: PersonalInfoStatementResponse? = null

    // 设备标识（OAID），激活与登录时上报
    @JvmField
    var oaid: String = ""

    /**
     * The callback receives only the first list element. It receives null when the list is null or
     * empty, or when the request fails. Both query values are non-null literals, so the mapNotNull
     * filter keeps both keys.
     */
    @JvmStatic
    fun getLandingPageList(activity: BaseActivity<*>, loading: Boolean = false, callback: (LandingPageResponse?) -> Unit) {
        // 启动协程
        activity.lifecycleScope.launch {
            // 仅在生命周期达到 CREATED 状态时执行协程内的代码块
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 执行网络请求
                sendRequest(
                    block = {
                        RetrofitClient.apiService.getLandingPages(
                            // 值为空的参数不提交
                            listOf<Pair<String, Any?>>(
                                "channel" to "yqclzs_huawei",
                                "app_bundle_id" to "com.example.yqclzs"
                            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                        )
                    },
                    collect = { result ->
                        // 处理请求成功的逻辑
                        callback.invoke(
                            result?.firstOrNull()
                        )
                    },
                    onError = { errorMsg ->
                        callback.invoke(null)
                    },
                    showLoading = loading
                )
            }
        }
    }

    // 登录成功后取落地页列表，回调第一个
    @JvmStatic
    fun onLoginSuccess(activity: BaseActivity<*>, callback: (LandingPageResponse?) -> Unit) {
        // Always shows the loading indicator, unlike the default of getLandingPageList.
        getLandingPageList(activity, true, callback)
    }

    /**
     * Phone is read from AccountSession when the map is built. If it is null the mapNotNull filter
     * drops that key, so the submitted map holds only type 4 and channel. No onError is passed
     * here, so onSuccess runs only from collect.
     */
    @JvmStatic
    fun logoffSendVerifyCode(owner: LifecycleOwner, onSuccess: () -> Unit) {
        // 启动协程
        owner.lifecycleScope.launch {
            // 仅在生命周期达到 CREATED 状态时执行协程内的代码块
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 执行网络请求
                sendRequest(
                    block = {
                        RetrofitClient.apiService.sendVerifyCode(
                            // 值为空的参数不提交
                            listOf<Pair<String, Any?>>(
                                "phone" to AccountSession.INSTANCE.account?.phone,
                                "type" to "4",
                                "channel" to "yqclzs_huawei"
                            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                        )
                    },
                    collect = { result ->
                        // 处理请求成功的逻辑
                        onSuccess()
                    }
                )
            }
        }
    }

    @JvmStatic
    fun obtainGatherInfoList(activity: BaseActivity<*>, callback: (List<AccountResponse.GatherInfoList>?) -> Unit) {
        // An empty token returns null at once without any request.
        if (AccountSession.INSTANCE.token.isNotEmpty()) {
            val cachedList = AccountSession.INSTANCE.account?.gatherInfoList
            // Both null and empty lists count as missing, so an account with an empty
            // gatherInfoList always triggers a reload.
            if (!cachedList.isNullOrEmpty()) {
                callback(cachedList)
            } else {
                // Nothing cached for the signed-in account: reload the user info first
                obtainUserInfo(activity, true, onSuccess = { callback(it?.gatherInfoList) })
            }
        } else {
            // This branch is reached only when there is no token.
            callback(null)
        }
    }

    // Fetches the account info each time the activity reaches CREATED and stores the result.
    @JvmStatic
    fun obtainUserInfo(
        activity: BaseActivity<*>,
        showLoading: Boolean,
        onSuccess: ((AccountResponse?) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        activity.lifecycleScope.launch {
            // The lifecycle falls below CREATED only on destroy. So the block runs once per launch
            // and is cancelled when the activity is destroyed.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // setAccount is supplied as onSuccessBeforeEmit, so the session is updated with
                // the same value that collect later hands to onSuccess.
                sendRequest(
                    block = { RetrofitClient.apiService.userInfo() },
                    onSuccessBeforeEmit = { AccountSession.INSTANCE.setAccount(it) },
                    collect = { onSuccess?.invoke(it) },
                    onError = { e ->
                        if (e is ApiException && e.code == 10401) {
                            // Only an ApiException with code 10401 takes this path. Callers that
                            // pass no onFailure get no callback at all in this case.
                            onFailure?.invoke()
                        } else {
                            // Any other error, including non-ApiException throwables, arrives as
                            // onSuccess(null), so onSuccess must accept a null account.
                            onSuccess?.invoke(null)
                        }
                    },
                    showLoading = showLoading
                )
            }
        }
    }

    // Sends the changed user fields each time the activity reaches CREATED and stores the returned account.
    @JvmStatic
    fun updateUserInfo(activity: BaseActivity<*>, map: Map<*, *>, callback: ((AccountResponse?) -> Unit)?) {
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Keys of the untyped map are converted with toString, so a key 1 becomes "1".
                // Values pass through unchanged, including nulls, unlike the mapNotNull filtering
                // used by the other requests.
                sendRequest(
                    block = { RetrofitClient.apiService.updateUserInfo(map.entries.associate { it.key.toString() to it.value }) },
                    onSuccessBeforeEmit = { AccountSession.INSTANCE.setAccount(it) },
                    collect = { callback?.invoke(it) },
                    onError = { callback?.invoke(null) }
                )
            }
        }
    }

    /**
     * The callback never receives null. A null result is stored as null but delivered as an empty
     * AgreementResponse(), and errors are delivered the same way without touching the cache.
     */
    @JvmStatic
    fun obtainAgreementResponse(owner: LifecycleOwner, onSuccess: (AgreementResponse) -> Unit) {
        // Copied to a local so the null check and the callback see the same value even if the
        // field is reassigned meanwhile.
        val cached = agreementResponse
        if (cached != null) {
            onSuccess(cached)
            return
        }
        // 启动协程
        owner.lifecycleScope.launch {
            // 仅在生命周期达到 CREATED 状态时执行协程内的代码块
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 执行网络请求
                sendRequest(
                    block = {
                        RetrofitClient.apiService.getAgreement(
                            // 值为空的参数不提交
                            listOf<Pair<String, Any?>>(
                                "channel" to "yqclzs_huawei"
                            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                        )
                    },
                    collect = { result ->
                        // 处理请求成功的逻辑
                        agreementResponse = result
                        onSuccess(result ?: AgreementResponse())
                    },
                    onError = { errorMsg ->
                        // Fall back to an empty response when the request fails
                        onSuccess(AgreementResponse())
                    }
                )
            }
        }
    }

    /**
     * Unlike the agreement lookup, a null result and any error both reach the callback as null. A
     * successful null is stored, so the next call fetches again.
     */
    @JvmStatic
    fun obtainPersonalInfoStatementResponse(activity: BaseActivity<*>, callback: (PersonalInfoStatementResponse?) -> Unit) {
        val cached = personalInfoStatementResponse
        if (cached != null) {
            callback(cached)
            return
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The map is built directly with a single non-null channel value, so no filtering
                // step is needed here.
                sendRequest(
                    block = {
                        RetrofitClient.apiService.getPersonalInfoStatement(mapOf("channel" to "yqclzs_huawei"))
                    },
                    collect = { response: PersonalInfoStatementResponse? ->
                        personalInfoStatementResponse = response
                        callback(response)
                    },
                    onError = { _: Throwable ->
                        callback(null)
                    },
                )
            }
        }
    }
}
