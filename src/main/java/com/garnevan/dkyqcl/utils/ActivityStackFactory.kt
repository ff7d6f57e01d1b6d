/*
 * Supplies a new empty activity stack each time it is called.
 */
package com.garnevan.dkyqcl.utils

import android.app.Activity
import java.util.Stack

// 活动栈提供者
internal object ActivityStackFactory : () -> Stack<Activity>
{
    override fun invoke(): Stack<Activity> = Stack()
}
