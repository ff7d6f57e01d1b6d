/*
 * Provides the shared base for the app's screens. onCreate is final and runs a fixed sequence: it
 * records the activity in ActivityStackManager, inflates the subclass binding, registers with
 * EventBus if enabled, and makes the status bar transparent with a placeholder view. It then calls
 * initViews and onSetupData, and finally ties the loading dialog to the view model. Subclasses
 * change behaviour only through the open hooks and the two abstract methods. onDestroy reverses
 * the stack entry and the EventBus registration, and EventBus messages reach the hooks through
 * baseEvent.
 */
package com.garnevan.dkyqcl.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.dialog.LoadingDialog
import app.model.BaseEvent
import app.res.ViewIds
import app.view.hideKeyboard
import com.bumptech.glide.AppUtils
import com.garnevan.dkyqcl.activity.LoginActivity
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.ext.gotoLoginPage
import com.garnevan.dkyqcl.utils.ActivityStackManager
import com.garnevan.dkyqcl.viewmodel.BaseViewModel
import com.garnevan.dkyqcl.widget.TitleBar
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VIEW_BINDING : ViewBinding> : AppCompatActivity() {

    open fun onSetupData() {}

    open fun onLoginSuccessEvent() {

    }

    open fun onLogoutEvent() {

    }

    /**
     * 处理报名成功
     */
    open fun onApplySuccessEvent() {

    }

    /**
     * Controls EventBus registration in onCreate and unregistration in onDestroy. By default only
     * MainActivity returns true, so other screens receive no baseEvent calls unless they override
     * this.
     */
    open fun supportEventBus(): Boolean {
        return this is MainActivity
    }

    /**
     * Checked on each ACTION_UP in dispatchTouchEvent. By default only LoginActivity hides the
     * keyboard when a tap lands outside the focused EditText.
     */
    open fun hideKeyboardOnOutsideTouch(): Boolean {
        return this is LoginActivity
    }

    /**
     * Activity-scoped BaseViewModel. Its loadingLiveData shows and dismisses mLoadingDialog
     * through the observer set at the end of onCreate.
     */
    val viewModel: BaseViewModel by viewModels()
    private lateinit var _binding: VIEW_BINDING
    /**
     * Valid only after onCreate has called inflateBinding; reading it earlier throws because
     * _binding is lateinit.
     */
    val binding: VIEW_BINDING
        get() = _binding

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Weak references let the stack list the activity without keeping it alive; onDestroy
        // removes this entry again.
        ActivityStackManager.getActivityStack().add(WeakReference(this))
        _binding = inflateBinding()
        setContentView(_binding.root)
        if (supportEventBus()) {
            EventBus.getDefault().register(this)
        }
        val isStatusBarLight = isStatusBarLight()
        // Writes an overridden result back into the field, so the default isStatusBarLight, which
        // returns this field, agrees with it.
        if (statusBarLight != isStatusBarLight) {
            statusBarLight = isStatusBarLight
        }
        val decorView: View = window.decorView
        // 6.0及以上版本改变状态栏字体颜色的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var systemUiVisibility = decorView.systemUiVisibility
            systemUiVisibility = if (isStatusBarLight) {
                // Setting the flag gives dark status bar icons; the else branch clears only that
                // bit and keeps the other visibility flags.
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = systemUiVisibility
        }
        // Lays content out behind a transparent status bar. It reuses the transparent view tagged
        // TAG_STATUS_BAR if one exists, otherwise adds one with the status bar height as the last
        // child of the content container, so repeated setup never stacks placeholders.
        run {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val systemUiVisibility: Int = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility =
                systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.statusBarColor = Color.TRANSPARENT
            val userContentView: ViewGroup =
                window.findViewById<ViewGroup>(android.R.id.content)
            var fakeStatusBarView: View? = userContentView.findViewWithTag("TAG_STATUS_BAR")
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.visibility == View.GONE) {
                    fakeStatusBarView.visibility = View.VISIBLE
                }
                fakeStatusBarView.setBackgroundColor(Color.TRANSPARENT)
            } else {
                fakeStatusBarView = View(window.context)
                val params: ViewGroup.LayoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.statusBarHeight)
                fakeStatusBarView.setLayoutParams(params)
                fakeStatusBarView.setBackgroundColor(Color.TRANSPARENT)
                fakeStatusBarView.setTag("TAG_STATUS_BAR")
                userContentView.addView(fakeStatusBarView)
            }
        }
        run {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = Color.BLACK
        }

        // initViews runs after the binding and window setup, so subclasses can use binding. If the
        // layout contains a title bar, its back arrow finishes the activity.
        initViews()
        val titleBar: TitleBar? = binding.root.findViewById(ViewIds.titleBar)
        titleBar?.toolBar?.setNavigationOnClickListener {
            finish()
        }
        onSetupData()
        // The dialog is shown only when it is not already showing, so repeated true values do not
        // reopen it.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                if (!mLoadingDialog.isShowing) {
                    mLoadingDialog.show()
                }
            } else {
                mLoadingDialog.dismiss()
            }
        }
    }

    private val mLoadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Drops this activity and any cleared references from the stack and dismisses the dialog. It
     * unregisters from EventBus using the same supportEventBus check as onCreate.
     */
    override fun onDestroy() {
        val iterator = ActivityStackManager.getActivityStack().iterator()
        while (iterator.hasNext()) {
            val cacheActivity = iterator.next().get()
            // 移除当前页面以及已经回收的引用
            if (cacheActivity == null || cacheActivity == this) {
                iterator.remove()
            }
        }
        finish()
        mLoadingDialog.dismiss()

        super.onDestroy()
        if (supportEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    abstract fun inflateBinding(): VIEW_BINDING

    abstract fun initViews()

    /**
     * Default returns true through statusBarLight; override it to return false for light icons on
     * a dark header.
     */
    open fun isStatusBarLight(): Boolean = statusBarLight
    private var statusBarLight: Boolean = true

    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (it.action == MotionEvent.ACTION_UP && hideKeyboardOnOutsideTouch()) {
                // 获得当前得到焦点的View
                val v: View? = currentFocus
                // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
                val shouldHideInput = if (v is EditText) {
                    val leftTop: IntArray = intArrayOf(0, 0)
                    //获取输入框当前的location位置
                    v.getLocationInWindow(leftTop)
                    val left: Int = leftTop[0]
                    val top: Int = leftTop[1]
                    // Example: an EditText at window position (20, 100) sized 300 by 50 spans x
                    // 20–320 and y 100–150. A release at (400, 120) is outside, so the keyboard
                    // hides, while (100, 120) keeps it. Edges count as outside because the
                    // comparisons are strict.
                    val bottom: Int = top + v.height
                    val right: Int = left + v.width
                    !(it.x > left && it.x < right
                            && it.y > top && it.y < bottom)
                } else {
                    // 如果焦点不是EditText则忽略
                    false
                }
                if (shouldHideInput) {
                    // 点击EditText以外的地方时隐藏键盘
                    window.decorView.hideKeyboard()
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the tap.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 基本事件的处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun baseEvent(msg: BaseEvent) {
        // Values 0 to 3 map to login success, logout, redirect to the login page and apply
        // success; any other value is ignored. It runs on the main thread because of the
        // subscription mode.
        when (msg.value) {
            0 -> {
                onLoginSuccessEvent()
            }

            1 -> {
                onLogoutEvent()
            }

            2 -> {
                gotoLoginPage(this)
            }

            3 -> {
                onApplySuccessEvent()
            }
        }
    }
}
