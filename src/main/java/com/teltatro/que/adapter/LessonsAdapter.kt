/*
 * Shows a paged list of lessons in a RecyclerView and appends the next page as the user scrolls
 * near the end. The constructor attaches a scroll listener to the given RecyclerView and registers
 * this adapter's own load-more listener. A qualifying scroll appends a null placeholder, which is
 * drawn as a progress row, and requests page nextPage through DataFeacher.getLessons. The callback
 * then swaps the placeholder for the returned items. isLoading blocks further requests until
 * setLoaded runs, and show_loading, refreshed from allObjectModel.nextPageUrl on every scroll,
 * stops requests once no next page is reported.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.activity.LessonDetailsActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.databinding.RowLessonBinding
import com.teltatro.que.models.AllLessonsModel
import com.teltatro.que.models.LessonModel
import com.teltatro.que.models.ResultAPIModel

class LessonsAdapter(private val activity: Activity, rv: RecyclerView, var objectsModelList: MutableList<LessonModel?>?, var allObjectModel: AllLessonsModel?, var subjectId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val VIEW_TYPE_LOADING = 1
    private var isLoading = false
    /**
     * How many rows from the end trigger a load: with 20 items loaded, scrolling until position 15
     * is the last visible gives 20 <= 15 + 5 and starts a request.
     */
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    private var VIEW_TYPE_ITEM = 0
    var mOnLoadMoreListener: OnLoadMoreListener? = null
    var show_loading = false
    var isFromLocal = false
    /**
     * Page requested by the next load-more; the initial list counts as page 1, and each successful
     * load advances this by one.
     */
    var nextPage = 2
    fun setIsFromLocal(isLocal: Boolean) {
        isFromLocal = isLocal
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            val v = LayoutInflater.from(activity).inflate(R.layout.row_loading, viewGroup, false)
            LoadingViewHolder(v)
        } else {
            val productView = RowLessonBinding.inflate(LayoutInflater.from(activity), viewGroup, false)
            ProductsHolder(productView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsHolder) {
            if (objectsModelList == null) return
            // Only non-null entries get a ProductsHolder through getItemViewType, so the assertion
            // holds for rows bound here.
            val objectModel = objectsModelList!![position]!!

            val holder1 = holder
            holder1.binding.lessonNameTxt.text = objectModel.name
            // For example, countQuestion 12 gives "12 " followed by the localized question string.
            val countQuestionsStr = objectModel.countQuestion.toString() + " " + activity.getString(R.string.question)
            holder.binding.questionsCountTxt.text = countQuestionsStr
        } else if (holder is LoadingViewHolder) {
            holder.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        return objectsModelList?.size ?: 0
    }


    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    inner class ProductsHolder(val binding: RowLessonBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The entry is read at click time through bindingAdapterPosition, so the click
                // follows the row's current position after inserts and removals.
                val message = objectsModelList?.get(bindingAdapterPosition)
                val intent = Intent(activity, LessonDetailsActivity::class.java)
                intent.putExtra("key_lesson_id", message?.id)
                // subjectId holds the unit id here (it pages getLessons); the book id is the screen's own.
                intent.putExtra("key_subject_id", activity.intent.getIntExtra("key_subject_id", 0))
                intent.putExtra("key_is_from_local", isFromLocal)
                activity.startActivity(intent)
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById<View>(R.id.progressBar1) as ProgressBar

    }

    fun setLoaded() {
        isLoading = false
    }

    init {
        val linearLayoutManager = rv.layoutManager as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This count includes a pending null placeholder row while a load is in flight.
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // show_loading is recomputed before the check, so once the last loaded page
                // reports no nextPageUrl, no further request is made.
                showLoadMore()
                if (!show_loading) return
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {

                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                    }
                    // Set even when no listener is registered; only setLoaded clears it, and the
                    // fetch callback calls that on both success and failure.
                    isLoading = true
                }
            }
        })
        setOnloadListener()
    }

    fun showLoadMore() {
        show_loading = allObjectModel?.nextPageUrl != null
    }

    override fun getItemViewType(position: Int): Int {
        // a null entry stands for the loading row
        return if (objectsModelList != null) {
            if (objectsModelList!![position] == null) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_ITEM
            }
        } else VIEW_TYPE_ITEM
    }

    fun setOnloadListener() {
            // adapter is a getter returning this with no backing field, so it can be used here
            // from init even though it is declared further down.
            adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // The null appended here becomes the loading row at the end; LoadData removes
                    // it again when the request finishes.
                    objectsModelList?.add(null)
                    notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                    LoadData(nextPage)
                }
            })
    }

    fun LoadData(newPage: Int) {
        val dataFetcherCallBack: DataFetcherCallBack = object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                if (isSuccess) {
                    // Drops the trailing placeholder before adding items: 20 lessons plus the null
                    // make 21 entries, so index 20 is removed and the removal is notified at size
                    // 20.
                    objectsModelList?.removeAt(objectsModelList?.lastIndex ?: 0)
                    notifyItemRemoved(objectsModelList?.size ?: 0)
                    val curSize: Int = objectsModelList?.size ?: 0
                    val resultAPIModel = obj as ResultAPIModel<*>?
                    allObjectModel = resultAPIModel?.data as AllLessonsModel?
                    val objectModelArrayList: MutableList<LessonModel?> = allObjectModel?.items ?: mutableListOf()
                    objectsModelList?.addAll(objectModelArrayList)
                    nextPage += 1
                    // Continuing the example, 10 new items make the list 30 long, and
                    // notifyItemRangeInserted(20, 10) covers exactly the appended rows.
                    notifyItemRangeInserted(curSize, (objectsModelList?.size ?: 0) - curSize)
                } else {
                    // On failure the placeholder is removed and nextPage is left unchanged, so the
                    // next qualifying scroll requests the same page again.
                    objectsModelList?.removeAt(objectsModelList?.lastIndex ?: 0)
                    notifyItemRemoved(objectsModelList?.size ?: 0)
                }
                setLoaded()
            }
        }
        DataFeacher(dataFetcherCallBack).getLessons(subjectId, newPage)
    }

    val adapter: LessonsAdapter
        get() = this
}
