/*
 * Shows recommended videos as a RecyclerView list that loads more pages as the user scrolls. A
 * scroll listener set up in init fires the load-more listener when the user nears the end, a next
 * page exists, and no load is already running. That listener appends a null entry, which renders
 * as a loading row, and calls LoadData. LoadData's callback removes that entry, appends the new
 * videos and clears the isLoading guard. Tapping a video row passes its model to the constructor's
 * callback.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.databinding.RowRecommendedVideoBinding
import com.teltatro.que.models.AllVideosModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.VideoModel
import com.teltatro.que.utils.DateHandler

/**
 * objectsModelList is changed in place by the paging code; if it is null, getItemCount reports 8
 * rows and onBindViewHolder leaves them unbound.
 */
class RecommendedVideosAdapter (
    private val activity: Activity,
    rv: RecyclerView,
    private val objectsModelList: MutableList<VideoModel?>?,
    private var allObjectModel: AllVideosModel?,
    private val dataFetcherCallBack: DataFetcherCallBack
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * Set true when a load starts and cleared only by setLoaded, so one page request runs at a
     * time.
     */
    private var isLoading:Boolean = false
    var mOnLoadMoreListener: OnLoadMoreListener? = null
    var show_loading: Boolean = false
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Goes up only after a successful load, so a failed load asks for the same page number again.
     */
    var nextPage = 2

    // self reference used when registering the load-more listener
    val adapter: RecommendedVideosAdapter
        get() = this

    init {
        // The cast fails unless rv uses a LinearLayoutManager, and the !! below throws if rv had
        // none when the adapter was built.
        val linearLayoutManager: LinearLayoutManager? = rv.layoutManager as LinearLayoutManager?

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                showLoadMore()

                // With 20 items and the last visible position at 15, 20 <= 15 + 5 starts a load;
                // at position 14, 20 <= 19 does not.
                if(show_loading && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)){
                    mOnLoadMoreListener?.onLoadMore()
                    isLoading = true
                }
            }
        })
        // Runs during construction, so the listener is in place before the first scroll.
        setOnloadListener()
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }


    inner class ProductsHolder(val binding: RowRecommendedVideoBinding):RecyclerView.ViewHolder(binding.root){

        init {

            itemView.setOnClickListener {
                // Reads the holder's current adapter position, so a tap still finds the right
                // model after rows are inserted above it.
                val objModel = objectsModelList?.get(bindingAdapterPosition)
                dataFetcherCallBack.Result(objModel,"",true)
            }
        }
    }

    inner class LoadingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar1)
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Null entries in the list come here as loading rows, as decided by getItemViewType.
        if (viewType == VIEW_TYPE_LOADING) {
            val v = LayoutInflater.from(activity).inflate(R.layout.row_loading, viewGroup, false)
            return LoadingViewHolder(v)
        }

        val binding = RowRecommendedVideoBinding.inflate(LayoutInflater.from(activity), viewGroup, false)
        return ProductsHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ProductsHolder) {

            if (objectsModelList != null) {
                val mObjItem = objectsModelList[position]

                // A ProductsHolder is only bound to a non-null entry, because null entries get the
                // loading type.
                holder.binding.videoTitleTxt.text = mObjItem!!.name
                holder.binding.viewsCountTxt.text = "${mObjItem.countView} ${activity.getString(R.string.watch)}"
                holder.binding.timeTxt.text = DateHandler.FormatDate4(mObjItem.createdAt?:"", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", null)
                try {

                    Glide.with(activity).asBitmap()
                        .load(mObjItem.image)
                        .placeholder(R.drawable.error_logo)
                        .into(holder.binding.videoImg)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else if (holder is LoadingViewHolder) {
            holder.progressBar.isIndeterminate = true

        }
    }

    override fun getItemCount(): Int {

        return if (objectsModelList != null) {
            objectsModelList.size
        }else{
            8
        }
    }

    fun setLoaded() {
        isLoading = false
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry marks the loading placeholder row.
        return if (objectsModelList != null && objectsModelList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    fun setOnloadListener() {
        adapter.setOnLoadMoreListener(object: OnLoadMoreListener {
            override fun onLoadMore() {

                // This null entry is the loading placeholder; LoadData's callback removes it from
                // the end of the list.
                objectsModelList?.add(null)
                adapter.notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                LoadData(nextPage)
            }
        })
    }

    fun showLoadMore(){
        val next_ = allObjectModel?.nextPageUrl
        // Worked out again on every scroll, so once a page reports no nextPageUrl, no further
        // loads start.
        show_loading = next_ != null
    }
    fun LoadData(newPage: Int) {

        DataFeacher(object : DataFetcherCallBack{
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {

                if (isSuccess){
                    // isSuccess is true remove loader from last position of List and notify
                    objectsModelList?.removeAt(objectsModelList.lastIndex)
                    // After the removal, the list size equals the index the placeholder had.
                    adapter.notifyItemRemoved(objectsModelList?.size ?: 0)

                    // update the page model and notify the inserted range
                    val addPosition = objectsModelList?.size?:0
                    // Replaces the page model so the next showLoadMore call reads this page's
                    // nextPageUrl.
                    allObjectModel = (obj as ResultAPIModel<*>?)?.getData() as AllVideosModel?
                    objectsModelList?.addAll(allObjectModel?.items ?: ArrayList())
                    nextPage += 1
                    // With 20 rows before and 10 new items, this reports 10 rows inserted starting
                    // at position 20.
                    adapter.notifyItemRangeInserted(addPosition, (objectsModelList?.size ?: 0) - addPosition)
                }else{
                    // isSuccess is false remove loader from Object List and notify
                    objectsModelList?.removeAt(objectsModelList.lastIndex)
                    adapter.notifyItemRemoved(objectsModelList?.size ?: 0)
                }
                // Clears the guard after both success and failure, so scrolling can start another
                // load.
                setLoaded()
            }

        })
    }
}
