/*
 * Shows a list of videos in a RecyclerView and loads further pages from the server as the user
 * nears the end. A scroll listener set up in init checks the latest page model for a next page
 * URL. When the last visible row is close enough to the end, it fires the load-more listener. That
 * listener appends a null placeholder, which getItemViewType draws as a spinner row, and then
 * calls LoadData. The LoadData callback removes the placeholder, appends the new items and clears
 * isLoading through setLoaded, so the next scroll can start another load. Tapping a row opens the
 * video details screen and then asks the application to show an interstitial ad.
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
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.RootApplication
import com.teltatro.que.activity.VideoDetailsActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.databinding.RowVideoBinding
import com.teltatro.que.models.AllVideosModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.VideoModel
import com.teltatro.que.utils.DateHandler

class VideosAdapter(
    private val activity: Activity,
    rv: RecyclerView,
    private val objectsModelList: MutableList<VideoModel?>?,
    private var allObjectModel: AllVideosModel?,
    private val stageId: Int,
    private val termId: Int,
    private val subjectId: Int,
    private val subCatId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    /**
     * Set when a load is triggered and cleared only by setLoaded, so at most one page request is
     * in flight from scrolling.
     */
    private var isLoading = false
    var show_loading = false
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * For example, with 20 rows the load fires once the last visible position reaches 15, because
     * 20 <= 15 + 5.
     */
    private val visibleThreshold = 5
    /**
     * Starts at 2 because the list passed in already holds the first page; it advances only after
     * a successful load.
     */
    var nextPage = 2

    var mOnLoadMoreListener: OnLoadMoreListener? = null


    init {
        // The cast yields null for a missing manager, so the later !! throws on the first scroll
        // unless the RecyclerView uses a LinearLayoutManager.
        val linearLayoutManager = rv.layoutManager as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // Recomputed on every scroll from the most recent allObjectModel, so paging stops
                // once a response has no nextPageUrl.
                showLoadMore()
                if (show_loading && !isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                    }
                    // Set even when no listener is registered; it then stays true until setLoaded
                    // is called.
                    isLoading = true
                }
            }
        })
        setOnloadListener()

    }



    inner class ProductsHolder(val binding: RowVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                checkShowAd(objectsModelList?.get(bindingAdapterPosition))
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_LOADING) {
            vh=LoadingViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_loading, viewGroup, false))
        } else {
            vh=ProductsHolder(RowVideoBinding.inflate(LayoutInflater.from(activity),viewGroup,false))
        }
        return vh
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsHolder) {
            if (objectsModelList != null) {
                // The !! holds because getItemViewType gives this holder type only to non-null
                // entries.
                val item = objectsModelList[position]!!
                holder.binding.videoTitleTxt.text = item.name
                holder.binding.viewsCountTxt.text = "${item.countView} ${activity.getString(R.string.watch)}"
                // A missing date is passed as an empty string, and the input and output patterns
                // are identical.
                holder.binding.timeTxt.text = DateHandler.FormatDate4(item.createdAt ?: "", "yyyy-MM-dd HH:mm",
                    "yyyy-MM-dd HH:mm",null)

                try {
                    Glide.with(activity).asBitmap()
                        .load(item.image).placeholder(R.drawable.error_logo)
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
        return if (objectsModelList != null) objectsModelList.size else 0
    }

    fun setLoaded() {
        isLoading = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    // A null entry marks the loading row
    override fun getItemViewType(position: Int): Int {
        return if (objectsModelList?.get(position) == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar

        init {
            progressBar = itemView.findViewById<View>(R.id.progressBar1) as ProgressBar
        }
    }


    private fun checkShowAd(videoModel: VideoModel?) {
        // The details screen starts before the ad request, and the ad callback ignores its result.
        openActivity(videoModel)
        RootApplication.showInterstitialAd(activity, object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
            }
        })
    }

    private fun openActivity(videoModel: VideoModel?) {
        val intent = Intent(activity, VideoDetailsActivity::class.java)
        // Throws if the tapped entry is null.
        intent.putExtra("key_video_id", videoModel!!.id)
        intent.putExtra("key_video_url", videoModel.url)
        intent.putExtra("key_title", videoModel.name)
        intent.putExtra("key_date",videoModel.createdAt)
        intent.putExtra("key_view_count",videoModel.countView)

        activity.startActivity(intent)
    }

    fun setOnloadListener() {
        getAdapter().setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Appends the placeholder and notifies its index, so the spinner appears while the
                // page loads.
                objectsModelList?.add(null)
                notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                LoadData(nextPage)
            }
        })

    }

    fun showLoadMore() {
        show_loading = allObjectModel?.let {
            it.nextPageUrl != null
        }?:false
    }

    fun LoadData(newPage: Int) {
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                if (isSuccess) {
                    // Both branches remove the last entry, on the basis that it is the placeholder
                    // from onLoadMore. For example, with 20 videos plus the placeholder, index 20
                    // is removed. If 10 items then arrive, the insert range is reported as (20,
                    // 10).
                    objectsModelList!!.removeAt(objectsModelList.size - 1)
                    notifyItemRemoved(objectsModelList!!.size)

                    val curSize = objectsModelList.size
                    val resultModel = obj as ResultAPIModel<*>?
                    allObjectModel = resultModel?.data as AllVideosModel?
                    objectsModelList.addAll((resultModel?.data as AllVideosModel?)?.items ?: ArrayList<VideoModel>())
                    nextPage++

                    notifyItemRangeInserted(curSize, objectsModelList.size - curSize)
                } else {
                    objectsModelList!!.removeAt(objectsModelList.size - 1)
                    notifyItemRemoved(objectsModelList.size)
                }
                // Runs on success and on failure, so a failed request does not block later loads.
                setLoaded()
            }
        }).getVideos(stageId,termId,subjectId,subCatId,newPage)
    }

    fun getAdapter(): VideosAdapter {
        return this
    }


}
