/*
 * Computes interest on an amount over the whole days between a start and an end date. initViews
 * sets the start to now and the end to one year later, shows both dates, then wires the listeners.
 * Tapping a date opens a dialog seeded with that field's stored milliseconds. The button parses
 * the rate and amount, validates them, and writes the formatted result.
 */
package com.garnevan.dkyqcl.activity

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import app.callback.CalculatorDateCallback
import app.media.util.ToastUtils
import com.bumptech.glide.AppGlobals
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.databinding.ActivityCalculatorBinding
import dialog.DateSelectDialog
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Calendar
import launcher.LandingPageLauncher
import app.view.hideKeyboard
import app.view.setDebouncedClickListener

class CalculatorActivity : BaseActivity<ActivityCalculatorBinding>() {

    /**
     * Epoch milliseconds of the start date. Both fields are set in initViews and read when a
     * picker opens and when the result is computed.
     */
    @JvmField
    var startMillis: Long = 0L
    @JvmField
    var endMillis: Long = 0L

    companion object : LandingPageLauncher(16, 0) {

        private fun showDatePicker(view: AppCompatTextView, activity: CalculatorActivity) {
            val calendar = Calendar.getInstance()
            var iniCalender: Long = 0
            // The calendar is seeded from the tapped field's stored value. Any other view leaves
            // it at the current time.
            when (view) {
                activity.binding.tvStartDate -> {
                    iniCalender = activity.startMillis
                    calendar.timeInMillis = iniCalender
                }

                activity.binding.tvEndDate -> {
                    iniCalender = activity.endMillis
                    calendar.timeInMillis = iniCalender
                }
            }
            val dateDialog = DateSelectDialog(activity).apply {
                callback = CalculatorDateCallback(view, activity)
                defaultValue = calendar
            }
            dateDialog.show()
        }
    }


    override fun inflateBinding(): ActivityCalculatorBinding {
        return ActivityCalculatorBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        ToastUtils.setCompoundDrawables(binding.tvStartDate, null, null, R.drawable.ic_arrow_right, Pair(16, 16), 12, 0)
        ToastUtils.setCompoundDrawables(binding.tvEndDate, null, null, R.drawable.ic_arrow_right, Pair(16, 16), 12, 0)
        val calendar = Calendar.getInstance()
        startMillis = calendar.timeInMillis
        // Only the year changes, so the default end is the same month and day one year after the
        // start.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1)
        endMillis = calendar.timeInMillis
        binding.tvStartDate.text = AppGlobals.formatDate(startMillis)
        binding.tvEndDate.text = AppGlobals.formatDate(endMillis)
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        binding.tvStartDate.setDebouncedClickListener {
            showDatePicker(it as AppCompatTextView, this)
        }
        binding.tvEndDate.setDebouncedClickListener {
            showDatePicker(it as AppCompatTextView, this)
        }
        binding.slButton.setDebouncedClickListener {
            // Empty or non-numeric text throws and becomes 0.0, which the first check below then
            // rejects.
            val rate = try {
                ToastUtils.getTrimmedText(binding.et1).toDouble()
            } catch (e: Exception) {
                0.0
            }
            val amount = try {
                ToastUtils.getTrimmedText(binding.et2).toDouble()
            } catch (e: Exception) {
                0.0
            }
            when {
                rate <= 0 || amount <= 0 -> {
                    ToastUtils.showToast("请输入")
                }

                // This case is reached only when both values are positive. A rate of exactly 50 is
                // accepted.
                rate > 50 -> {
                    ToastUtils.showToast("罚息上限为50%")
                }

                else -> {
                    // Integer division drops partial days, so a 36-hour span counts as 1 day.
                    val day = (endMillis - startMillis) / ((24 * 60 * 60 * 1000))
                    // yearly percentage rate, prorated over the whole days between the two dates
                    val result = rate / 100 * amount / 365 * day
                    // The result is rounded up to two decimals, so 1.231 shows as 1.24. With
                    // grouping off, 12345.6 shows as 12345.60.
                    binding.tvResult.text = "逾期天数的利息：${
                        NumberFormat.getNumberInstance().apply {
                            maximumFractionDigits = 2
                            minimumFractionDigits = 2
                            roundingMode = RoundingMode.UP
                            isGroupingUsed = false
                        }.format(result)
                    }"
                    // The keyboard is hidden only after a successful calculation.
                    binding.et1.hideKeyboard()
                }
            }
        }
    }
}
