/*
 * Shows a landing page with a looping video, a large image and an animated button that opens an
 * apply dialog. The activity builds its binding by hand, then initViews sets up the player, image
 * loading, button sizing, the guideline listener, the view model observer and the click listeners.
 * Submitting the dialog first updates the user info through AppRuntimeData, and only a non-null
 * response leads to a course application through the view model. Fullscreen is a toggled state
 * that the back button unwinds before leaving. Lifecycle callbacks pause playback, manage the
 * keep-screen-on flag, pause and resume a GL video surface, and release the player.
 */
package com.garnevan.dkyqcl.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings

import app.callback.FunctionObserver
import app.callback.LandingGuidelineListener
import app.callback.LandingPageIntentFactory
import app.media.util.ToastUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.AppUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.ActivityLandingPageBinding
import com.garnevan.dkyqcl.utils.SurveyUtils
import com.garnevan.dkyqcl.viewmodel.LandingPageViewModel
import com.garnevan.dkyqcl.widget.LoadingView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

import launcher.LandingPageLauncher

import app.image.GifImageTarget

import app.view.setDebouncedClickListener
import app.view.setVerticalPadding

/**
 * The activity registers itself as the player's listener in initViews, and of the listener methods
 * it overrides only onPlaybackStateChanged.
 */
class LandingPageActivity : BaseActivity<ActivityLandingPageBinding>(), Player.Listener {

    /**
     * Created in initViews and released and nulled in onDestroy, so every later ?. call on it does
     * nothing.
     */
    var player: ExoPlayer? = null
    /**
     * True while the landscape fullscreen layout is active; toggleFullscreen flips it and
     * onBackPressed reads it.
     */
    var fullscreen = false
    /**
     * toggleFullscreen writes this value back to the guideline when leaving fullscreen, so it must
     * hold the portrait position by then; it starts at 0f.
     */
    @JvmField
    var guidelinePercent = 0f

    /**
     * The extra is read once, on first access; a missing or null extra falls back to a default
     * bean, while an extra of another type fails the cast.
     */
    val mLandingPageResponse = lazy {
        intent.getSerializableExtra("EXTRA_LANDING_PAGE_BEAN") as LandingPageBean? ?: LandingPageBean()
    }

    /**
     * The view model is created on first access, using the store, factory and extras supplied by
     * the three producers.
     */
    val landingPageViewModel: LandingPageViewModel by ViewModelLazy(
        LandingPageViewModel::class,
        LandingPageActivityViewModelStoreProducer(this),
        LandingPageActivityViewModelFactoryProducer(this),
        LandingPageActivityCreationExtrasProducer(this)
    )

    /**
     * Seconds since the epoch of the last successful sign-in; it stays 0 until trackSignInEvent
     * records a success.
     */
    var signInTime = 0L

    /**
     * Holds the index passed to the latest dialog submit.
     */
    var selectedIndex = DEFAULT_INDEX

