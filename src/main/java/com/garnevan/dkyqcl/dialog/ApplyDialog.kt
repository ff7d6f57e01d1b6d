/*
 * A bottom popup collects one choice per gathered-info section and returns the choices through a
 * submit button. It can also show a company's personal-information statement with a clickable
 * title. onCreate styles the button, wires the click check, and loads both the sections and the
 * statement through AppRuntimeData, using the weakly held activity. A successful tap marks the
 * dialog submitted and dismisses it with field/selectedId pairs. onDismiss sends an abandonment
 * survey only when no submission happened.
 */
package com.garnevan.dkyqcl.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.adapter.ApplySectionAdapter
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.DialogApplyBinding
import com.garnevan.dkyqcl.utils.SurveyUtils
import com.lxj.xpopup.core.BottomPopupView
import app.media.util.ToastUtils
import app.dialog.PrivacyClickListener
import app.dialog.SubmitRunnable
import app.view.ColoredClickableSpan
import app.view.disableItemAnimations
import app.view.setDebouncedClickListener
import java.lang.ref.WeakReference

class ApplyDialog(context: Context) : BottomPopupView(context) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: DialogApplyBinding
    var activity: WeakReference<BaseActivity<*>>? = null
    /**
     * Set only after every section passes the selection check; onDismiss reads it to skip the
     * survey.
     */
    private var submitted = false
    @JvmField
    var onSubmit: ((List<Pair<String, Int>>, Int) -> Unit)? = null
    @JvmField
    var clickCount = 0

    private val mApplyAdapter by lazy { ApplySectionAdapter() }
    var buttonTitle: String = ""
    var buttonColor: String = ""
    var optionButtonColor = ""
    var landingPageId = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_apply
    }

    override fun onCreate() {
        clickCount = 1
        binding = DialogApplyBinding.bind(popupImplView)

        binding.tvButton.text = buttonTitle
        val buttonRealColor = ToastUtils.parseColorOrDefault(buttonColor)
        binding.slButton.setLayoutBackground(buttonRealColor)

        // This is the weighted luma of the button color, from 0 to 255. White gives 255, and 1 -
        // 255/255 = 0 < 0.4, so the text is dark. Pure blue gives 29.07, and 0.886 ≥ 0.4, so the
        // text is white. Any brightness above 153 picks dark text.
        val bgBrightness =
            0.299 * Color.red(buttonRealColor) + 0.587 * Color.green(buttonRealColor) + 0.114 * Color.blue(
                buttonRealColor
            )
        val textColor = if ((1 - bgBrightness / 255) < 0.4) {
            ContextCompat.getColor(context, R.color.color_333333)
        } else {
            ContextCompat.getColor(context, R.color.white)
        }
        binding.tvButton.setTextColor(textColor)

        binding.slButton.setDebouncedClickListener {
            clickCount++
            val itemNoChoice = mApplyAdapter.items.firstOrNull { info ->
                info.items?.all { it.id != info.selectedId } ?: true
            }
            if (itemNoChoice != null) {
                ToastUtils.showToast("${itemNoChoice.title}未选中")
                return@setDebouncedClickListener
            }
            submitted = true
            // Pairs keep the adapter's item order, one per section.
            val valueList = mApplyAdapter.items.map {
                it.field to it.selectedId
            }
            dismissWith(SubmitRunnable(this, valueList))
        }

        binding.rvList.setLayoutManager(LinearLayoutManager(context))
        binding.rvList.disableItemAnimations()
        binding.rvList.adapter = mApplyAdapter
        mApplyAdapter.themeColor = optionButtonColor
        activity?.get()?.let {
            AppRuntimeData.obtainGatherInfoList(it) { data ->
                // Nothing is preselected
                data?.onEach {
                    it.selectedId = -100
                }

                mApplyAdapter.submitList(data)
            }
            // The statement shows only when the flag is exactly 1 and the loaded companyName is
            // non-empty; otherwise the text view is hidden.
            if (AppRuntimeData.initConfig?.isShowPersonalStatement != 1) {
                binding.tvDesc.setVisibility(View.GONE)
            } else {
                AppRuntimeData.obtainPersonalInfoStatementResponse(it) {
                    if (it?.companyName.isNullOrEmpty()) {
                        binding.tvDesc.setVisibility(View.GONE)
                    } else {
                        binding.tvDesc.setVisibility(View.VISIBLE)
                        val template = "${it?.companyName}《个人信息保护声明》"
                        val stringClickable: String = "《个人信息保护声明》"
                        val indexOfClickable = template.indexOf(stringClickable)
                        // The title is 10 characters long and sits at the end of the template. For
                        // a company name "AB" the index is 2, and setSpan receives 2 and 12, with
                        // the end exclusive. So the span covers exactly the bracketed title.
                        val rangeClick = indexOfClickable..indexOfClickable + stringClickable.length
                        // 设置可点击文本颜色
                        val colorInt = ToastUtils.parseColorOrDefault(buttonColor)
                        val statementClickListener = PrivacyClickListener(this, it)
                        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance())
                        // A zero highlight color keeps LinkMovementMethod from tinting the text
                        // while it is pressed.
                        binding.tvDesc.setHighlightColor(0)
                        val spannable = SpannableString(template)
                        spannable.setSpan(
                            ColoredClickableSpan(statementClickListener, colorInt, false),
                            rangeClick.first,
                            rangeClick.last,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.tvDesc.text = spannable
                    }
                }
            }
        }
    }

    override fun onDismiss() {
        if (submitted) {
            return
        }
        // If the activity has already been collected, no survey is sent.
        val activity = activity?.get() ?: return
        SurveyUtils.survey(activity,
            "page_gather_info",
            "event_gather_info_after",
            "landing_page_id" to landingPageId,
            "sigin_success" to "0",
            "sigin_button" to clickCount,
        )
    }
}
