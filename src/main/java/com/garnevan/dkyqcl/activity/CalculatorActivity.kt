package com.garnevan.dkyqcl.activity

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import app.callback.CalculatorDateCallback
import com.bumptech.glide.format
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.databinding.ActivityCalculatorBinding
import dialog.DateSelectDialog
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Calendar
import util.asFormatter
import util.inputText
import util.showToast
import views.hideKeyboard
import views.setDebouncedClickListener

class CalculatorActivity : BaseActivity<ActivityCalculatorBinding>() {

    private var startMillis: Long = 0L
    private var endMillis: Long = 0L

    companion object {

        private fun showDatePicker(view: AppCompatTextView, activity: CalculatorActivity) {
            val calendar = Calendar.getInstance()
            var iniCalender: Long = 0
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


    override fun onBind(): ActivityCalculatorBinding {
        return ActivityCalculatorBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.tvStartDate.asFormatter(tintEnd = R.drawable.ic_arrow_right, iconSizeDp = Pair(16, 16), padding = 12)
        binding.tvEndDate.asFormatter(tintEnd = R.drawable.ic_arrow_right, iconSizeDp = Pair(16, 16), padding = 12)
        val calendar = Calendar.getInstance()
        startMillis = calendar.timeInMillis
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1)
        endMillis = calendar.timeInMillis
        binding.tvStartDate.text = startMillis.format()
        binding.tvEndDate.text = endMillis.format()

    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        binding.tvStartDate.setDebouncedClickListener {
            showDatePicker(it, this)
        }
        binding.tvEndDate.setDebouncedClickListener {
            showDatePicker(it, this)
        }
        binding.slButton.setDebouncedClickListener {
            val rate = try {
                binding.et1.inputText().toDouble()
            } catch (e: Exception) {
                0.0
            }
            val amount = try {
                binding.et2.inputText().toDouble()
            } catch (e: Exception) {
                0.0
            }
            when {
                rate <= 0 || amount <= 0 -> {
                    "请输入".showToast()
                }

                rate > 50 -> {
                    "罚息上限为50%".showToast()
                }

                else -> {
                    val day = (endMillis - startMillis) / ((24 * 60 * 60 * 1000))
                    // yearly percentage rate, prorated over the whole days between the two dates
                    val result = rate / 100 * amount / 365 * day
                    binding.tvResult.text = "逾期天数的利息：${
                        NumberFormat.getNumberInstance().apply {
                            maximumFractionDigits = 2
                            minimumFractionDigits = 2
                            roundingMode = RoundingMode.UP
                            isGroupingUsed = false
                        }.format(result)
                    }"
                    binding.et1.hideKeyboard()
                }
            }
        }
    }
}
