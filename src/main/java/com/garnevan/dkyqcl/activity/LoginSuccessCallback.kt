package com.garnevan.dkyqcl.activity

import com.garnevan.dkyqcl.bean.LandingPageResponse
import app.model.BaseEvent
import org.greenrobot.eventbus.EventBus
import launcher.LandingPageLauncher

class LoginSuccessCallback(val loginActivity: LoginActivity) : (LandingPageResponse?) -> Unit {
    override fun invoke(response: LandingPageResponse?) {
        // Broadcast the login state change, then open the landing page and close the login screen
        EventBus.getDefault().post(BaseEvent(0))
        LandingPageLauncher.start(loginActivity, response)
        loginActivity.finish()
    }
}
