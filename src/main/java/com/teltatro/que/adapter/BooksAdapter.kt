/*
 * Shows subject rows in a RecyclerView and pages in more of them as the user scrolls near the end.
 * A scroll listener attached in the constructor compares the last visible position with the item
 * count. When the current page model reports a next page URL and no load is running, it calls the
 * load-more listener that the constructor registers on this adapter. That listener appends a null
 * placeholder, which getItemViewType turns into a progress row, and asks DataFeacher for page
 * nextPage. The callback removes the placeholder, appends the returned items, advances nextPage
 * and clears the loading flag, and tapping a row opens SubjectDetailsActivity with the subject's
 * fields as extras.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.activity.SubjectDetailsActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.databinding.RowBookBinding
import com.teltatro.que.models.AllSubjectsModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.SubjectModel

class BooksAdapter(
    private val activity: Activity,
    rv: RecyclerView,
    var objectsModelList: MutableList<SubjectModel?>?,
    var allObjectModel: AllSubjectsModel?,
    var classId: Int,
    var termIs: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private var isLoading = false
    /**
     * Rows from the end at which loading starts, e.g. with 20 items a last visible position of 15
     * triggers a load because 20 <= 15 + 5.
     */
    private val visibleThreshold: Int = 5
    private var lastVisibleItem = 0

    private var totalItemCount = 0

    var mOnLoadMoreListener: OnLoadMoreListener? = null
    var show_loading = false
    /**
     * Page requested by the next load; starting at 2 treats the list passed in as page 1, and it
     * only rises after a successful load.
     */
    var nextPage = 2

    init {
        val linearLayoutManager = rv.layoutManager as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The RecyclerView must already have a LinearLayoutManager when the adapter is
                // built, or this !! throws on the first scroll.
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // Refreshes show_loading from the latest page model before the check, so
                // triggering stops once a page arrives without a next page URL.
                showLoadMore()

                if (show_loading && !isLoading) {
                    if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        // Blocks further triggers while a request is running; only setLoaded,
                        // called from the data callback, clears it.
                        isLoading = true
                    }
                }
            }
        })
        // Registers the adapter's own paging listener; replacing it through setOnLoadMoreListener
        // would drop the placeholder and fetch steps.
        setOnloadListener()
    }

    inner class ProductsHolder(val binding: RowBookBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // Ignores taps while the holder has no adapter position, such as during a layout
                // pass.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Reads the item at the current adapter position so the right subject opens after
                // rows are inserted or removed.
                val model = objectsModelList?.get(bindingAdapterPosition)

                val intent = Intent(activity, SubjectDetailsActivity::class.java)
                intent.putExtra("key_subject_id", model!!.id)
                intent.putExtra("key_subject_name", model.title)
                intent.putExtra("key_photo_url", model.photo)
                intent.putExtra("key_subject_pdf_url", model.file)
                intent.putExtra("key_class_name", model.stage?.name ?: "-")
                intent.putExtra("key_show_units", model.showUnits())
                intent.putExtra("key_subject_updated_at", model.updatedAt)
                activity.startActivity(intent)
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar1)

    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the two known ones falls back to a subject row.
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding =
                RowBookBinding.inflate(LayoutInflater.from(activity), viewGroup, false)
            ProductsHolder(binding)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val v = LayoutInflater.from(activity)
                .inflate(R.layout.row_loading, viewGroup, false)
            LoadingViewHolder(v)
        } else {
            val binding =
                RowBookBinding.inflate(LayoutInflater.from(activity), viewGroup, false)
            ProductsHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsHolder) {
            if (objectsModelList != null) {
                val model = objectsModelList?.get(position)

                holder.binding.subjectNameTxt.text = model?.title

                try {
                    // Loads the photo as a bitmap scaled to 150x150 pixels, showing error_logo
                    // while it loads; exceptions are printed instead of failing the bind.
                    Glide.with(activity).asBitmap().load(model?.photo)
                        .placeholder(R.drawable.error_logo)
                        .override(150, 150)
                        .into(holder.binding.subjectImg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else if (holder is LoadingViewHolder) {
            val loadingViewHolder = holder
            loadingViewHolder.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        return objectsModelList?.size ?: 0
    }

    fun setLoaded() {
        isLoading = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry stands for the loading row at the end of the list
        return if (objectsModelList != null) {
            if (objectsModelList!![position] == null) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_ITEM
            }
        } else {
            VIEW_TYPE_ITEM
        }
    }

    fun setOnloadListener() {
        getAdapter().setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Posted to the main thread because onLoadMore runs inside onScrolled, where
                // RecyclerView rejects change notifications.
                Handler(Looper.getMainLooper()).post {
                    objectsModelList?.add(null)
                    notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                }

                // Requests the page after the last one loaded; nextPage only changes in the
                // success branch of LoadData.
                LoadData(nextPage)
            }
        })
    }

    fun showLoadMore() {
        // True only when a page model is present and has a next page URL, so no load is triggered
        // while allObjectModel is null.
        show_loading = allObjectModel != null && allObjectModel!!.nextPageUrl != null
    }

    fun LoadData(newPage: Int) {
        val dataExecutor = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, fun_name: String?, status: Boolean) {
                if (status) {
                    // Drops the trailing placeholder; its old index equals the new size, e.g. 20
                    // items plus placeholder at 20 leaves size 20 and notifies removal at 20.
                    objectsModelList!!.removeAt(objectsModelList?.lastIndex ?: 0)
                    notifyItemRemoved(objectsModelList?.size ?: 0)
                    // Start of the appended range, e.g. 20 existing items and 10 new ones notify
                    // an insert at 20 with count 10.
                    val scrollPosition: Int = objectsModelList?.size ?: 0
                    // The new page replaces the model, so its nextPageUrl decides whether further
                    // scrolling loads again.
                    allObjectModel =
                        (obj as ResultAPIModel<*>?)?.data as AllSubjectsModel?
                    objectsModelList?.addAll(allObjectModel?.items ?: emptyList())
                    nextPage++
                    notifyItemRangeInserted(scrollPosition, (objectsModelList?.size ?: 0) - scrollPosition)
                } else {
                    // On failure only the placeholder is removed and nextPage is kept, so the next
                    // trigger requests the same page again.
                    objectsModelList?.removeAt(objectsModelList?.lastIndex ?: 0)
                    notifyItemRemoved(objectsModelList?.size ?: 0)
                }
                // Runs after both branches so scrolling can trigger another load.
                setLoaded()
            }
        })


        // Fetches subjects for classId and termIs at the given page; the result arrives through
        // the callback above.
        dataExecutor.getClassBooks(classId, termIs, newPage)
    }

    fun getAdapter(): BooksAdapter {
        return this
    }

}
