/*
 * Wraps a flow so an optional LiveData loading flag follows its collection; a null LiveData leaves
 * the flow unchanged.
 */
package com.garnevan.dkyqcl.ext

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 开始时发布 true，结束时发布 false
 */
fun <T> Flow<T>.loadingFlow(liveData: MutableLiveData<Boolean>?): Flow<T> = onStart {
    liveData?.postValue(true)
}.onCompletion {
    // onCompletion also runs when collection fails or is cancelled, so the flag is still cleared.
    liveData?.postValue(false)
}
