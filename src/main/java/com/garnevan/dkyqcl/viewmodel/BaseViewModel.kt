/*
 * Runs API calls for view models: request starts a coroutine in viewModelScope and passes the
 * suspend block, the optional pre-emit hook, the success and error callbacks and the loading flag
 * unchanged to sendRequest.
 */
package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.bean.Response
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()

    fun <T> request(
        block: suspend () -> Response<T>,
        onSuccessBeforeEmit: ((T?) -> Unit)? = null,
        onSuccess: (T?) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true
    ) {
        viewModelScope.launch {
            sendRequest(block, onSuccessBeforeEmit, onSuccess, onError, showLoading)
        }
    }
}
