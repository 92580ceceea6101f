/*
 * Plays a YouTube video chosen by the caller and lists recommended videos under it. onCreate reads
 * the video's id, URL, title, view count and date from the intent extras. It starts the YouTube
 * player with an ID extracted from the URL, fills the title, views and date views, and asks
 * DataFeacher for details of videoId. The response's suggestion list feeds a
 * RecommendedVideosAdapter. Tapping a suggestion overwrites the same fields, reloads the shared
 * tubePlayer and fetches suggestions for the tapped id, so every later selection goes through this
 * loop.
 */
package com.teltatro.que.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltatro.que.R
import com.teltatro.que.adapter.RecommendedVideosAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.YouTubeHelper
import com.teltatro.que.databinding.ActivityVideoDetailsBinding
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.VideoDetailsModel
import com.teltatro.que.models.VideoModel
import com.teltatro.que.utils.DateHandler
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

class VideoDetailsActivity : YouTubeBaseActivity() {

    private lateinit var binding: ActivityVideoDetailsBinding
    var videoId: Int = 0

    var videoUrl: String? = null
    var videoName: String? = null
    var videoDate: String? = null
    var viewCount: Int = 0
    
    // YouTube Helper for video ID extraction
    var youTubeHelper: YouTubeHelper? = null
    
    // YouTube Player instance, reused when another video is selected
    var tubePlayer: YouTubePlayer? = null

    /**
     * This class extends YouTubeBaseActivity rather than ActivityBase, so it calls
     * ActivityBase.updateBaseContextLocale itself.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(ActivityBase.updateBaseContextLocale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.home.visibility= View.VISIBLE
        binding.toolBar.title.text = ""
        // Get the passed Bundle from Intent
        val receivedBundle: Bundle? = intent.extras

        // Retrieve values from Bundle
        if (receivedBundle != null) {
            // A missing key yields 0 for the Int extras and null for the String extras. A videoId
            // of 0 is then sent to getVideoDetails.
            videoId = receivedBundle.getInt("key_video_id")
            videoUrl = receivedBundle.getString("key_video_url")
            videoName = receivedBundle.getString("key_title")
            viewCount = receivedBundle.getInt("key_view_count")
            videoDate = receivedBundle.getString("key_date")
        }

        // Suggestions are shown as a vertical list. setHasFixedSize(true) tells RecyclerView that
        // adapter changes do not change the list's own size.
        binding.rv.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rv.layoutManager = layoutManager
        
        // Initialize YouTube Helper
        youTubeHelper = YouTubeHelper()
        
        // Extract YouTube video ID from URL
        val youtubeVideoId = youTubeHelper!!.extractVideoIdFromUrl(videoUrl ?: "")
        
        // Initialize YouTube Player with the API key
        binding.youtubePlayer.initialize(
            "YOUR_YOUTUBE_API_KEY", object : YouTubePlayer.OnInitializedListener {
                // Keeping the player lets suggestion taps reload it without initializing it again.
                // Until this callback runs, tubePlayer is null, and a tap only updates the text
                // and the list.
                override fun onInitializationSuccess(
                    provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, wasRestored: Boolean
                ) {
                    // Store player instance for later use
                    tubePlayer = youTubePlayer
                    youTubePlayer.loadVideo(youtubeVideoId)
                }

                override fun onInitializationFailure(
                    provider: YouTubePlayer.Provider, youTubeInitializationResult: YouTubeInitializationResult
                ) {
                    // Failure is only logged. The title, stats and suggestions still load, because
                    // setVideoData and getRecommendedVideos run no matter what.
                    Log.e(this::class.java.simpleName, youTubeInitializationResult.name)
                }
            })
        
        setVideoData()
        getRecommendedVideos()
    }

    private fun setVideoData() {
        binding.videoTitleTxt.text = videoName
        // For example, a viewCount of 12 gives "12 " followed by the R.string.view text.
        binding.viewsCountTxt.text = viewCount.toString() + " " + getString(R.string.view)
        // A null date is passed as an empty string. The same pattern is given for both input and
        // output.
        binding.timeTxt.text = DateHandler.FormatDate4(
            videoDate ?: "", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", null
        )
    }

    /**
     * Each batch of suggestions gets a fresh adapter, which replaces the one already on the list.
     */
    private fun initAdapter(list: List<VideoModel>) {
        val recommendedAdapter =
            RecommendedVideosAdapter(this, binding.rv, list as MutableList<VideoModel?>, null, object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, status: Boolean) {
                    // The adapter's callback supplies the tapped VideoModel as obj.
                    val clickedVideo = obj as VideoModel
                    // Update UI with new video details
                    videoName = clickedVideo.name
                    viewCount = clickedVideo.countView
                    videoDate = clickedVideo.createdAt
                    
                    setVideoData()
                    
                    // Use YouTube Helper to extract video ID
                    val extractedVideoId = youTubeHelper?.extractVideoIdFromUrl(clickedVideo.url ?: "")
                    
                    // If the player has not initialized yet, the video is not switched, but the
                    // text and suggestions still change.
                    tubePlayer?.let {
                        it.loadVideo(extractedVideoId)
                    }
                    // videoId must be updated before getRecommendedVideos, so that the request
                    // targets the tapped video.
                    videoId = clickedVideo.id
                    getRecommendedVideos()
                }
            })
        binding.rv.adapter = recommendedAdapter
    }

    private fun getRecommendedVideos() {
        // The loader is shown and both the list and the message are hidden until the callback
        // picks which one to show.
        binding.loadingLY.visibility = View.VISIBLE
        binding.noDataTxt.visibility = View.GONE
        binding.rv.visibility = View.GONE
        val dataFeacher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, status: Boolean) {
                binding.loadingLY.visibility = View.GONE
                // With no connection, only a toast appears, and both the list and the message stay
                // hidden.
                if (func == "no connection") {
                    Toast.makeText(
                        this@VideoDetailsActivity,
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val result = obj as ResultAPIModel<*>?
                    if (status) {
                        val data = result?.data as VideoDetailsModel?
                        val recommendedList = data?.suggestion
                        // If status is true and suggestions exist, the list is shown. If status is
                        // true but the list is null or empty, no_videos is shown. If status is
                        // false, fail_to_get_data is shown.
                        if (recommendedList != null && recommendedList.isNotEmpty()) {
                            binding.rv.visibility = View.VISIBLE
                            initAdapter(data.suggestion!!)
                        } else {
                            binding.noDataTxt.text = getString(R.string.no_videos)
                            binding.noDataTxt.visibility = View.VISIBLE
                        }
                    } else {
                        binding.noDataTxt.text = getString(R.string.fail_to_get_data)
                        binding.noDataTxt.visibility = View.VISIBLE
                    }
                }
            }
        })
        dataFeacher.getVideoDetails(videoId)
    }
}
