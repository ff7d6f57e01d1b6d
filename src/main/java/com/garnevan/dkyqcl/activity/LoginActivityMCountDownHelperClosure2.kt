package com.garnevan.dkyqcl.activity

import com.garnevan.dkyqcl.utils.CountDownHelper

object LoginActivityMCountDownHelperClosure2 : () -> CountDownHelper {
    override fun invoke(): CountDownHelper = CountDownHelper()
}
