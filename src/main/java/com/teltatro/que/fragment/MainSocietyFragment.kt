/*
 * Shows a vertical list of posts whose source is picked by the "key_list_type" argument:
 * "my_posts", "comments_posts", or anything else for all posts, always asking for page 1. getPosts
 * sends the request through DataFeacher, and its callback switches among the loading, failure,
 * empty and list layouts, then rebuilds the adapter through initAdapter. For "all_posts" with a
 * non-empty result, a main-thread Handler runs checkNewPosts once a minute against the first
 * post's id until a positive count shows newPostsBtn and stops the loop. onStop halts the loop and
 * cancels both stored calls, while onResume restarts polling and reloads when
 * GlobalData.REFRESH_POSTS names this list.
 */
package com.teltatro.que.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.activity.AddNewPostActivity
import com.teltatro.que.activity.LessonDetailsActivity
import com.teltatro.que.adapter.QueSocietyAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.FragmentQueSocietyBinding
import com.teltatro.que.models.AllPostsModel
import com.teltatro.que.models.PostsCountModel
import com.teltatro.que.models.ResultAPIModel
import retrofit2.Call

class MainSocietyFragment : FragmentBase() {

    private var _binding: FragmentQueSocietyBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; the network callbacks test _binding
     * before using it because a reply can arrive after the view is gone.
     */
    val binding get() = _binding!!


    private lateinit var runnable: Runnable
    /**
     * Holds the last successful response; initAdapter reads it, and onResume uses its items to
     * decide whether to restart polling.
     */
    internal var allPostsModel: AllPostsModel? = null
    /**
     * Id of the first item in the latest all-posts load, sent by checkNewPosts; it stays 0 until
     * such a load returns items.
     */
    internal var firstPostId: Int = 0
    private var handler: Handler? = null
    internal var type: String? = null

    private var callRequest: Call<Any?>? = null
    private var callCheckRequest: Call<Any?>? = null
    /**
     * True while the runnable is queued, so runGetNewPost never queues a second copy that would
     * double the polling rate.
     */
    private var isRun = false
    /**
     * Milliseconds between checks, so 60000 is one minute.
     */
    private val CHECK_DELAY = 60000

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout using view binding
        _binding = FragmentQueSocietyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rv.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rv.layoutManager = layoutManager

        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        // A pull-to-refresh reloads without the full-screen spinner, and the callback clears the
        // refreshing indicator.
        binding.swipeDataContainer.setOnRefreshListener { getPosts(loading = false) }

        arguments?.let {
            // type stays null without this argument, and initAdapter's type!! then throws on the
            // first non-empty result.
            type = it.getString("key_list_type")
        }

        binding.emptyLY.noDataTxt.text = getString(R.string.no_posts)

