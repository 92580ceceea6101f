/*
 * Plays one video URL from the intent in an ExoPlayer attached to the layout's player view. The
 * player is built in onCreate and prepared in playVideo. onResume plays it and onPause pauses it,
 * and it is stopped and released in onDestroy. A loading overlay covers the view until playback
 * first becomes ready.
 */
package com.teltatro.que.activity

import android.os.Bundle
import android.view.View
import com.teltatro.que.databinding.ActivityVideoPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import androidx.lifecycle.Lifecycle

class VideoPlayerActivity : ActivityBase() {

    lateinit var binding: ActivityVideoPlayerBinding
    var url: String? = null

    var currPlayer: ExoPlayer? = null
    /**
     * Becomes true on the first READY state. Later READY transitions, such as after rebuffering,
     * then do not call play; onResume handles resuming.
     */
    private var startedOnce = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val receivedBundle: Bundle? = intent.extras
        if (receivedBundle != null) {
            url = receivedBundle.getString("key_video_url")
        }
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        if (url != null && !url!!.startsWith("http://") && !url!!.startsWith("https://")) {
            url = "http://$url"
        }
        currPlayer = ExoPlayer.Builder(this).build()
        binding.videoPlayer.player = currPlayer
        playVideo(url ?: "")

    }

    private fun playVideo(url: String) {
        val mediaItem = MediaItem.fromUri(url)
        currPlayer?.setMediaItem(mediaItem)
        currPlayer?.prepare()
        currPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_READY -> {
                        binding.loadingLY.visibility = View.GONE
                        // Auto-play happens only while the activity is resumed, so a READY state
                        // reached while paused does not start playback.
                        if (!startedOnce && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            currPlayer?.play()
                        }
                        startedOnce = true
                    }
                }
            }
        })
        // The overlay stays visible until the first READY state hides it.
        binding.loadingLY.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        currPlayer?.play()
    }

    override fun onPause() {
        super.onPause()
        currPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        currPlayer?.stop()
        currPlayer?.release()
    }
}
