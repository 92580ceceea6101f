/*
 * Shows one question with its text, answer, image strips and comments, loaded either from the
 * local database or from the network, depending on the fragment arguments. onViewCreated reads the
 * id and source flag. It then either fills the views straight from DBFunction or calls
 * getQuestionDetails, whose callback stores the model and calls initData. initData sets each
 * section's visibility, builds the comment and image adapters, and rebuilds the URL lists that
 * image taps pass to ZoomImageActivity. While started, the fragment listens on EventBus for
 * "refresh" events, which reload the question without the loading overlay.
 */
package com.teltatro.que.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.teltatro.que.R
import com.teltatro.que.activity.ReportQuestionActivity
import com.teltatro.que.activity.ZoomImageActivity
import com.teltatro.que.adapter.CommentsAdapter
import com.teltatro.que.adapter.ImagesAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.databinding.FragmentQuestionDetailsBinding
import com.teltatro.que.models.CommentModel
import com.teltatro.que.models.ImageModel
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.models.QuestionModel
import com.teltatro.que.models.ResultAPIModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

class QuestionDetailsFragment : FragmentBase() {

    private var _binding: FragmentQuestionDetailsBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so the network callback checks isVisible
     * before touching views.
     */
    val binding get() = _binding!!

    /**
     * Both values come from the arguments in onViewCreated and stay 0 and false when no arguments
     * are given.
     */
    var questionId = 0
    var isFromLocal = false

    var isDestroy = false
    /**
     * Cancelled in onDestroyView if it holds a request.
     */
    var callRequest: Call<ResultAPIModel<QuestionModel>>? = null

    var questionModel: QuestionModel? = null

