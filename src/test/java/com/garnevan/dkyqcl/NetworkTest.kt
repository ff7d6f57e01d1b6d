/*
 * Calls the API service directly against the test server, with no screen involved, to check code
 * login and the handling of an unknown token.
 */
package com.garnevan.dkyqcl

import account.AccountSession
import com.garnevan.dkyqcl.net.ApiException
import com.garnevan.dkyqcl.net.RetrofitClient
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NetworkTest : AppTestBase() {
    private val api get() = RetrofitClient.apiService

    /**
     * runBlocking waits for sendRequest; collect stores the result and onError the failure, so a
     * failed call returns null first and the error second, and showLoading is false because no
     * activity is shown.
     */
    private fun <T> call(block: suspend () -> com.garnevan.dkyqcl.bean.Response<T>): Pair<T?, Throwable?> = runBlocking {
        var result: T? = null
        var error: Throwable? = null
        sendRequest(block, collect = { result = it }, onError = { error = it }, showLoading = false)
        result to error
    }

    @Test
    fun loginChecksTheCodeTheServerSentThenUserInfoAnswersForThatPhone() {
        val phone = "13800000001"
        call { api.sendVerifyCode(mapOf("phone" to phone, "type" to "1")) }
        val code = server.lastCode(phone, 1)
        // Picks a captcha sure to differ from the real one: a sent code of 000000 is answered with
        // 111111, anything else with 000000.
        val wrong = if (code == "000000") "111111" else "000000"

        val (none, error) = call { api.loginByVerifyCode(mapOf("phone" to phone, "captcha" to wrong)) }
        assertNull(none)
        assertEquals("验证码错误", (error as ApiException).message)

        val (account, _) = call { api.loginByVerifyCode(mapOf("phone" to phone, "captcha" to code)) }
        AccountSession.INSTANCE.token = account!!.token
        assertEquals(phone, call { api.userInfo() }.first!!.phone)
    }

    @Test
    fun aCallWithAnUnknownTokenTakesThe10401PathAndClearsTheSession() {
        AccountSession.INSTANCE.token = "not-a-token"
        val (_, error) = call { api.userInfo() }
        assertEquals(10401, (error as ApiException).code)
        assertEquals("", AccountSession.INSTANCE.token)
    }
}
