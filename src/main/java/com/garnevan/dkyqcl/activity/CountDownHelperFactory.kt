/*
 * A singleton function that returns a new CountDownHelper on every call.
 */
package com.garnevan.dkyqcl.activity

import com.garnevan.dkyqcl.utils.CountDownHelper

object CountDownHelperFactory : () -> CountDownHelper {
    override fun invoke(): CountDownHelper = CountDownHelper()
}
