package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.net.RetrofitClient
import kotlinx.coroutines.launch

class MineConsultationViewModel : BaseViewModel() {
    /**
     * 我的资讯
     */
    val consultationList = MutableLiveData<List<Any?>>()

    /**
     * 获取我的资讯数据
     */
    fun obtainMineConsultationData() {
        viewModelScope.launch {
            request({
                RetrofitClient.getApiService().mineConsultation(
                    arrayOf(
                        "channel" to "yqclzs_huawei"
                    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )
            }, success = {
                consultationList.value = it
            }, error = {
                consultationList.value = ArrayList()
            })
        }
    }
}
