/*
 * Submits a free course application from a landing page and posts the first entry of the reply to
 * applyCourseResult, or null when the call fails or the list is empty.
 */
package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.bean.FreeApplyCourseResponse
import com.garnevan.dkyqcl.net.RetrofitClient
import kotlinx.coroutines.launch

class LandingPageViewModel : BaseViewModel() {

    val applyCourseResult = MutableLiveData<FreeApplyCourseResponse?>()

    fun freeApplyCourse(
        courseId: String, landingPageId: String, showLandingPageId: String?
    ) {

        viewModelScope.launch {
            // landing_page_id is sent only when showLandingPageId is null or empty. With
            // showLandingPageId "7", the body is course_id plus show_landing_page_id "7". An empty
            // string keeps show_landing_page_id as "" because filterValues removes only nulls.
            request(
                block = {
                    RetrofitClient.apiService.freeApplyCourse(
                        mapOf(
                            "course_id" to courseId,
                            "landing_page_id" to if (showLandingPageId.isNullOrEmpty()) landingPageId else null,
                            "show_landing_page_id" to showLandingPageId
                        ).filterValues { it != null }
                    )
                },
                onSuccess = {
                    applyCourseResult.value = it?.firstOrNull()
                },
                onError = {
                    applyCourseResult.value = null
                }
            )
        }
    }
}
