/*
 * Handles the result of a free course application made from the landing page. A null result only
 * records a failed sign-in event. A non-null result records success, stores any customer link in
 * the shared apply info, and opens the course. It then closes the activity and posts event code 3.
 */
package com.garnevan.dkyqcl.activity

import android.text.TextUtils
import app.model.BaseEvent
import com.garnevan.dkyqcl.bean.FreeApplyCourseResponse
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.ext.jumpToCourse
import org.greenrobot.eventbus.EventBus

internal class LandingPageApplyCourseHandler(private val activity: LandingPageActivity) : Function1<FreeApplyCourseResponse?, Unit> {

    override fun invoke(response: FreeApplyCourseResponse?) {
        if (response != null) {
            LandingPageActivity.trackSignInEvent(activity, true, activity.selectedIndex)
            if (!TextUtils.isEmpty(response.customerLink)) {
                // Updates the existing apply info in place, or creates one holding only the link
                // when none exists; an empty link leaves it untouched.
                AppRuntimeData.applyInfo?.let {
                    it.customerLink = response.customerLink
                } ?: run {
                    val applyInfo = HomeDataResponse.ApplyInfo()
                    applyInfo.customerLink = response.customerLink
                    AppRuntimeData.applyInfo = applyInfo
                }
            }
            jumpToCourse(activity, activity.landingPageBean, false)
            activity.finish()
            // Broadcast the result to event subscribers
            EventBus.getDefault().post(BaseEvent(3))
        } else {
            LandingPageActivity.trackSignInEvent(activity, false, activity.selectedIndex)
        }
    }
}
