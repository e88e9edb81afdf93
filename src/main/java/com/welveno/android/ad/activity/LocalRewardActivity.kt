/*
 * Plays a reward video whose settings come from Intent extras, and reports status -2 to
 * RewardCallbackHolder.callback and finishes when "videoUrl" is null or empty. Otherwise it
 * configures VideoView, hides the countdown container and close button, and adds
 * RewardActivityListener for player state changes. It may also load a delayed bottom banner that
 * opens a link when clicked. The countdown starts by writing the seconds into CountDownViewModel.
 * A coroutine then feeds each value from countDownFlow to RewardCountdownCoroutine. Pause, resume
 * and destroy are passed on to the player.
 */
package com.welveno.android.ad.activity

import app.ad.listener.MultiActionClickListener
import app.ad.listener.RewardActivityListener
import app.ad.listener.RewardCountdownCoroutine
import adlog.adLogError
import ad.reward.RewardCallbackHolder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.welveno.android.ad.core.reward.CountDownViewModel
import com.jsddx.angelmap.R
import kotlinx.coroutines.launch
import uistyle.WindowStyle
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * 自定义本地视频播放Activity
 */
class LocalRewardActivity : FragmentActivity() {

    /**
     * Holds the countdown state written at the end of onCreate and the flow collected in the
     * lifecycle coroutine.
     */
    val viewModel by viewModels<CountDownViewModel>()

    lateinit var videoView: VideoView

    lateinit var countDownContainer: ViewGroup

    lateinit var countDownTextView: TextView

    private lateinit var bottomImageView: ImageView

    lateinit var imageClose: ImageView

    override fun finish() {
        // Calling overridePendingTransition(0, 0) right after super.finish() closes the screen
        // with no exit animation.
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowStyle.setup(this)
        setContentView(R.layout.activity_local_reward)
        videoView = requireViewById<VideoView>(R.id.videoView)
        countDownContainer = requireViewById<ViewGroup>(R.id.ll)
        countDownTextView = requireViewById<TextView>(R.id.tv_reward_time)
        bottomImageView = requireViewById<ImageView>(R.id.iv_bottom)
        imageClose = requireViewById<ImageView>(R.id.iv_close)
        val videoUrl = intent.getStringExtra("videoUrl")
        // With no video there is nothing to play, so the caller gets status -2 and the rest of the
        // setup is skipped.
        if (videoUrl.isNullOrEmpty()) {
            RewardCallbackHolder.callback?.onStatus(-2)
            finish()
        } else {
            // Defaults when an extra is absent: looping on, sound on, and a 10 second countdown.
            val loopPlayer = intent.getBooleanExtra("loop_player", true)
            val mute = intent.getBooleanExtra("is_mute", false)
            val countdownTime = intent.getIntExtra("countdown_time", 10)
            val bottomJumpType = intent.getStringExtra("jumpType")
            val bottomJumpUrl = intent.getStringExtra("jumpUrl")
            val bottomImageUrl = intent.getStringExtra("imageUrl")
            // 倒计时取10为默认值
            try {
                // The player is backed by Android's MediaPlayer through this factory.
                videoView.setPlayerFactory(AndroidMediaPlayerFactory())
                videoView.setUrl(videoUrl)
                //设置视频循环播放
                videoView.setLooping(loopPlayer)
                //设置播放器静音播放
                videoView.setMute(mute)
                //开始播放
                videoView.start()
            } catch (e: Exception) {
                // A playback failure is only logged, so the screen stays open and the countdown
                // below still starts.
                adLogError("CJAdSdk.AdLoad.Reward", e, "Local Reward Play error.")
            }
            // 默认关闭按钮不显示
            countDownContainer.visibility = View.GONE
            // The close button starts hidden, and its clicks go to MultiActionClickListener with
            // this activity and 0.
            imageClose.visibility = View.GONE
            imageClose.setOnClickListener(MultiActionClickListener(this, 0))
            //监听播放状态
            videoView.setOnStateChangeListener(RewardActivityListener(this))
            // The banner and its click handler are set up only when an image URL was passed.
            if (!bottomImageUrl.isNullOrEmpty()) {
                // The image load is posted to run 1000 ms later on the view's message queue.
                bottomImageView.postDelayed({
                    Glide.with(this).load(bottomImageUrl).into(bottomImageView)
                }, 1000)

                bottomImageView.setOnClickListener {
                    // The check ignores case, and a null jumpType compares as false, so the click
                    // then does nothing.
                    if (bottomJumpType.equals("page", true)) {
                        if (!bottomJumpUrl.isNullOrEmpty()) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bottomJumpUrl)))
                        }
                    }
                }
            }
            //返回事件劫持
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                // The handler is enabled and empty, so the back button has no effect while this
                // screen shows.
                override fun handleOnBackPressed() {
                }
            })
            //开始倒计时
            viewModel.countDownState.value = countdownTime
            viewModel.isRunning = true
        }
        // This runs in both branches, also after finish() on a missing URL. lifecycleScope cancels
        // the collection when the activity is destroyed.
        lifecycleScope.launch {
            // The listener object is cast to a suspend function so it can be called once for each
            // emitted second.
            val showCountdown = RewardCountdownCoroutine(this@LocalRewardActivity, null) as suspend (Int) -> Unit
            viewModel.countDownFlow.collect { seconds -> showCountdown(seconds as Int) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This frees the player. videoView is assigned before the URL check, so it is always
        // initialized here.
        videoView.release()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    companion object {
        /** The countdown in seconds when the caller passes none. */
        const val DEFAULT_COUNTDOWN_TIME = 10
    }
}
