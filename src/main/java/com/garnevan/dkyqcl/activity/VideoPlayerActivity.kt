/*
 * Plays the video named by the LandingPageBean passed in the intent, shows its title, and opens
 * the apply page with the same bean from a debounced button. The ExoPlayer is built in initViews
 * and attached to the player view, with this activity as its listener. The lifecycle callbacks
 * then manage it: the screen stays on only between onResume and onPause, and onPause stops
 * playback. The GL video surface pauses in onStop and resumes in onStart, and onDestroy releases
 * the player.
 */
package com.garnevan.dkyqcl.activity

import app.view.setDebouncedClickListener

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.WindowManager

import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.databinding.ActivityVideoPlayerBinding
import com.garnevan.dkyqcl.ext.gotoApplyPage

class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>(), Player.Listener {

    private var player: ExoPlayer? = null
    /**
     * A missing extra falls back to an empty LandingPageBean, so later reads of videoUrl and title
     * never run on a null bean.
     */
    private val landingPageBean by lazy {
        intent.getSerializableExtra("EXTRA_LANDING_PAGE_BEAN") as LandingPageBean?
            ?: LandingPageBean()
    }

    override fun initViews() {
        player = ExoPlayer.Builder(this).build().also {
            it.addListener(this)
        }
        binding.playerView.player = player
        val videoUrl = landingPageBean.videoUrl
        val mediaItem = MediaItem.Builder().apply {
            // A null videoUrl leaves the item without a URI instead of passing null to Uri.parse.
            setUri(if (videoUrl == null) null else Uri.parse(videoUrl))
        }.build()
        player?.setMediaItem(mediaItem)
        player?.setPlayWhenReady(true)
        player?.setRepeatMode(2)
        // playWhenReady is already true here, so playback starts as soon as prepare finishes
        // loading.
        player?.prepare()
        binding.tvTitle.text = landingPageBean.title
        initListener()
    }

    fun initListener() {
        binding.ivButton.setDebouncedClickListener {
            gotoApplyPage(this, landingPageBean)
        }
    }

    override fun isStatusBarLight() = false

    override fun onStart() {
        super.onStart()
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        player?.setPlayWhenReady(false)
    }

    override fun onStop() {
        super.onStop()
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        // Clearing the field after release turns every later player?. call into a no-op.
        player = null
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun inflateBinding() =
        ActivityVideoPlayerBinding.inflate(layoutInflater)

}