    /**
     * Each list is index-aligned with its image list, so the position the adapter reports maps to
     * the same entry in ZoomImageActivity. initImages rebuilds both lists.
     */
    var questionImagesUrl: ArrayList<String> = arrayListOf()
    var answerImagesUrl: ArrayList<String> = arrayListOf()


    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionDetailsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            questionId = it.getInt("key_question_id")
            isFromLocal = it.getBoolean("key_is_from_local")
        }


        binding.rv.setHasFixedSize(false)
        // Nested scrolling is off so the surrounding scroll view does the scrolling for the
        // comment list.
        binding.rv.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rv.layoutManager = layoutManager


        if (isFromLocal) {
            // The local path shows content at once, with no loading overlay. If this returns null,
            // initData hides the text and image sections and shows the no-comments label.
            questionModel = DBFunction.getQuestionById(questionId)
            binding.scrollLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE

            initData()

        } else {
            getQuestionDetails(true)
        }



        initViewClicked()




    }


    override fun onResume() {
        super.onResume()
        isDestroy = false
    }


    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the pair balanced, so events
        // arrive only while the fragment is started.
        EventBus.getDefault().register(this)
    }


    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Other event types are ignored. Passing false keeps the current content on screen during
        // the reload and scrolls to the end once it succeeds.
        if (event.type == "refresh") {
            getQuestionDetails(false)
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        isDestroy = true
        // The request is cancelled before the binding is released.
        callRequest?.cancel()
        _binding = null
    }


    @SuppressLint("SetTextI18n")
    fun initData() {
        // For each section below, a null value and an empty one both hide the view.
        questionModel?.questionsImg?.let { it ->
            if (it.isNotEmpty()) {
                binding.questionImgRV.visibility = View.VISIBLE
                initImageAdapter(binding.questionImgRV, questionModel?.questionsImg ?: listOf(), false)
            } else
                binding.questionImgRV.visibility = View.GONE
        } ?: run {
            binding.questionImgRV.visibility = View.GONE
        }



        questionModel?.answerImg?.let { it ->
            if (it.isNotEmpty()) {
                binding.answerImgRV.visibility = View.VISIBLE
                initImageAdapter(binding.answerImgRV, questionModel?.answerImg ?: arrayListOf(), true)
            } else
                binding.answerImgRV.visibility = View.GONE
        } ?: run {
            binding.answerImgRV.visibility = View.GONE
        }


        questionModel?.text?.let {
            if (it.isNotEmpty()) {
                binding.contentTxt.visibility = View.VISIBLE
                binding.contentTxt.text = it
            } else
                binding.contentTxt.visibility = View.GONE
        } ?: run {
            binding.contentTxt.visibility = View.GONE
        }



        questionModel?.answer?.let {
            if (it.isNotEmpty()) {
                binding.answerTxt.visibility = View.VISIBLE
                binding.answerTxt.text = it
            } else
                binding.answerTxt.visibility = View.GONE
        } ?: run {
            binding.answerTxt.visibility = View.GONE
        }


        // initAdapter runs only for a non-empty list, which is what makes its !! hold.
        questionModel?.comments?.let { il ->
            if (il.isNotEmpty()) {
                binding.noCommentsTxt.visibility = View.GONE
                binding.rv.visibility = View.VISIBLE
                initAdapter()
            } else {
                binding.noCommentsTxt.visibility = View.VISIBLE
                binding.rv.visibility = View.GONE
            }
        } ?: run {
            binding.noCommentsTxt.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        }

        // The count comes from the model's commentCount field, not from the size of the comments
        // list.
        binding.commentCountTxt.text = "${questionModel?.commentCount} ${getString(R.string.comment)}"


        initImages()

    }

    // Init adapter
    private fun initAdapter() {
        // Each call builds a new adapter, so a refresh replaces the earlier comment list.
        val adapter = CommentsAdapter(
            requireActivity(),
            questionModel!!.comments as MutableList<CommentModel?>?
        )
        binding.rv.adapter = adapter
    }


    private fun initImageAdapter(recyclerView: RecyclerView, items: List<ImageModel>, isAnswer: Boolean) {

        recyclerView.setHasFixedSize(true)

        if (!isAnswer)
            recyclerView.isNestedScrollingEnabled = false

        val layoutManager = LinearLayoutManager(requireContext())
        // For example, three question images get a horizontal strip with page snapping, a single
        // question image is laid out vertically, and answer images are always vertical with no
        // snapping.
        layoutManager.orientation = if (items.size == 1 || isAnswer)
            LinearLayoutManager.VERTICAL
        else LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager


        val snapHelper: SnapHelper = PagerSnapHelper()

        val adapter = ImagesAdapter(
            requireActivity(),
            items,
            isAnswer,
            isFromLocal,
            object : DataFetcherCallBack {
                override fun Result(`object`: Any?, func: String?, isSuccess: Boolean) {
                    // The adapter reports the tapped position as an Int in object. func and
                    // isSuccess are not read here.
                    val imgPos = `object` as Int

                    val intent = Intent(requireActivity(), ZoomImageActivity::class.java)
                    intent.putExtra("key_images_pos", imgPos)
                    intent.putExtra("key_is_from_local", isFromLocal)
                    // The whole list is sent so the zoom screen can page through every image,
                    // starting from the tapped index.
                    intent.putStringArrayListExtra("key_IMAGES_LIST",
                        if (isAnswer)
                            answerImagesUrl
                        else
                            questionImagesUrl)

                    startActivity(intent)

                }
            }

        )
        recyclerView.adapter = adapter

        if (!isAnswer) {
            // attachToRecyclerView throws if a fling listener is already set, for example by the
            // snap helper from an earlier initData call on the same view. Clearing it first lets
            // re-initialisation work.
            recyclerView.onFlingListener = null
            snapHelper.attachToRecyclerView(recyclerView)
        }


    }

    // Get question details
    private fun getQuestionDetails(isFirstTime: Boolean) {

        if (isFirstTime) {
            // Only the first load hides the content behind the loading overlay. A refresh leaves
            // the current content visible.
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.scrollLY.visibility = View.GONE
        }

        // This resets the default failure text, because the no-connection branch overwrites it.
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)

        DataFeacher(object : DataFetcherCallBack {
            override fun Result(`object`: Any?, func: String?, isSuccess: Boolean) {

                // The callback body runs on the main thread inside the fragment's lifecycle. It
                // returns early when the fragment is not visible, which prevents view access after
                // the view is gone.
                lifecycleScope.launchWhenCreated {

                    if (!isVisible)
                        return@launchWhenCreated

                    binding.loadingLY.loadingProgressLY.visibility = View.GONE

                    if (func.equals("no connection")) {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)
                        return@launchWhenCreated
                    }

                    // A successful call that carries null data still ends in the failure layout.
                    val result = `object` as ResultAPIModel<QuestionModel>?

                    if (isSuccess) {
                        questionModel = result?.data

                        questionModel?.let {
                            binding.scrollLY.visibility = View.VISIBLE
                            binding.failLY.failGetDataLY.visibility = View.GONE
                            initData()

                            if (!isFirstTime)
                                // Posting delays the scroll until after the newly filled views are
                                // laid out.
                                binding.scrollLY.post {
                                    binding.scrollLY.fullScroll(View.FOCUS_DOWN)
                                }

                        } ?: kotlin.run {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        }


                    } else {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                    }
                }
            }
        }).getQuestionDetails(questionId)


    }


    private fun initImages() {

        // Clearing first stops a refresh from appending duplicates.
        questionImagesUrl.clear()
        answerImagesUrl.clear()

        questionModel?.questionsImg?.let { qil ->

            qil.forEach {
                // An image with a null URL still adds an empty entry, which keeps the positions
                // aligned with the adapter.
                var url = ""

                if (isFromLocal)
                    url = it.getImageFilePath(requireActivity())
                else
                    it.image?.let { s -> url = s }

                questionImagesUrl.add(url)
            }
        }

        questionModel?.answerImg?.let { ail ->

            ail.forEach {
                var url = ""

                if (isFromLocal)
                    url = it.getImageFilePath(requireActivity())
                else
                    it.image?.let { s -> url = s }

                answerImagesUrl.add(url)
            }
        }

    }


    private fun initViewClicked() {

        binding.failLY.refreshBtn.setOnClickListener {
            // Retrying shows the full loading overlay, the same as the first load.
            getQuestionDetails(true)
        }


        binding.reportBtn.setOnClickListener {
            val intent = Intent(requireActivity(), ReportQuestionActivity::class.java)
            // The report screen receives only the question id.
            intent.putExtra("key_question_id", questionId)
            startActivity(intent)
        }

    }


}
