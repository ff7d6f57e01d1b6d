/*
 * Runs a suspending request once and turns its Response into a flow emission or an ApiException.
 * Code 0 calls onSuccess, then emits the data; 10401 logs out AccountSession before throwing; any
 * other code throws with the response's message.
 */
package com.garnevan.dkyqcl.net

import com.garnevan.dkyqcl.bean.Response
import kotlinx.coroutines.flow.FlowCollector
import account.AccountSession

class SendRequestCollector<T> internal constructor(
    private val block: suspend () -> Response<T>,
    private val onSuccess: ((T?) -> Unit)?
)  {

    suspend fun collect(collector: FlowCollector<T?>) {
        val response = block()
        when (response.code) {
            0 -> {
                onSuccess?.invoke(response.data)
                collector.emit(response.data)
            }
            10401 -> {
                AccountSession.INSTANCE.logout()
                throw ApiException(response.msg, response.code)
            }
            else -> throw ApiException(response.msg, response.code)
        }

    }
}
