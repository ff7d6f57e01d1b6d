/*
 * A RecyclerView that moves only on a timer. start launches a coroutine in the given lifecycle
 * scope that emits every three seconds while isRunning stays true, and each tick posts a
 * ScrollRunnable built with this view onto the view's message queue. All touch input is swallowed.
 */
package com.garnevan.dkyqcl.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import scroll.ScrollRunnable

@Suppress("LeakingThis")
@SuppressLint("ClickableViewAccessibility")
class AutoScrollRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * The loop re-reads this after each delay, so setting it to false ends the flow, and with it
     * the job, at the next check.
     */
    var isRunning: Boolean = false

    var scrollJob: Job? = null

    fun start(scope: LifecycleCoroutineScope) {
        // A null adapter counts as zero items, so start does nothing until there is at least one
        // item to show.
        val itemCount = adapter?.itemCount ?: 0
        if (itemCount > 0) {
            isRunning = true
            // Cancelling any earlier job first keeps repeated start calls from stacking several
            // tickers on the same view.
            scrollJob?.cancel()
            // Emits a tick every 3 seconds while running; each tick posts a scroll step.
            scrollJob = flow {
                while (isRunning) {
                    emit(Unit)
                    delay(3000)
                }
            }.flowOn(Dispatchers.Main).onEach {
                // Posting defers the step to the view's queue instead of running it inside the
                // flow collector.
                post(ScrollRunnable(this))
            }.launchIn(scope)
        }
    }

    // Ignores all touch input; the list only moves through start().
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
