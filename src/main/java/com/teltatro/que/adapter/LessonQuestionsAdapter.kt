/*
 * A RecyclerView adapter that lists a lesson's questions and loads more pages as the user scrolls.
 * The list mixes QuestionModel rows, null entries that show a loading spinner, and a "next" string
 * that shows back/next pager buttons when type is "book". The scroll listener set up in init calls
 * the load-more listener registered by setOnloadListener. That listener appends a null placeholder
 * and calls LoadData, whose callback swaps the placeholder for the fetched items, advances
 * nextPage and clears isLoading through setLoaded. Tapping a row or one of its images opens
 * QuestionDetailsActivity2 and requests an interstitial ad.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teltatro.que.R
import com.teltatro.que.RootApplication
import com.teltatro.que.activity.QuestionDetailsActivity2
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.databinding.RowLessonQuestionBinding
import com.teltatro.que.models.AllQuestionsModel
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.models.QuestionModel
import com.teltatro.que.models.ResultAPIModel

import org.greenrobot.eventbus.EventBus

class LessonQuestionsAdapter(

    private val activity: Activity,
    rv: RecyclerView,
    objectsList: List<Any?>?,
    allModel: AllQuestionsModel?,
    var pageNumber: Int,
    var lessonId: Int,
    var type: String,
    var fragPos: Int,
    isLocal:Boolean

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder to pick the
     * row layout.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private val VIEW_TYPE_NEXT_BACK = 2
    var mOnLoadMoreListener : OnLoadMoreListener? = null

    //    get more
    private var isLoading = false
    /**
     * Recomputed on every scroll by showLoadMore, so it reflects whether the most recently loaded
     * page reported a next page.
     */
    var show_loading = false;
    /**
     * Loading starts when the last visible position is within 5 of the item count. For example,
     * with 20 items and the last visible at 15, 20 <= 15 + 5 triggers a load.
     */
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * The first page requested by load-more is 2. It is only incremented after a successful load,
     * so a failed request retries the same page.
     */
    var nextPage = 2

    //    list to display
    var objectsModelList: MutableList<Any?>? = ArrayList()
    var allObjectModel: AllQuestionsModel? = null
    var isFromLocal = false

    init {
        // Copies the given entries into a new list, so the inserts and removals made by the
        // adapter do not touch the caller's list.
        objectsModelList = ArrayList(objectsList)
        allObjectModel = allModel
        isFromLocal = isLocal
        // Runs before any scrolling, so a first page that has no next page gets its "next" marker
        // at once.
        checkNoMoreNext()
        // Requires the RecyclerView to already have a LinearLayoutManager; the !! on the first
        // scroll throws otherwise.
        val linearLayoutManager = rv.layoutManager as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // when reach bottom recycler view get more data
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                showLoadMore()
                if (show_loading && !isLoading) {
                    if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                          if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore();
                    }
                        // Set after the listener is called so later scroll events cannot start a
                        // second request until setLoaded clears it.
                        isLoading = true
                    }
                }
            }
        })

        // Installs the adapter's own paging behaviour; calling setOnLoadMoreListener afterwards
        // replaces it.
        setOnloadListener()
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }


    /**
     * Affects only rows bound and intents built after the change.
     */
    fun setIsFromLocal(isLocal:Boolean){
        isFromLocal = isLocal
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(activity).inflate(R.layout.row_loading, viewGroup, false)
            return LoadingViewHolder(view)
        } else if (viewType == VIEW_TYPE_NEXT_BACK) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.row_next_back, viewGroup, false)
            return NextBackViewHolder(view)
        }

        return ProductsHolder(
            RowLessonQuestionBinding.inflate(LayoutInflater.from(activity), viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder is ProductsHolder) {
            if (objectsModelList != null) {
                // Item rows are assumed to hold a QuestionModel; null and "next" entries are
                // routed to other holders by getItemViewType.
                val questionModel = objectsModelList!![position] as QuestionModel
                if (questionModel.text != null && questionModel.text!!.isNotEmpty()) {
                    holder.binding.questionContentTxt.visibility = View.VISIBLE
                    holder.binding.questionContentTxt.text = questionModel.text
                } else {
                    holder.binding.questionContentTxt.visibility = View.GONE
                }
                holder.binding.questionNumTxt.text = questionModel.questionNumber
                // Builds a label such as the count 3 followed by the localized comment word.
                val str = "${questionModel.commentCount} ${activity.getString(R.string.comment)}"
                holder.binding.commentCountTxt.text = str
                if (questionModel.questionsImg != null && !questionModel.questionsImg.isNullOrEmpty()) {
                    holder.binding.questRV.setHasFixedSize(true);
                    val mLayoutManager = LinearLayoutManager(activity)

                    // A single image is laid out vertically with nested scrolling off; several
                    // images form a horizontally scrolling strip.
                    if (questionModel.questionsImg!= null && questionModel.questionsImg!!.size == 1) {
                        holder.binding.questRV.isNestedScrollingEnabled = false
                        mLayoutManager.orientation = LinearLayout.VERTICAL
                    } else {
                        holder.binding.questRV.isNestedScrollingEnabled = true
                        mLayoutManager.orientation = LinearLayout.HORIZONTAL
                    }

                    holder.binding.questRV.layoutManager = mLayoutManager
                    holder.binding.questRV.visibility = View.VISIBLE
                    // The callback ignores its arguments, so tapping any image opens the same
                    // details screen as tapping the row.
                    val imagesAdapter = ImagesAdapter(
                        activity,
                        questionModel.questionsImg,
                        false,
                        isFromLocal,
                        object : DataFetcherCallBack {
                            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                                openQuestionDetails(questionModel)
                            }
                        })
                    holder.binding.questRV.adapter = imagesAdapter
                } else {
                    holder.binding.questRV.visibility = View.GONE
                }

            }

        } else if (holder is LoadingViewHolder) {
            holder.progressBar.isIndeterminate = true
        } else if (holder is NextBackViewHolder) {
            // fragPos 0 hides the back button, 2 hides the next button, and any other value shows
            // both.
            when (fragPos) {
                0 -> {
                    holder.backBtn.visibility = View.INVISIBLE
                    holder.nextBtn.visibility = View.VISIBLE
                }
                2 -> {
                    holder.backBtn.visibility = View.VISIBLE
                    holder.nextBtn.visibility = View.INVISIBLE
                }
                else -> {
                    holder.backBtn.visibility = View.VISIBLE
                    holder.nextBtn.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * The count includes the loading placeholder and the "next" marker when they are present.
     */
    override fun getItemCount(): Int {
        return if (objectsModelList != null) {
            objectsModelList!!.size
        } else {
            0
        }
    }

    /**
     * Re-enables the scroll trigger; LoadData calls it after both success and failure.
     */
    fun setLoaded() {
        isLoading = false
    }

    override fun getItemViewType(position: Int): Int {
        return if (objectsModelList != null) {
                // A null entry is the placeholder added by onLoadMore.
                if (objectsModelList!![position] == null)
                    VIEW_TYPE_LOADING
                else {
                    // A String becomes a pager row only for type "book"; for any other type it
                    // falls through to VIEW_TYPE_ITEM.
                    if (type == "book" && objectsModelList!![position] is String)
                        VIEW_TYPE_NEXT_BACK
                    else VIEW_TYPE_ITEM
                }
            } else {
                VIEW_TYPE_ITEM
            }
    }

    inner class ProductsHolder(val binding: RowLessonQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {

                var questionModel: QuestionModel? = null
                if (objectsModelList != null) {
                    questionModel = objectsModelList!![bindingAdapterPosition] as QuestionModel
                }

                openQuestionDetails(questionModel!!)
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progressBar1)
    }

    inner class NextBackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val backBtn: LinearLayout = itemView.findViewById(R.id.backBtn)
        val nextBtn: LinearLayout = itemView.findViewById(R.id.nextBtn)

        init {

            backBtn.setOnClickListener {
                // Posts a "pager" MessageEvent on the default EventBus, with 0 for back and 1 for
                // next, for subscribers to act on.
                EventBus.getDefault().post(MessageEvent("pager", 0))
            }

            nextBtn.setOnClickListener {
                EventBus.getDefault().post(MessageEvent("pager", 1))
            }
        }
    }


    /**
     * The details screen is started first and the ad request uses an empty callback, so the ad
     * result never delays or blocks navigation.
     */
    private fun openQuestionDetails(questionModel: QuestionModel) {
        openQuestionActivity(questionModel)
        RootApplication.showInterstitialAd(activity, object : DataFetcherCallBack {
            override fun Result(
                obj: Any?,
                func: String?,
                isSuccess: Boolean
            ) {
            }
        })


    }

    private fun openQuestionActivity(questionModel: QuestionModel) {
        val intent = Intent(activity, QuestionDetailsActivity2::class.java)
        // The details screen receives the lesson id, the question id and whether the data came
        // from local storage.
        intent.putExtra("key_lesson_id", questionModel.lessonId)
        intent.putExtra("key_question_id", questionModel.id)
        intent.putExtra("key_is_from_local", isFromLocal)
        activity.startActivity(intent)
    }

    fun setOnloadListener() {
        getAdapter().setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The placeholder is added and announced through the main looper, so the insert
                // happens outside the scroll callback. LoadData is still called right away,
                // without waiting for it.
                Handler(Looper.getMainLooper()).post {
                    objectsModelList?.add(null)
                    notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                }
                LoadData(nextPage)
            }
        })
    }

    /**
     * Loading more is allowed only when the latest page model exists and has a nextPageUrl.
     */
    fun showLoadMore() {
        //this is data return from server (page not empty)
        if (allObjectModel != null) {
            show_loading = allObjectModel!!.nextPageUrl != null
        } else {
            show_loading = false
        }

    }

    fun LoadData(newPage: Int) {
        val dataFeacher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(
                obj: Any?,
                func: String?,
                isSuccess: Boolean
            ) {

                if (isSuccess) {
                    //remove loading item
                    objectsModelList!!.removeAt(objectsModelList!!.size - 1)
                    notifyItemRemoved(objectsModelList!!.size)

                    // Captured as the start of the inserted range. For example, 20 existing plus
                    // 10 fetched gives notifyItemRangeInserted(20, 10).
                    val size = objectsModelList!!.size

                    //add new all data
                    val resultAPIModel = obj as ResultAPIModel<*>?
                    allObjectModel = resultAPIModel?.data as AllQuestionsModel?
                    objectsModelList!!.addAll(allObjectModel?.items ?: emptyList())

                    //set new page number
                    nextPage++

                    //set to view
                    notifyItemRangeInserted(size, (objectsModelList?.size ?: 0) - size)

                    // When the page just fetched has no next page, this appends the "next" marker
                    // after the new items.
                    checkNoMoreNext()
                } else {
                    // On failure only the placeholder is removed; nextPage and allObjectModel stay
                    // unchanged.
                    if (objectsModelList != null) {
                        objectsModelList!!.removeAt(objectsModelList!!.lastIndex)
                    }
                    notifyItemRemoved(objectsModelList?.size ?: 0)
                }

                // Runs on both branches so a later scroll can trigger another request.
                setLoaded()

            }
        })

        // The favorite and history endpoints are paged only by newPage; any other type also sends
        // pageNumber and lessonId.
        when (type) {
            "favorite" -> {
                dataFeacher.getFavoriteQuestions(newPage)
            }
            "history" -> {
                dataFeacher.getHistoryQuestions(newPage)
            }
            else -> {
                dataFeacher.getPageQuestion(pageNumber, lessonId, newPage)
            }
        }


    }

    private fun checkNoMoreNext() {
        // The marker is added at most once, because of the contains check, and never when fragPos
        // is -1. Before any page model is set, allObjectModel is null and counts as having no next
        // page.
        if(allObjectModel?.nextPageUrl == null && fragPos != -1 && objectsModelList?.contains("next") == false){
            objectsModelList?.add("next")
            notifyItemInserted(objectsModelList!!.lastIndex)
        }
    }

    /**
     * Returns this adapter itself; setOnloadListener uses it to register its listener.
     */
    fun getAdapter(): LessonQuestionsAdapter {
        return this
    }

}
