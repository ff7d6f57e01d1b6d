package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.bean.FreeApplyCourseResponse
import com.garnevan.dkyqcl.net.RetrofitClient
import kotlinx.coroutines.launch

class LandingPageViewModel : BaseViewModel() {

    val applyCourseResult = MutableLiveData<FreeApplyCourseResponse?>()

    fun freeApplyCourse(
        courseId: String, landingPageId: String, courseLevel: String?
    ) {

        viewModelScope.launch {
            request(
                block = {
                    RetrofitClient.apiService.freeApplyCourse(
                        mapOf(
                            "course_id" to courseId,
                            "landing_page_id" to if (courseLevel.isNullOrEmpty()) landingPageId else null,
                            "show_landing_page_id" to courseLevel
                        ).filterValues { it != null }
                    )
                },
                onSuccess = {
                    it as List<*>?
                    
                    applyCourseResult.value = it?.firstOrNull() as FreeApplyCourseResponse?
                },
                onError = {
                    applyCourseResult.value = null
                }
            )
        }
    }
}
