package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val liveData = MutableLiveData<Any>()

    protected fun request(
        block: suspend () -> Any?,
        onStart: ((Any?) -> Unit)? = null,
        onSuccess: (Any?) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true
    ) {
        viewModelScope.launch {
            sendRequest(block, onStart, onSuccess, onError, showLoading)
        }
    }
}
