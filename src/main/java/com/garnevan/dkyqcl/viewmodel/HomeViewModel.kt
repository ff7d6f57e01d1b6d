/*
 * Fetches home data and submits free course applications, and publishes each outcome through
 * LiveData. Both calls go through BaseViewModel.request. For home data, the pre-emit hook first
 * caches applyInfo and caseList in AppRuntimeData, and then the response is posted to homeData.
 */
package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garnevan.dkyqcl.bean.FreeApplyCourseResponse
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.net.RetrofitClient
import java.util.Objects

class HomeViewModel : BaseViewModel() {

    val homeData = MutableLiveData<HomeDataResponse?>()
    /**
     * Holds the first entry of the apply response list, or null when that list is empty or missing
     * or the call fails.
     */
    val applyCourseResult = MutableLiveData<FreeApplyCourseResponse?>()

    fun obtainHomeData() {
        // On failure an empty HomeDataResponse is posted rather than null, so observers still
        // receive an object.
        request(
            block = {
                RetrofitClient.apiService.obtainHomeData(
                    mapOf(
                        "channel" to "yqclzs_huawei", // 渠道
                        "app_bundle_id" to "com.garledor.yqclzs", // 包名
                    )
                )

            },
            onSuccessBeforeEmit = {
                AppRuntimeData.applyInfo = it?.applyInfo
                AppRuntimeData.caseList = it?.caseList
                Objects.toString(AppRuntimeData.applyInfo)
            },
            onSuccess = {
                homeData.value = it
            },
            onError = {
                homeData.value = HomeDataResponse()
            }
        )
    }

    fun freeApplyCourse(
        courseId: String?, landingPageId: String?, lastPage: String?
    ) {
        // Null ids are removed before sending: with courseId "12" and landingPageId null, the body
        // holds only course_id and is_show_hover_btn_apply.
        request(
            block = {
                RetrofitClient.apiService.freeApplyCourse(
                    mapOf(
                        "course_id" to courseId,
                        "landing_page_id" to landingPageId,
                        "is_show_hover_btn_apply" to "1"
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
