/*
 * Hosts the three-tab main screen. initViews builds the tab bar, then either adds all three tab
 * fragments in one FragmentSwitcher call or, when the fragment manager already holds them, puts
 * those restored instances into the fragments array. onSetupData sends tab clicks to
 * FragmentSwitcher.switchFragment, and tabs 1 and 2 require login. selectedTab is the shared
 * state: it picks the tab shown first and is updated on each click. Logout, apply-success and
 * login-success events are handled by the overridden callbacks.
 */
package com.garnevan.dkyqcl.activity

import android.os.Bundle
import android.view.View
import app.callback.MainTabRunnable
import app.image.FragmentSwitcher
import app.res.DrawableIds
import app.res.ViewIds
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.base.BaseFragment
import com.garnevan.dkyqcl.databinding.ActivityMainBinding
import com.garnevan.dkyqcl.ext.checkLoginAndRun
import com.garnevan.dkyqcl.ext.gotoLoginPage
import com.garnevan.dkyqcl.fragment.HomeFragment
import com.garnevan.dkyqcl.fragment.MineFragment
import com.garnevan.dkyqcl.fragment.ServiceProcessFragment
import device.DeviceUtils

/**
 * 首页
 * */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        // 默认选中的tab: 首页
        const val DEFAULT_TAB = 0
    }

    // tab标题
    private val titles: Array<String> by lazy { arrayOf("\u9996\u9875", "\u670d\u52a1\u6d41\u7a0b", "\u6211\u7684") }

    /**
     * Index into both fragments and the tab bar; it is written on every tab click, before the
     * login check for tabs 1 and 2.
     */
    private var selectedTab = DEFAULT_TAB

    /**
     * Order must match the addTab calls: index 0 home, 1 service process, 2 mine. The array is not
     * read-only, because initViews may overwrite entries with restored fragments.
     */
    val fragments: Array<BaseFragment<*>> by lazy {
        arrayOf<BaseFragment<*>>(
            HomeFragment(),
            ServiceProcessFragment(),
            MineFragment()
        )
    }

    override fun inflateBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.line.setGuidelineEnd(binding.tabs.tabHeight)
        // 设置tabs
        binding.tabs.apply {
            addTab(DrawableIds.icon_tab_home, DrawableIds.icon_tab_home_selected, titles[0])
            addTab(
                DrawableIds.icon_tab_service_process,
                DrawableIds.icon_tab_service_process_selected,
                titles[1]
            )
            addTab(DrawableIds.icon_tab_mine, DrawableIds.icon_tab_mine_selected, titles[2])
            // selectedTab still equals DEFAULT_TAB here, so tab 0 starts highlighted.
            layoutTabs(selectedTab)
        }

        if (DeviceUtils.isBrand("oppo")) {
            // Only the tab view is hidden; the service process fragment is still created and added
            // below.
            binding.tabs.getTabByIndex(1)?.visibility = View.GONE
        }

        // 首次进入时添加全部Fragment; 否则取回已恢复的Fragment
        val restoredHomeFragment = supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)
        // Only the home fragment's tag decides which branch runs; the restore branch then looks up
        // the other two fragments one by one.
        if (restoredHomeFragment == null) {
            val fragmentManager = supportFragmentManager
            val tabFragments = fragments
            val containerId = ViewIds.flContainer
            val showIndex = selectedTab
            // 写入每个Fragment的容器id和显示状态, 再统一提交
            for (i in tabFragments.indices) {
                val fragment = tabFragments[i]
                // With showIndex 0, home gets args_is_hide false and the other two get true, so
                // only one fragment is visible after the commit.
                val isHide = showIndex != i
                var arguments = fragment.arguments
                if (arguments == null) {
                    arguments = Bundle()
                    fragment.arguments = arguments
                }
                arguments.putInt("args_id", containerId)
                arguments.putBoolean("args_is_hide", isHide)
                arguments.putBoolean("args_is_add_stack", false)
                arguments.putString("args_tag", null)
            }
            // All three fragments go into a single call, after each one's arguments have been
            // written.
            FragmentSwitcher.operate(1, fragmentManager, null, *tabFragments)
        } else {
            // 恢复前一次的, 否则默认为当前
            if (restoredHomeFragment is BaseFragment<*>) {
                // Using the manager's instances keeps later switchFragment calls acting on the
                // attached fragments, not on new, unattached ones from the lazy array.
                fragments[0] = restoredHomeFragment
            }
            supportFragmentManager.findFragmentByTag(ServiceProcessFragment::class.java.name)?.let {
                if (it is BaseFragment<*>) {
                    fragments[1] = it
                }
            }
            supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)?.let {
                if (it is BaseFragment<*>) {
                    fragments[2] = it
                }
            }
        }
    }

    override fun onSetupData() {
        binding.tabs.setOnItemClick { position, oldPosition ->
            selectedTab = position
            // 服务流程和我的需登录后才切换
            if (position == 2 || position == 1) {
                // For tabs 1 and 2 the switch happens only inside the checkLoginAndRun block, and
                // the lambda's value is the negated result of checkLoginAndRun; tab 0 always
                // switches and yields false.
                !checkLoginAndRun(context = this, finishIfNotLoggedIn = false) {
                    // 直接隐藏/显示, fragments数组不作任何处理
                    FragmentSwitcher.switchFragment(fragments.get(position), fragments.get(oldPosition))
                }
            } else {
                // 直接隐藏/显示, fragments数组不作任何处理
                FragmentSwitcher.switchFragment(fragments.get(position), fragments.get(oldPosition))
                false
            }

        }
    }


    override fun onLogoutEvent() {
        // The login page is opened before this activity finishes, so the main screen does not stay
        // in the back stack after logout.
        gotoLoginPage(context = this)
        this@MainActivity.finish()
    }

    override fun onApplySuccessEvent() {
        // Both runnables are queued on the tabs view and run in posting order on the main thread:
        // tab 1 first, then DEFAULT_TAB.
        binding.tabs.post(MainTabRunnable(this, 1))
        binding.tabs.post(MainTabRunnable(this, DEFAULT_TAB))
    }

    /**
     * Only the home fragment is refreshed after login.
     */
    override fun onLoginSuccessEvent() {
        // 刷新首页
        fragments[0].refresh(true)
    }
}