    /**
     * Each required view is looked up in order, and id always holds the last one tried, so a
     * failure names the first missing view; if ivClose is absent, for example, id is R.id.ivClose
     * when the exception is built.
     */
    override fun inflateBinding(): ActivityLandingPageBinding {
        val view = layoutInflater.inflate(R.layout.activity_landing_page, null, false)
        var id = R.id.guideline
        val guideline = ViewBindings.findChildViewById<Guideline>(view, id)
        if (guideline != null) {
            id = R.id.ivButton
            val ivButton = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (ivButton != null) {
                id = R.id.ivClose
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (ivClose != null) {
                    id = R.id.ivImg
                    val ivImg = ViewBindings.findChildViewById<SubsamplingScaleImageView>(view, id)
                    if (ivImg != null) {
                        id = R.id.loadingView
                        val loadingView = ViewBindings.findChildViewById<LoadingView>(view, id)
                        if (loadingView != null) {
                            id = R.id.playerView
                            val playerView = ViewBindings.findChildViewById<PlayerView>(view, id)
                            if (playerView != null) {
                                return ActivityLandingPageBinding(
                                    view as ConstraintLayout, guideline, ivButton, ivClose,
                                    ivImg, loadingView, playerView
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // The top padding clears the status bar; toggleFullscreen sets it to 0 and restores it.
        binding.root.setVerticalPadding(top = AppUtils.statusBarHeight)

        // Registering the activity lets onPlaybackStateChanged hide the loading view once playback
        // is ready.
        player = ExoPlayer.Builder(this).build().also { player ->
            player.addListener(this)
        }

        binding.playerView.player = player

        val url = landingPageBean.videoUrl
        val mediaItemBuilder = MediaItem.Builder()
        // A null videoUrl gives the media item a null URI rather than failing to parse.
        mediaItemBuilder.setUri(if (url == null) null else Uri.parse(url))
        val mediaItem = mediaItemBuilder.build()
        player?.setMediaItem(mediaItem)
        player?.setPlayWhenReady(true)
        // 2: repeat the whole playlist
        player?.setRepeatMode(2)
        // prepare comes after the media item and settings are in place, and playback starts by
        // itself because play-when-ready is already true.
        player?.prepare()

        ToastUtils.loadImage(binding.ivImg, landingPageBean.landingImage)

        val ivButton = binding.ivButton
        val btnGif = landingPageBean.btnGif
        val requestOptions = RequestOptions()
            .transform(CenterCrop())
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .fallback(R.color.transparent)
            .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
        Glide.with(ivButton)
            .asGif()
            .load(btnGif ?: "")
            .apply(requestOptions)
            .into(GifImageTarget(ivButton) { resource ->
                // Keep the button's aspect ratio at its current width
                val intrinsicWidth = resource.intrinsicWidth
                val intrinsicHeight = resource.intrinsicHeight
                // The height follows the GIF's own ratio at the button's current width; a 300x100
                // GIF on a 900 px wide button gives 100 / 300 * 900 = 300 px.
                val height = (intrinsicHeight * 1.0f / intrinsicWidth * binding.ivButton.width).toInt()
                val view = binding.ivButton
                val layoutParams = view.layoutParams
                layoutParams.height = height
                view.layoutParams = layoutParams
            })

        val root = binding.root as ConstraintLayout
        // The listener gets both the root and this activity and runs on every global layout pass
        // of the root.
        root.viewTreeObserver.addOnGlobalLayoutListener(LandingGuidelineListener(root, this))

        landingPageViewModel.applyCourseResult.observe(this, FunctionObserver(LandingPageApplyCourseHandler(this), 0))
        initListener()
    }

    fun initListener() {

        binding.ivClose.setDebouncedClickListener {
            onBackPressed()
        }

        // This view is looked up through findViewById because it is not one of the binding's
        // fields.
        findViewById<View>(R.id.fl_fullscreen).setDebouncedClickListener {
            toggleFullscreen()
        }

        binding.ivButton.setDebouncedClickListener {
            val text = landingPageBean.buttonTitle
            val color = landingPageBean.buttonColor
            val optionButtonColor = landingPageBean.optionButtonColor
            val landingPageId = landingPageBean.landingPageId
            val applyDialog = LandingPageLauncher.createApplyDialog(
                this@LandingPageActivity, text, color, optionButtonColor, landingPageId
            )
            // The submitted index is stored before the user info update, so failure tracking and
            // later handlers can use it. The third argument to freeApplyCourse is null when
            // landingPageResponse is true and the landing page id otherwise.
            applyDialog.onSubmit = { dataList, index ->
                selectedIndex = index

                AppRuntimeData.updateUserInfo(this@LandingPageActivity, dataList.toMap()) { response ->
                    if (response != null) {
                        landingPageViewModel.freeApplyCourse(
                            landingPageBean.courseId.toString(),
                            landingPageBean.landingPageId.toString(),
                            if (landingPageBean.landingPageResponse) null else landingPageBean.landingPageId.toString()
                        )
                    } else trackSignInEvent(this@LandingPageActivity, false, index)
                }
            }
            applyDialog.show()
        }
    }

    /**
     * Each branch applies one layout and returns the new flag value. Entering fullscreen forces
     * landscape, fills the player, drops the top padding, moves the guideline to 1.0 and hides the
     * button. Leaving fullscreen undoes each of these steps.
     */
    fun toggleFullscreen() {
        val fullscreenButton = findViewById<AppCompatImageView>(R.id.exo_fullscreen)
        fullscreen = if (fullscreen) {
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_true)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            binding.root.setVerticalPadding(top = AppUtils.statusBarHeight)
            binding.guideline.setGuidelinePercent(guidelinePercent)
            binding.ivButton.visibility = View.VISIBLE
            false
        } else {
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_false)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            binding.root.setVerticalPadding(top = 0)
            binding.guideline.setGuidelinePercent(1.0f)
            binding.ivButton.visibility = View.GONE
            true
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback stops here, and onResume does not start it again; it only restores the
        // keep-screen-on flag.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        player?.setPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
    }

    override fun onStop() {
        super.onStop()
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
    }

    override fun onBackPressed() {
        // Back exits fullscreen first, and only a back press outside fullscreen closes the
        // activity.
        if (fullscreen) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    //region ExoPlayer Listener

    override fun onPlaybackStateChanged(state: Int) {
        // 3: ready to play
        if (state == 3) {
            // The loading view is only ever hidden here, and no shown code makes it visible again.
            binding.loadingView.visibility = View.GONE
        }
    }
    //endregion

    val landingPageBean: LandingPageBean
        get() = mLandingPageResponse.value

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun jumpToLandingPage(activity: BaseActivity<*>, bean: LandingPageBean?) {
            // createIntent may return null, and in that case no activity is started.
            LandingPageIntentFactory.createIntent(activity, bean, null, 4)?.let { activity.startActivity(it) }
        }

        @JvmStatic
        fun trackSignInEvent(activity: LandingPageActivity, success: Boolean, index: Int) {
            // The time is only updated on success, so a failure event reports the previous success
            // time, or 0 if there was none.
            if (success) activity.signInTime = System.currentTimeMillis() / 1000
            // The success flag is sent as the string "1" or "0", together with the selected button
            // index.
            SurveyUtils.survey(
                activity, "page_gather_info", "event_gather_info_after",
                "landing_page_id" to activity.landingPageBean.landingPageId,
                "sigin_success_time" to activity.signInTime,
                "sigin_success" to if (success) "1" else "0",
                "sigin_button" to index
            )
        }
    }
}