        binding.rv.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {

                if (velocityY > 0 && LessonDetailsActivity.isSearchVisible) {

                } else if (velocityY < 0) {
                    if (LessonDetailsActivity.isSearchVisible) {

                    } else {

                    }
                }
                return false
            }
        }

        getPosts(loading = true)

        handler = Handler(Looper.getMainLooper())
        // Each run checks once and queues itself again, forming a loop that only stopHandler
        // breaks by removing the pending callback.
        runnable = Runnable {
            checkNewPosts()
            handler?.postDelayed(runnable, CHECK_DELAY.toLong())
        }

        initViewClicked()
    }

    override fun onResume() {
        super.onResume()

        // REFRESH_POSTS holds comma-prefixed list types, and removing ",<type>" makes the reload
        // happen once; for example ",all_posts,my_posts" becomes ",my_posts" when type is
        // all_posts.
        if (GlobalData.REFRESH_POSTS.contains(type ?: "")) {
            GlobalData.REFRESH_POSTS =
                GlobalData.REFRESH_POSTS.replace("," + type, "")
            getPosts(loading = false)
        }

        // Polling restarts here because onStop stopped it; runGetNewPost ignores the call if the
        // loop is already queued.
        if (type == "all_posts" && allPostsModel?.items?.isNotEmpty() == true) {
            runGetNewPost()
        }

    }


    override fun onStop() {
        super.onStop()

        // Leaving the screen ends both the polling loop and any pending reply, so no check runs
        // while the fragment is stopped.
        stopHandler()
        cancelRequests()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        cancelRequests()
        _binding = null
    }

    internal fun stopHandler() {
        handler?.removeCallbacks(runnable)
        // Clearing isRun lets the next runGetNewPost queue the loop again.
        isRun = false
    }

    private fun cancelRequests() {
        if (callRequest != null) {
            callRequest!!.cancel()
        }

        if (callCheckRequest != null) {
            callCheckRequest!!.cancel()
        }
    }

    internal fun runGetNewPost() {
        if (!isRun) {
            isRun = true
            // The first check runs a full CHECK_DELAY after this call, not immediately.
            handler!!.postDelayed(runnable, CHECK_DELAY.toLong())
        }
    }

    internal fun initAdapter() {
        // A null model or null items becomes an empty list, so the adapter always gets a non-null
        // list; a new adapter replaces the old one on every successful non-empty load.
        val items = if (allPostsModel != null) allPostsModel!!.items else ArrayList()

        val adapter =
            QueSocietyAdapter(requireActivity(), binding.rv, items ?: ArrayList(), allPostsModel, type!!)
        binding.rv.adapter = adapter
    }


    private fun getPosts(loading: Boolean) {
        // With loading true the whole screen swaps to the spinner; with false the current list
        // stays visible while the request runs, as after pull-to-refresh, newPostsBtn or a new
        // post.
        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }

        // Any new-posts notice is hidden because the reload will include those posts.
        binding.newPostsBtn.visibility = View.GONE

        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)

        val dataFetcher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {

                // launchWhenCreated defers the UI work until the lifecycle is at least CREATED,
                // and the _binding check drops replies that arrive after onDestroyView.
                lifecycleScope.launchWhenCreated {
                    if (_binding == null) return@launchWhenCreated
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE

                    if (binding.swipeDataContainer.isRefreshing) {
                        binding.swipeDataContainer.isRefreshing = false
                    }

                    // A func of "no connection" shows the failure layout with its own message and
                    // skips the rest of the result handling.
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)
                        return@launchWhenCreated
                    }


                    // The cast accepts null; a null model with isSuccess true leaves allPostsModel
                    // null and lands in the empty-state branch.
                    val model = obj as ResultAPIModel<*>?

                    if (isSuccess) {
                        allPostsModel = model?.data as AllPostsModel?

                        binding.dataLY.visibility = View.VISIBLE

                        if (allPostsModel?.items?.isNotEmpty() == true) {

                            // Only the all-posts list tracks the newest id and polls, so my_posts
                            // and comments_posts never start the loop; for example items with ids
                            // 812 and 790 set firstPostId to 812.
                            if (type == "all_posts") {
                                firstPostId =
                                    if (allPostsModel?.items?.isNotEmpty() == true) allPostsModel?.items?.firstOrNull()?.id
                                        ?: 0 else 0
                                runGetNewPost()
                            }

                            binding.rv.visibility = View.VISIBLE
                            binding.emptyLY.noDataLY.visibility = View.GONE
                            binding.failLY.failGetDataLY.visibility = View.GONE

                            initAdapter()
                        } else {
                            binding.emptyLY.noDataLY.visibility = View.VISIBLE
                            binding.emptyLY.noDataTxt.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                        }

                    } else {
                        // On failure the list is hidden but the previous adapter is kept, and
                        // noDataTxt is hidden so only the failure message shows.
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.rv.visibility = View.GONE
                        binding.emptyLY.noDataTxt.visibility = View.GONE
                    }


                }
            }
        })

        // Stored so onStop and onDestroyView can cancel it; each load replaces the reference, so
        // only the latest request is tracked.
        callRequest = if (type == "my_posts") {
            dataFetcher.getMyPosts(1)
        } else if (type == "comments_posts") {
            dataFetcher.getMyCommentPosts(1)
        } else {
            dataFetcher.getAllPosts(1)
        }
    }

    private fun checkNewPosts() {
        val dataFetcher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {

                lifecycleScope.launchWhenCreated {
                    if (_binding == null) return@launchWhenCreated
                    val model = obj as ResultAPIModel<*>?

                    if (isSuccess) {
                        val checkPostsModel = model?.data as PostsCountModel?

                        if (checkPostsModel?.count ?: 0 > 0) {
                            binding.newPostsBtn.text =
                                checkPostsModel?.count.toString() + " " + getString(R.string.new_post)
                            binding.newPostsBtn.visibility = View.VISIBLE
                            stopHandler()
                        }

                    }
                }
            }
        })

        // firstPostId is read when the check is sent, so after a reload the check uses the new
        // first id.
        callCheckRequest = dataFetcher.checkNewPosts(firstPostId)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A new post from addBtn's AddNewPostActivity triggers a quiet reload.
        if (requestCode == AddNewPostActivity.REQUEST_ADD_POST && resultCode == Activity.RESULT_OK) {
            getPosts(loading = false)
        }

        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            getPosts(loading = true)
        }

    }


    private fun initViewClicked() {
        binding.failLY.refreshBtn.setOnClickListener { getPosts(loading = true) }

        binding.addBtn.setOnClickListener {
            startActivityForResult(Intent(requireActivity(), AddNewPostActivity::class.java), AddNewPostActivity.REQUEST_ADD_POST)
        }

        binding.newPostsBtn.setOnClickListener {
            // The indicator is switched on by hand because getPosts(false) shows no spinner; the
            // callback switches it off.
            binding.swipeDataContainer.isRefreshing = true
            getPosts(loading = false)
        }
    }


}
