/*
 * Shows one lesson page's questions as a vertical list, loaded either from the local database
 * through DBFunction or from the network through DataFeacher, as chosen by the fragment arguments.
 * onViewCreated reads the arguments, opens a Realm instance and then loads; swipe-to-refresh and
 * the retry button repeat the same source. The local path fills in missing image lists inside
 * Realm write transactions before building the adapter, while the network path switches the
 * loading, empty and failure layouts in its callback. onDestroyView cancels the pending call,
 * closes Realm and drops the binding, so late callbacks check isVisible first.
 */
package com.teltatro.que.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.activity.LessonDetailsActivity
import com.teltatro.que.adapter.LessonQuestionsAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.databinding.FragmentQuestionsBinding
import com.teltatro.que.models.AllQuestionsModel
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.models.ResultAPIModel
import io.realm.Realm
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class QuestionsFragment : FragmentBase() {

    private var _binding: FragmentQuestionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    val binding get() = _binding!!

    /**
     * Kept so onDestroyView can cancel a request that is still in flight.
     */
    var callRequest: Call<Any>? = null
    var pageNumber = 0
    var lessonId = 0
    var pos = 0
    var allQuestionsModel: AllQuestionsModel? = null
    /**
     * Set from the arguments; the first load, swipe refresh and retry button all branch on it.
     */
    var isFromLocal = false
    /**
     * Opened in onViewCreated and closed and nulled in onDestroyView; getQuestionsFromLocal
     * dereferences it with !!, so it may only run while the view exists.
     */
    var realm: Realm? = null
    var isDestroy = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1. Init binding
        binding.rv.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = layoutManager
        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        // A network refresh passes false, so the full-screen loading layout stays hidden while the
        // swipe spinner is showing.
        binding.swipeDataContainer.setOnRefreshListener {

            if (isFromLocal) {
                getQuestionsFromLocal()
            } else {
                getQuestions(false)
            }
        }
        binding.emptyLY.noDataTxt.text = getString(R.string.no_questions)


        // 2. Get argument
        arguments?.let {
            lessonId = it.getInt("key_lesson_id")
            pageNumber = it.getInt("key_page_number")
            pos = it.getInt("key_position")
            isFromLocal = it.getBoolean("key_is_from_local")
        }

        // 3. Init realm
        realm = Realm.getDefaultInstance()

        // 4. Get questions
        if (isFromLocal) {
            getQuestionsFromLocal()
        } else {
            getQuestions(true)
        }

        // A positive velocityY hides the search bar and a negative one shows it. Events are posted
        // only when LessonDetailsActivity.isSearchVisible differs from the wanted state, so
        // repeated flings in one direction do not repeat events.
        binding.rv.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {

                if (velocityY > 0 && LessonDetailsActivity.isSearchVisible) {
                    // Down
                    EventBus.getDefault().post(
                        MessageEvent(
                            "visibility",
                            false
                        )
                    )

                } else if (velocityY < 0 && !LessonDetailsActivity.isSearchVisible) {
                    // UP
                    EventBus.getDefault().post(
                        MessageEvent(
                            "visibility",
                            true
                        )
                    )
                }

                // Returning false leaves the fling unhandled here, so RecyclerView still runs its
                // normal fling scroll.
                return false
            }

        }

        // 5. Init view clicked
        initViewClicked()

    }

    override fun onResume() {
        super.onResume()
        isDestroy = false

    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroy = true
        callRequest?.cancel()
        realm?.close()
        realm = null
        _binding = null
    }

    /**
     * Requires allQuestionsModel to be non-null. Both callers reach this only after checking that
     * items is non-empty. The adapter receives the item list and the whole model, plus the page,
     * lesson, the literal "book", pos and the source flag.
     */
    private fun initAdapter() {
        val rv = binding.rv
        val allQuestionsModel = allQuestionsModel!!
        val adapter = LessonQuestionsAdapter(
            requireActivity(),
            rv,
            allQuestionsModel.items,
            this.allQuestionsModel,
            pageNumber,
            lessonId,
            "book",
            pos, isFromLocal
        )
        binding.rv.adapter = adapter
    }


    private fun getQuestionsFromLocal() {
        // The local load is synchronous, so the refresh spinner is stopped at once.
        binding.swipeDataContainer.isRefreshing = false

        // Start loading local questions
        allQuestionsModel = AllQuestionsModel()
        allQuestionsModel!!.items = DBFunction.getAllPageQuestion(lessonId, pageNumber)
        binding.dataLY.visibility = View.VISIBLE
        var isHasData = allQuestionsModel?.items?.isNotEmpty() ?: false
        if (isHasData) {

            if (isHasData) {

                // Items whose answerImg is already non-empty are skipped, so their image lists are
                // not fetched again. An item with question images but an empty answerImg is
                // fetched and rebuilt on every load.
                for (item in allQuestionsModel?.items ?: ArrayList()) {

                    if (item.answerImg?.isNotEmpty() == true) {
                        continue
                    }

                    val allQuestImages = DBFunction.getAllQuestionImagesQuest(item.id)
                    val allAnswerImages = DBFunction.getAllQuestionImagesAnswer(item.id)

                    // The field changes on the item are wrapped in a write transaction on the
                    // fragment's Realm, committed once per item.
                    realm!!.beginTransaction()

                    // Fresh lists replace the old ones, so the addAll calls below never append to
                    // earlier contents.
                    item.questionsImg = RealmList()
                    item.answerImg = RealmList()

                    item.questionsImg?.addAll(allQuestImages)
                    item.answerImg?.addAll(allAnswerImages)

                    realm!!.commitTransaction()

                }


            }


            binding.rv.visibility = View.VISIBLE
            binding.emptyLY.noDataLY.visibility = View.GONE
            binding.failLY.failGetDataLY.visibility = View.GONE
            initAdapter()

        } else {
            binding.emptyLY.noDataLY.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        }
    }

    /**
     * Passing true shows the full-screen progress layout and hides the data and failure layouts;
     * the initial load and retry pass true, and swipe refresh passes false.
     */
    private fun getQuestions(loading: Boolean) {

        if (loading) {

            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)
        callRequest = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {

                // The block runs once the lifecycle is at least CREATED. The isVisible check skips
                // UI work when the fragment is hidden or its view is gone, where binding would
                // throw.
                lifecycleScope.launchWhenCreated {

                    if (!isVisible) return@launchWhenCreated

                    binding.loadingLY.loadingProgressLY.visibility = View.GONE

                    if (binding.swipeDataContainer.isRefreshing) {
                        binding.swipeDataContainer.isRefreshing = false
                    }


                    // A func of "no connection" is treated as a connectivity failure whatever
                    // isSuccess says. The failure text is reset to the generic message before each
                    // request, so this wording lasts only for this result.
                    if (func.equals("no connection")) {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)

                    } else {

                        val result = obj as ResultAPIModel<*>?
                        if (isSuccess) {

                            // A null result or null data leaves allQuestionsModel null, and the
                            // check below then shows the empty layout.
                            allQuestionsModel = result?.data as AllQuestionsModel?
                            binding.dataLY.visibility = View.VISIBLE

                            if (allQuestionsModel?.items?.isNotEmpty() == true) {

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

                            // On failure the list and the empty text are hidden and the retry
                            // layout is shown.
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                            binding.emptyLY.noDataTxt.visibility = View.GONE
                        }

                    }
                }
            }
        }).getPageQuestion(pageNumber, lessonId, 1)
    }


    private fun initViewClicked() {
        // Retry uses the same source as the first load and, for the network, shows the full
        // loading layout again.
        binding.failLY.refreshBtn.setOnClickListener {
            if (isFromLocal) {
                getQuestionsFromLocal()
            } else {
                getQuestions(true)

            }
        }
    }


}
