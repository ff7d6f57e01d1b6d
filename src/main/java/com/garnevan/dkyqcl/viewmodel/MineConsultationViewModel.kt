/*
 * Loads the user's consultation list through RetrofitClient.apiService and publishes it in
 * consultationList.
 */
package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.bean.MineConsultationResponse
import com.garnevan.dkyqcl.net.RetrofitClient
import kotlinx.coroutines.launch

class MineConsultationViewModel : BaseViewModel() {
    /**
     * 我的资讯
     */
    val consultationList = MutableLiveData<List<MineConsultationResponse>?>()

    /**
     * 获取我的资讯数据
     */
    fun obtainMineConsultationData() {
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            request({
                // On error an empty ArrayList is posted, so null appears only when a successful
                // reply is null.
                RetrofitClient.apiService.mineConsultation(
                    arrayOf(
                        "channel" to "yqclzs_huawei"
                    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )
            }, onSuccess = {
                consultationList.value = it
            }, onError = {
                consultationList.value = ArrayList()
            })
        }
    }
}
