/*
 * Shows a paged list of file rows (image, title, rating) in a RecyclerView and appends later pages
 * as the user scrolls. A scroll listener set up in init reads the last loaded page's nextPageUrl
 * and, when the last visible row is within five of the end and no load is running, calls the
 * load-more listener and sets isLoading. That listener adds a null loading row on the main looper
 * and requests page nextPage through DataFeacher. The fetch callback removes the last row, keeps
 * the new page model, appends its items, increments nextPage and clears isLoading. Row taps go to
 * the caller's DataFetcherCallBack with the tapped model.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.databinding.RowTajmeatFileBinding
import com.teltatro.que.models.AllTajmeatFilesModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.TajmeatFileModel
import com.teltatro.que.utils.NumberHandler

class TajmeatFilesAdapter(
    private val activity: Activity,
    recyclerView: RecyclerView,
    var objectsModelList: MutableList<TajmeatFileModel?>?,
    var allObjectModel: AllTajmeatFilesModel?,
    var catId: Int,
    var dataFetcherCallBack: DataFetcherCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for the null placeholder row; real items use VIEW_TYPE_ITEM (0).
     */
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0
    /**
     * Keeps a second load from starting while one is running; only setLoaded clears it.
     */
    private var isLoading = false
    var show_loading = false
    /**
     * Page number for the next request; starts at 2 and goes up by one after each successful load,
     * so after two loads it is 4.
     */
    var nextPage = 2
    var type: String? = null

    var layoutInflater: LayoutInflater? = null
    var view: View? = null

    /**
     * With 20 rows, a load starts once the last visible position reaches 15, since 20 <= 15 + 5.
     */
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    var mOnLoadMoreListener: OnLoadMoreListener? = null


    init {
        // The cast runs at construction, so the RecyclerView must already have a
        // LinearLayoutManager or a subclass of it.
        val gridLayoutManager =
            recyclerView.layoutManager as LinearLayoutManager?
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                this@TajmeatFilesAdapter.totalItemCount = gridLayoutManager!!.itemCount
                this@TajmeatFilesAdapter.lastVisibleItem =
                    gridLayoutManager.findLastVisibleItemPosition()
                // Refreshes show_loading from the newest page before the threshold check.
                showLoadMore()
                if (show_loading) {
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        // Stays true until the fetch callback calls setLoaded, so further
                        // scrolling does not trigger more loads.
                        isLoading = true
                    }
                }
            }
        })

        // Installs the adapter's own load-more handler; a later setOnLoadMoreListener call
        // replaces it.
        setOnloadListener()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            LoadingViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.row_loading, viewGroup, false)
            )
        } else {
            ProductsHolder(
                RowTajmeatFileBinding.inflate(
                    LayoutInflater.from(activity),
                    viewGroup,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ProductsHolder) {
            objectsModelList?.let {
                // Rows bound here are never null, because a null entry maps to the loading view
                // type.
                val model = it[position]!!

                holder.binding.postTxt.text =
                    NumberHandler.arabicToDecimal(model.title)
                holder.binding.fileRating.rating = model.rate

                // The placeholder drawable is shown until the photo has loaded.
                Glide.with(activity)
                    .asBitmap()
                    .load(model.photo)
                    .apply(RequestOptions().placeholder(R.drawable.error_logo))
                    .into(holder.binding.postImg)
            }
        } else if (holder is LoadingViewHolder) {
            holder.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        // Includes the loading row while it is present.
        return objectsModelList?.size ?: 0
    }

    fun setLoaded() {
        isLoading = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }


    // A null entry in the list stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (objectsModelList != null && objectsModelList!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    inner class ProductsHolder(var binding: RowTajmeatFileBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            itemView.setOnClickListener {
                // Ignores taps while the holder has no adapter position, such as during a removal.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val model = objectsModelList!![adapterPosition]
                // Sends the tapped model with an empty function name and the fetched flag set to
                // true.
                dataFetcherCallBack.Result(model, "", true)
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar1)
    }


    fun setOnloadListener() {
        getAdapter().setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Posted so the list change and its notify run after the current scroll callback
                // returns.
                Handler(Looper.getMainLooper()).post {
                    objectsModelList?.add(null)
                    notifyItemInserted(
                        objectsModelList?.lastIndex ?: 0
                    )
                }

                // The request starts at once, without waiting for the posted placeholder
                // insertion.
                LoadData(nextPage)
            }
        })
    }

    fun showLoadMore() {
        // True only while the most recently loaded page reports a next page URL.
        show_loading = allObjectModel?.nextPageUrl != null
    }

    fun LoadData(newPage: Int) {
        DataFeacher(
            object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, isDataFetched: Boolean) {
                    if (isDataFetched) {

                        // Removes the placeholder, assumed to be the last row. With 21 rows, index
                        // 20 is removed and notifyItemRemoved receives the new size, 20, which is
                        // the old index.
                        objectsModelList!!.removeAt(
                            objectsModelList?.lastIndex ?: 0
                        )
                        notifyItemRemoved(objectsModelList?.size ?: 0)

                        // The new items start here: with 20 rows and 10 new items,
                        // notifyItemRangeInserted gets (20, 10).
                        val lastResult: Int = objectsModelList?.size ?: 0


                        // Replaces the stored page, so showLoadMore reads the new page's
                        // nextPageUrl.
                        val model = obj as ResultAPIModel<*>?
                        allObjectModel = model?.data as AllTajmeatFilesModel?
                        val newProductList: List<TajmeatFileModel>? =
                            (model?.data as AllTajmeatFilesModel?)?.items
                        objectsModelList?.addAll(newProductList ?: ArrayList())

                        nextPage += 1

                        notifyItemRangeInserted(
                            lastResult,
                            (objectsModelList?.size ?: 0) - lastResult
                        )
                    } else {
                        // On failure only the placeholder is removed and nextPage stays the same,
                        // so the next trigger asks for the same page again.
                        objectsModelList?.removeAt(
                            objectsModelList?.lastIndex ?: 0
                        )
                        notifyItemRemoved(objectsModelList?.size ?: 0)
                    }

                    // Runs on success and on failure, so scrolling can start another load.
                    setLoaded()

                }

            }).getTajmeatCategoryFiles(catId, newPage)
    }

    fun getAdapter() : TajmeatFilesAdapter {
        return this
    }


}
