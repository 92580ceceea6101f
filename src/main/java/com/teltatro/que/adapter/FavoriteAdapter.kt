/*
 * Shows a paged list of rows in a RecyclerView, where a null entry in objectsModelList stands for
 * a loading-spinner row. The init block adds a scroll listener to the given RecyclerView. On each
 * scroll it recomputes show_loading from allObjectModel, and when the user is near the end with no
 * load in flight it calls the registered OnLoadMoreListener and sets isLoading. The adapter
 * registers its own listener, which posts a null placeholder on the main thread and calls LoadData
 * with nextPage. LoadData's callback removes the last entry, updates allObjectModel and nextPage
 * on success, and calls setLoaded so a later scroll can trigger another load.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.databinding.RowFavoriteBinding
import com.teltatro.que.models.AllSubjectsModel
import com.teltatro.que.models.ResultAPIModel

class FavoriteAdapter(
    private val activity: Activity,
    rv: RecyclerView,
    var objectsModelList: MutableList<String?>?,
    var allObjectModel: AllSubjectsModel?,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Blocks repeated load requests; it stays true from the scroll trigger until setLoaded runs.
     */
    private var isLoading = false
    /**
     * Recomputed by showLoadMore on every scroll, so a later scroll can turn loading off again.
     */
    var show_loading = false
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * Example: with 20 items and last visible position 15, 20 <= 15 + 5 triggers a load; at
     * position 14, 20 <= 19 does not.
     */
    private val visibleThreshold = 5
    /**
     * Starts at 2, so the first load requests the second page; it is incremented only on a
     * successful result.
     */
    var nextPage = 2
    var mOnLoadMoreListener: OnLoadMoreListener? = null

    fun setLoaded() {
        isLoading = false
    }

    init {


        // The RecyclerView must already have a LinearLayoutManager when the adapter is built,
        // because the !! below throws on the first scroll if it is null.
        val linearLayoutManager = rv
            .layoutManager as LinearLayoutManager?

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                showLoadMore()
                if (show_loading && !isLoading) {
                    if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                        // End has be been reached
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        // Set even when no listener is registered, so no further trigger fires
                        // until setLoaded is called.
                        isLoading = true
                    }
                }

            }
        })
        // Runs after the scroll listener is attached and goes through the adapter property, which
        // is this instance.
        setOnloadListener()
    }

    inner class ProductsHolder(val binding: RowFavoriteBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
            }
        }
    }


    inner class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var progressBar : ProgressBar = itemView.findViewById(R.id.progressBar1)
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The type comes from getItemViewType, which gives null list entries the row_loading
        // layout.
        if (viewType == VIEW_TYPE_LOADING) {
            val view = android.view.LayoutInflater.from(activity).inflate(R.layout.row_loading, viewGroup, false)
            return LoadingViewHolder(view)
        } else {
            val binding = RowFavoriteBinding.inflate(android.view.LayoutInflater.from(activity), viewGroup, false)
            return ProductsHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsHolder) {
            val productsHolder = holder as ProductsHolder
        } else if (holder is LoadingViewHolder) {
            holder.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        // With a null list, 8 rows are reported, and getItemViewType gives each of them the item
        // type.
        return objectsModelList?.size ?: 8
    }

    override fun getItemViewType(position: Int): Int {
        return if (objectsModelList != null) {
            // Example: for ["a", "b", null], positions 0 and 1 are items and position 2 is the
            // loading row.
            if (objectsModelList!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_ITEM
        }
    }

    fun setOnloadListener() {
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {

                //ADD NULL TO INIT  Loading frame
                val handler = Handler(Looper.getMainLooper())

                // Posted to the main looper so that the list change and its notification run
                // together on the UI thread; lastIndex is read after the add, so it is the
                // placeholder's position.
                handler.post {
                    objectsModelList?.add(null)
                    notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                }

                //LOAD DATA FROM API
                LoadData(nextPage)

            }
        })

    }

    fun showLoadMore() {
        show_loading = allObjectModel?.nextPageUrl != null
    }

    fun LoadData(newPage: Int) {
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isOk: Boolean) {
                if (isOk) {
                    // Removes the last entry, which is expected to be the placeholder. After
                    // removal, size equals its old index; for example, size 11 becomes 10 and
                    // position 10 is reported as removed.
                    objectsModelList!!.removeAt(objectsModelList!!.size - 1)
                    notifyItemRemoved(objectsModelList!!.size)
                    val listSize = objectsModelList!!.size
                    // The result's data becomes the new AllSubjectsModel, whose nextPageUrl
                    // decides at the next scroll whether more pages are loaded.
                    allObjectModel = (obj as ResultAPIModel<*>?)?.data as AllSubjectsModel?
                    nextPage++
                    notifyItemRangeInserted(listSize, objectsModelList!!.size - listSize)
                } else {
                    objectsModelList!!.removeAt(objectsModelList!!.size - 1)
                    notifyItemRemoved(objectsModelList!!.size)
                }

                // Runs on both success and failure, so a failed load can be retried by scrolling.
                setLoaded()
            }
        },false)

    }

    /**
     * Returns this instance, so setOnloadListener registers the listener on this adapter.
     */
    val adapter: FavoriteAdapter
        get() = this
}
