/*
 * Shows a paged list of units in a RecyclerView and loads the next page when the user scrolls near
 * the end. The init block adds a scroll listener that, once showLoadMore finds pages left in
 * allObjectModel, calls the load-more listener. That listener, registered by setOnloadListener,
 * adds a null placeholder row and calls LoadData. LoadData asks DataFeacher for the page, removes
 * the placeholder, appends the new items, advances nextPage and clears isLoading. A null entry in
 * objectsModelList always means the loading row, and clicks on unit rows pass the unit to
 * dataFetcherCallBack.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.databinding.RowLessonBinding
import com.teltatro.que.models.AllUnitModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.UnitModel

class UnitsAdapter(
    private val activity: Activity,
    rv: RecyclerView,
    var objectsModelList: MutableList<UnitModel?>?,
    var allObjectModel: AllUnitModel?,
    var subjectId: Int,
    var dataFetcherCallBack: DataFetcherCallBack?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private val visibleThreshold = 5
    /**
     * Both counters are refreshed from the layout manager on every scroll event.
     */
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Set once a load starts and cleared by setLoaded, so further scrolls do not start a second
     * request for the same page.
     */
    private var isLoading = false
    var mOnLoadMoreListener: OnLoadMoreListener? = null
    var show_loading = false
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * Starts at 2, so the list passed in is treated as page 1; it rises by one after each
     * successful load.
     */
    var nextPage = 2


    init {
        val linearLayoutManager = rv.layoutManager as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                showLoadMore()
                // For example, with 20 items and item 15 last visible, 20 <= 15 + 5 holds and a
                // load starts.
                if (show_loading&&!isLoading&&totalItemCount <= lastVisibleItem + visibleThreshold){
                    if (mOnLoadMoreListener != null)
                        mOnLoadMoreListener!!.onLoadMore()

                    isLoading=true
                }
            }
        })

        // Registering here means paging works even if the caller never sets a listener.
        setOnloadListener()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            val v = LayoutInflater.from(activity).inflate(R.layout.row_loading,viewGroup,false)
            LoadingViewHolder(v)
        } else {
            val binding = RowLessonBinding.inflate(LayoutInflater.from(activity), viewGroup, false)

            ProductsHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ProductsHolder) {
            if (objectsModelList != null) {
                val objectModel = objectsModelList?.get(position)
                holder.binding.lessonNameTxt.text = objectModel?.name
                // Shows the section count followed by the lesson string, e.g. "4" and a space
                // before it.
                holder.binding.questionsCountTxt.text = "${objectModel?.sectionCount} ${activity.getString(R.string.lesson)}"

            }
        }else if (holder is LoadingViewHolder)  holder.progressBar.isIndeterminate = true
    }

    override fun getItemCount(): Int {
        return if (objectsModelList != null)
            objectsModelList!!.size
        else
            0
    }

    fun setLoaded() {
        isLoading = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun getItemViewType(position: Int): Int {
        // The null placeholder added by onLoadMore is what selects the loading layout.
        return if (objectsModelList?.get(position) == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    inner class ProductsHolder(val binding: RowLessonBinding) : RecyclerView.ViewHolder(
        binding.root
    ){

        init {
            itemView.setOnClickListener {
                // The position is read at click time, so it stays correct after rows are inserted
                // or removed.
                val objectModel  = objectsModelList?.get(bindingAdapterPosition)
                dataFetcherCallBack?.Result(objectModel,"",false)
            }
        }

    }

    inner class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar

        init {
            progressBar = itemView.findViewById<View>(R.id.progressBar1) as ProgressBar
        }
    }

    fun setOnloadListener() {
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // A null item shows the loading row at the end of the list
                objectsModelList?.add(null)
                notifyItemInserted(objectsModelList?.lastIndex?:0)
                LoadData(nextPage)
            }
        })
    }

    /**
     * Lets the anonymous listener in setOnloadListener reach the adapter, where a plain this would
     * mean the listener.
     */
    val adapter: UnitsAdapter
        get() = this

    fun showLoadMore() {
        show_loading = allObjectModel?.let {
            // With a last page of 3, nextPage 3 shows loading, but after that load nextPage is 4
            // and it stops; a null model gives false.
            it.getLastPage() >= nextPage
        }?:run{
            false
        }
    }

    fun LoadData(newPage: Int) {
        val dataFeacher = DataFeacher(dataFetcherCallBack = object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                if (isSuccess) {
                    // The placeholder is the last row; after removing it, the list size equals its
                    // old index, which is why that size is passed to notifyItemRemoved.
                    objectsModelList?.removeAt(objectsModelList?.lastIndex?:0)
                    notifyItemRemoved(objectsModelList?.size ?: 0)

                    val before = objectsModelList?.size?:0

                    // The model is replaced by the new page's, so later showLoadMore checks use
                    // its last page.
                    allObjectModel = (obj as ResultAPIModel<*>?)?.data as AllUnitModel?
                    val listAdd = allObjectModel?.getItems() as MutableList<UnitModel?>?
                    objectsModelList?.addAll(listAdd ?: ArrayList())

                    nextPage++

                    notifyItemRangeInserted(before, (objectsModelList?.size?:0) - before)
                } else {

                    // On failure only the placeholder is removed and nextPage is unchanged, so the
                    // next qualifying scroll asks for the same page again.
                    objectsModelList?.removeAt(objectsModelList?.lastIndex?:0)
                    notifyItemRemoved(objectsModelList?.size?:0)
                }
                // Runs in both branches, so paging is never left blocked after a response.
                setLoaded()
            }
        })
        // The result reaches the callback above, which updates the list.
        dataFeacher.getUnits(subjectId ,newPage)
    }

}
