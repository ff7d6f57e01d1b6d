/*
 * Drives the home screen by asking HomeViewModel for home data in initData and refresh, then
 * redrawing every section in refreshUI each time the homeData LiveData emits. Taps on the banner,
 * icons, horizontal image, videos and question list each log a SurveyUtils event with their own
 * card position number, "1" to "6", before navigating. The floating apply button reads the shared
 * AppRuntimeData.applyInfo: if not yet applied it opens a dialog whose submit updates user info,
 * then calls freeApplyCourse, whose result arrives through the applyCourseResult observer set up
 * in initView. onPause and onResume stop and restart the banner loop and the disembark list
 * scrolling.
 */
package com.garnevan.dkyqcl.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.util.ToastUtils
import app.model.BaseEvent
import app.marquee.ParticipationMarqueeAdapter
import app.res.ColorIds
import app.rom.RomUtils
import app.view.disableFocus
import app.view.setDebouncedClickListener
import app.view.setVerticalPadding
import com.bumptech.glide.AppUtils
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.activity.VideoPlayerActivity
import com.garnevan.dkyqcl.adapter.DisembarkListAdapter
import com.garnevan.dkyqcl.adapter.HomeBannerAdapter
import com.garnevan.dkyqcl.adapter.HomeQuestionAdapter
import com.garnevan.dkyqcl.base.BaseFragment
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.FragmentHomeBinding
import com.garnevan.dkyqcl.ext.gotoApplyPage
import com.garnevan.dkyqcl.ext.jumpToCourse
import com.garnevan.dkyqcl.ext.runIfLoggedIn
import com.garnevan.dkyqcl.utils.CycleLayoutManager
import com.garnevan.dkyqcl.utils.SurveyUtils
import com.garnevan.dkyqcl.viewmodel.HomeViewModel
import launcher.LandingPageLauncher
import org.greenrobot.eventbus.EventBus

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the home data and apply result survive
     * configuration changes but not the fragment itself.
     */
    private val mViewModel: HomeViewModel by viewModels()

    private val mHomeQuestionAdapter: HomeQuestionAdapter by lazy {
        HomeQuestionAdapter()
    }

    private val mDisembarkListAdapter by lazy { DisembarkListAdapter() }

    private val mParticipationMarqueeAdapter: ParticipationMarqueeAdapter by lazy { ParticipationMarqueeAdapter(mContext) }

    /**
     * Filled by refreshUI; read only by the apply button's survey event, so it is null until the
     * first data arrives.
     */
    private var mSuspendBtnData: HomeDataResponse.SuspendBtnData? = null
    /**
     * Copy of the latest homeData.applyInfo; it is the banner's fallback target and supplies
     * isApply for the video page.
     */
    private var mApplyInfo: HomeDataResponse.ApplyInfo? = null
    /**
     * Set in the dialog's submit callback so the applyCourseResult observer, which runs later, can
     * report how many times the dialog button was pressed.
     */
    private var mApplyButtonClickCount: Int = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)

    override fun initListener() {
        // The apply state comes from AppRuntimeData rather than mApplyInfo, so it reflects
        // whatever last updated the shared runtime data.
        binding.ivApplyButton.setOnClickListener {
            SurveyUtils.survey(
                this,
                "page_show",
                "event_show",
                "card_title" to mSuspendBtnData?.btnImg,
                "card_position_number" to "1"
            )
            val applyInfo = AppRuntimeData.applyInfo
            // A missing applyInfo or isApply counts as 0, so with no data yet the dialog is shown
            // instead of jumping to the course.
            if ((applyInfo?.isApply ?: 0) == 0) {
                showApplyDialog()
            } else {
                jumpToCourse(
                    mContext,
                    AppRuntimeData.applyInfo?.landingPageInfo,
                    false
                )
            }

        }
    }

    override fun initData() {
        mViewModel.obtainHomeData()
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        rootView.setVerticalPadding(
            top = AppUtils.statusBarHeight
        )
        // The notice bar is shown only on an "oppo" ROM and hidden everywhere else, and on that
        // ROM its text view is put into the selected state.
        if (RomUtils.isRom("oppo")) {
            binding.slNotice.visibility = View.VISIBLE
            binding.tvNotice.isSelected = true
        } else {
            binding.slNotice.visibility = View.GONE
        }
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.disableFocus()
        binding.rvList.adapter = mHomeQuestionAdapter
        // A position with no item ends the handler early, so nothing is logged and no page opens.
        mHomeQuestionAdapter.setOnItemClickListener { _, _, position ->
            val landingPageInfo = mHomeQuestionAdapter.getItem(position) ?: return@setOnItemClickListener
            SurveyUtils.survey(
                this,
                "page_show",
                "event_show",
                "card_title" to landingPageInfo.title,
                "card_position_number" to "6"
            )
            gotoLandingPage(landingPageInfo)
        }
        // The banner adapter is set and create() is called once here; later data only goes through
        // refreshData in refreshUI.
        binding.vpBanner.apply {
            adapter = HomeBannerAdapter()
            create()
            setOnPageClickListener(
                { _, position ->
                    SurveyUtils.survey(
                        context = this@HomeFragment,
                        pageId = "page_show",
                        eventId = "event_show",
                        "card_title" to getData().getOrNull(position)?.toString(),
                        "card_position_number" to "2"
                    )
                    // The tapped banner position is used as an index into ldyList, not slideImg;
                    // for example position 3 with a two-item ldyList gives null, so the applyInfo
                    // landing page opens instead.
                    val list = mViewModel.homeData.value?.ldyList
                    gotoLandingPage(
                        list?.getOrNull(position) ?: mApplyInfo?.landingPageInfo
                    )
                },
                false
            )
        }
        mViewModel.homeData.observe(this) { refreshUI(it) }
        // A non-null result means the server registered the user; null means it did not, and only
        // a failure survey is logged.
        mViewModel.applyCourseResult.observe(this) { result ->
            if (result != null) {
                //服务端已经成功报名了
                applySurvey(
                    isSuccess = true,
                    applyButtonClickCount = mApplyButtonClickCount
                )
                //补充B端客服链接
                if (!TextUtils.isEmpty(result.customerLink)) {
                    // The customer link is copied only when non-empty, so an empty server value
                    // never replaces an existing link.
                    AppRuntimeData.applyInfo?.customerLink = result.customerLink
                }
                //跳转到课程界面
                jumpToCourse(
                    mContext,
                    AppRuntimeData.applyInfo?.landingPageInfo,
                    false
                )
                //发送报名成功的广播事件
                EventBus.getDefault().post(BaseEvent(3))
            } else {
                //服务端没有成功报名
                applySurvey(
                    isSuccess = false,
                    applyButtonClickCount = mApplyButtonClickCount
                )
            }
        }
    }

    /**
     * isRefresh is ignored; every refresh reloads the whole home data exactly as initData does.
     */
    override fun refresh(isRefresh: Boolean) {
        mViewModel.obtainHomeData()
    }

    /**
     * 收集资料后的事件
     */
    private fun applySurvey(
        isSuccess: Boolean,
        applyButtonClickCount: Int
    ) {
        SurveyUtils.survey(
            context = this,
            pageId = "page_gather_info",
            eventId = "event_gather_info_after",
            "landing_page_id" to AppRuntimeData.applyInfo?.landingPageInfo?.landingPageId,
            "sigin_success_time" to if (isSuccess) {
                // Success time is in whole seconds, for example 1700000000123 ms becomes
                // 1700000000; a failure logs 0.
                System.currentTimeMillis() / 1000
            } else {
                0L
            },
            "last_page_id" to "page_show",
            "sigin_success" to if (isSuccess) {
                "1"
            } else {
                "0"
            },
            "sigin_button" to applyButtonClickCount
        )
    }

    /**
     * 页面跳转
     */
    private fun gotoLandingPage(landingPageInfo: LandingPageBean?) {
        gotoApplyPage(mContext, landingPageInfo)
    }

    /**
     * A null bean shows a toast and returns before any survey is logged; otherwise the event is
     * logged before the login check, so it is recorded even when runIfLoggedIn does not run the
     * block.
     */
    private fun gotoVideoPlayPage(landingPageInfoBean: LandingPageBean?) {
        if (landingPageInfoBean == null) {
            ToastUtils.showToast("数据异常")
            return
        }
        SurveyUtils.survey(
            context = this,
            pageId = "page_show",
            eventId = "event_show",
            "card_title" to landingPageInfoBean.title,
            "card_position_number" to "5"
        )
        runIfLoggedIn(mContext) {
            // The bean is changed in place so the player page receives the current apply state, 0
            // when no applyInfo has loaded.
            landingPageInfoBean.isApply = mApplyInfo?.isApply ?: 0
            val intent = Intent(mContext, VideoPlayerActivity::class.java)
            intent.putExtra("EXTRA_LANDING_PAGE_BEAN", landingPageInfoBean)
            mContext.startActivity(intent)
        }
    }

    /**
     * Runs on every homeData emission, including null, where each section falls back to hidden,
     * empty or unchanged.
     */
    private fun refreshUI(homeData: HomeDataResponse?) {
        //刷新服务进度页面
        ((mContext as? MainActivity)?.fragments?.get(1) as? ServiceProcessFragment)?.setServiceProcessData(
            homeData?.serviceProcessData
        )
        mSuspendBtnData = homeData?.suspendBtnData
        //刷新悬浮按钮
        if (homeData?.suspendBtnData?.isShow == 1) {
            binding.ivApplyButton.visibility = View.VISIBLE
            ToastUtils.loadThumbnail(
                binding.ivApplyButton,
                homeData.suspendBtnData?.btnImg,
                ColorIds.transparent
            )
        } else {
            binding.ivApplyButton.visibility = View.GONE
        }
        //刷新登上列表
        val disembarkList = homeData?.disembarkList
        // A null or empty list hides the whole group, so onPause and onResume skip the scrolling
        // work.
        if (disembarkList.isNullOrEmpty()) {
            binding.groupDisembarkList.visibility = View.GONE
        } else {
            binding.groupDisembarkList.visibility = View.VISIBLE
            binding.rvDisembarkList.disableFocus()
            // A new CycleLayoutManager is attached and scrolling started on every refresh that has
            // items, tying the scroll to the fragment's lifecycleScope.
            binding.rvDisembarkList.layoutManager = CycleLayoutManager().apply {
                setOrientation(RecyclerView.VERTICAL)
            }
            binding.rvDisembarkList.adapter = mDisembarkListAdapter
            mDisembarkListAdapter.submitList(disembarkList)
            binding.rvDisembarkList.start(lifecycleScope)
        }
        //刷新轮播图
        val slideImg = homeData?.slideImg ?: ArrayList()
        // Posting queues the banner refresh on the view's message queue instead of running it
        // inside this observer call; a missing slideImg clears the banner with an empty list.
        binding.vpBanner.post {
            binding.vpBanner.refreshData(slideImg)
        }
        //图标集合
        homeData?.topIconData?.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    ToastUtils.loadThumbnail(
                        binding.ivTopIcon1,
                        item.iconImg,
                        ColorIds.color_c5c5c5
                    )
                    binding.tvTopTitle1.text = item.iconTitle
                    binding.llSeekAdvice
                }

                1 -> {
                    ToastUtils.loadThumbnail(
                        binding.ivTopIcon2,
                        item.iconImg,
                        ColorIds.color_c5c5c5
                    )
                    binding.tvTopTitle2.text = item.iconTitle
                    binding.llProgramme
                }

                2 -> {
                    ToastUtils.loadThumbnail(
                        binding.ivTopIcon3,
                        item.iconImg,
                        ColorIds.color_c5c5c5
                    )
                    binding.tvTopTitle3.text = item.iconTitle
                    binding.llSolve
                }

                else -> null
            }?.setDebouncedClickListener {
                SurveyUtils.survey(
                    context = this@HomeFragment,
                    pageId = "page_show",
                    eventId = "event_show",
                    "card_title" to item.iconTitle,
                    "card_position_number" to "3"
                )
                gotoLandingPage(item.landingPageInfo)
            }
        }
        //横向图片
        mApplyInfo = homeData?.applyInfo
        ToastUtils.loadThumbnail(
            binding.ivImg1,
            homeData?.applyInfo?.backImage,
            ColorIds.color_c5c5c5
        )
        // The listener captures this refresh's homeData, and the next refresh replaces it with one
        // holding newer data.
        binding.ivImg1.setDebouncedClickListener {
            SurveyUtils.survey(
                context = this@HomeFragment,
                pageId = "page_show",
                eventId = "event_show",
                "card_title" to homeData?.applyInfo?.backImage,
                "card_position_number" to "4"
            )
            gotoLandingPage(homeData?.applyInfo?.landingPageInfo)
        }
        //视频封面
        homeData?.videoData?.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    ToastUtils.loadThumbnail(
                        binding.ivImg2,
                        item.videoCoverImage,
                        ColorIds.color_c5c5c5
                    )
                    binding.ivImg2.setDebouncedClickListener {
                        gotoVideoPlayPage(item)
                    }
                }

                1 -> {
                    ToastUtils.loadThumbnail(
                        binding.ivImg3,
                        item.videoCoverImage,
                        ColorIds.color_c5c5c5
                    )
                    binding.ivImg3.setDebouncedClickListener {
                        gotoVideoPlayPage(item)
                    }
                }
            }
        }
        //刷新问答列表
        mHomeQuestionAdapter.submitList(
            homeData?.ldyList
        )
    }

    /**
     * 显示报名弹窗
     */
    private fun showApplyDialog() {
        // Missing landing page values fall back to empty strings and a page id of 0.
        val applyDialog = LandingPageLauncher.createApplyDialog(
            mContext,
            AppRuntimeData.applyInfo?.landingPageInfo?.buttonTitle.orEmpty(),
            AppRuntimeData.applyInfo?.landingPageInfo?.buttonColor.orEmpty(),
            AppRuntimeData.applyInfo?.landingPageInfo?.optionButtonColor.orEmpty(),
            AppRuntimeData.applyInfo?.landingPageInfo?.landingPageId ?: 0
        )
        // The callback receives the form data and the button press count; user info must be
        // updated before the course application is sent.
        applyDialog.onSubmit = { submitData, applyButtonClickCount ->
            mApplyButtonClickCount = applyButtonClickCount
            AppRuntimeData.updateUserInfo(
                activity = mContext,
                map = submitData.toMap(),
                callback = { response ->
                    if (response != null) {
                        // The outcome arrives through the applyCourseResult observer registered in
                        // initView, not through this callback.
                        mViewModel.freeApplyCourse(
                            AppRuntimeData.applyInfo?.landingPageInfo?.courseId.toString(),
                            AppRuntimeData.applyInfo?.landingPageInfo?.landingPageId.toString(),
                            null
                        )
                    } else {
                        // A failed user info update logs failure here directly, since
                        // freeApplyCourse is never called and the observer will not fire.
                        applySurvey(false, applyButtonClickCount)
                    }
                }
            )
        }
        applyDialog.show()
    }

    /**
     * Cancels the scroll job and clears both it and isRunning so that start in onResume begins
     * from a stopped state.
     */
    override fun onPause() {
        binding.vpBanner.stopLoop()
        super.onPause()
        if (binding.groupDisembarkList.visibility == View.VISIBLE) {
            //停止自动滚动
            val rvDisembarkList = binding.rvDisembarkList
            rvDisembarkList.isRunning = false
            rvDisembarkList.scrollJob?.cancel(null)
            rvDisembarkList.scrollJob = null
        }
    }

    override fun onResume() {
        binding.vpBanner.startLoop()
        super.onResume()
        // Scrolling is restarted only when the disembark group is visible, mirroring the check in
        // onPause.
        if (binding.groupDisembarkList.visibility == View.VISIBLE) {
            binding.rvDisembarkList.start(lifecycleScope)
        }
    }

    override fun onDestroy() {
        // The loop is stopped again here as well as in onPause, before super.onDestroy runs.
        binding.vpBanner.stopLoop()
        super.onDestroy()
    }

    companion object

}
