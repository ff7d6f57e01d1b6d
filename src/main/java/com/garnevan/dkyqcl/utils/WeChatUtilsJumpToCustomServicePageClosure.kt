package com.garnevan.dkyqcl.utils

import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.ext.jumpToCustomServicePage

// 客户服务跳转动作
internal class WeChatUtilsJumpToCustomServicePageClosure(private val pageType: Int) : (BaseActivity) -> Unit {
    override fun invoke(currentActivity: BaseActivity) {
        jumpToCustomServicePage(currentActivity, pageType)
    }
}
