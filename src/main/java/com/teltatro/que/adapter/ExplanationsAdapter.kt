/*
 * Pages a list of StageModel rows into a RecyclerView, showing each item's name and opening its
 * PDF on tap. A scroll listener installed in the constructor asks for the next page when the list
 * nears its end and allObjectModel still has a next page URL. The adapter's own load-more listener
 * then appends a null entry, which getItemViewType turns into a spinner row, and calls LoadData.
 * LoadData fetches the page chosen by listType, removes that null entry, appends the new items,
 * advances nextPage and calls setLoaded so another page can be requested. isLoading keeps a second
 * request from starting while one is in flight.
 */
package com.teltatro.que.adapter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.RootApplication
import com.teltatro.que.activity.SubjectPdfViewerActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.RowExplanationsBinding
import com.teltatro.que.models.AllStagesModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.StageModel
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat

class ExplanationsAdapter(
    private val activity: Activity,
    rv: RecyclerView,
    objectsModelList: MutableList<StageModel?>?,
    allObjectModel: AllStagesModel?,
    listType: Int,
    stageId: Int,
    termId: Int,
    subjectId: Int,
    subCatId: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mutable list that the adapter grows in place; a null entry marks the loading row.
     */
    private val objectsModelList: MutableList<StageModel?>?
    var mOnLoadMoreListener: OnLoadMoreListener? = null
    /**
     * True from the moment a page is requested until LoadData's callback calls setLoaded.
     */
    private var isLoading = false
    /**
     * Recomputed by showLoadMore on every scroll; paging is attempted only while this is true.
     */
    var show_loading: Boolean = false
    private var totalItemCount = 0
    private var allObjectModel: AllStagesModel?
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private var lastVisibleItem = 0
    /**
     * How many rows before the end of the list a new load starts.
     */
    private val visibleThreshold = 5

    /**
     * Starts at 2 and rises by one only after a successful fetch, so a failed page is requested
     * again next time.
     */
    var nextPage: Int = 2
    private val listType: Int
    private val stageId: Int
    private val termId: Int
    private val subjectId: Int
    private val subCatId: Int

    init {
        this.objectsModelList = objectsModelList
        this.allObjectModel = allObjectModel
        this.listType = listType
        this.stageId = stageId
        this.termId = termId
        this.subjectId = subjectId
        this.subCatId = subCatId


        // Cast to LinearLayoutManager because the scroll check needs findLastVisibleItemPosition.
        val linearLayoutManager: LinearLayoutManager? =
            rv.getLayoutManager() as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem =
                    linearLayoutManager.findLastVisibleItemPosition()
                showLoadMore()
                if (show_loading) {
                    // Example: with 20 rows and row 15 the last visible, 20 <= 15 + 5 holds and a
                    // page is requested; with row 14 last visible it does not.
                    if ((!isLoading && totalItemCount <= (lastVisibleItem
                                + visibleThreshold))
                    ) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        // Set after the listener call so later scroll events skip loading until
                        // setLoaded runs.
                        isLoading = true
                    }
                }
            }
        })


        // Registers the adapter's own load-more listener; callers can replace it through
        // setOnLoadMoreListener.
        setOnloadListener()
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int,
    ): RecyclerView.ViewHolder {
        // Loading rows use the plain row_loading layout; every other view type gets the
        // explanations binding.
        if (i == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.row_loading, viewGroup, false)
            return LoadingViewHolder(view)
        }
        val binding =
            RowExplanationsBinding.inflate(
                LayoutInflater.from(activity),
                viewGroup,
                false
            )
        return ProductsHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int,
    ) {
        if (holder is ProductsHolder) {
            if (objectsModelList != null) {
                val model = objectsModelList[i]

                holder.binding.titleTxt.text = model?.name

            }
        } else if (holder is LoadingViewHolder) {
            holder.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        return objectsModelList?.size ?: 0
    }

    fun setLoaded() {
        isLoading = false
    }

    fun setOnloadListener() {
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The null entry becomes the spinner row at the end of the list before the request
                // starts.
                objectsModelList?.add(null)
                notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                LoadData(nextPage)
            }
        })
    }

    override fun getItemViewType(position: Int): Int {


        return if (objectsModelList != null) {
            // Null marks the placeholder appended by the load-more listener.
            if (objectsModelList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * The PDF permission request starts first and the interstitial ad is shown afterwards; the ad
     * callback ignores its result.
     */
    private fun checkShowAd(stageModel: StageModel?) {
        showPdf(stageModel)
        RootApplication.showInterstitialAd(activity, object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, status: Boolean) {
            }
        })
    }

    /**
     * Asks for both storage permissions; only on grant is SubjectPdfViewerActivity started with
     * the item's id, file URL, update time, name and the stored key_category_id. A denial shows a
     * toast, and any exception while building the request is only printed.
     */
    private fun showPdf(stageModel: StageModel?) {
        try {
            val prob = PermissionCompat.Builder(activity)
            prob.addPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            prob.addPermissionRationale(activity.getString(R.string.should_allow_permission))
            prob.addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                override fun onGrant() {
                    val intent = Intent(activity, SubjectPdfViewerActivity::class.java)
                    intent.putExtra("key_subject_id", stageModel!!.id)
                    intent.putExtra("key_subject_pdf_url", stageModel.file)
                    intent.putExtra("key_subject_updated_at", stageModel.updatedAt)
                    intent.putExtra("key_title", stageModel.name)
                    intent.putExtra("key_category_id", UtilityApp.getTempIdShPref("key_category_id"))
                    activity.startActivity(intent)
                }

                override fun onDenied(permission: String) {
                    GlobalData.Toast(activity, R.string.some_permission_denied)
                }
            })
            prob.build().request()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * show_loading follows whether the last fetched page reported a next page URL; with no page
     * data it is false.
     */
    fun showLoadMore() {
        if (allObjectModel != null) {
            show_loading = allObjectModel!!.nextPageUrl != null
        } else {
            show_loading = false
        }
    }


    fun LoadData(p: Int) {
        val feacher =
            DataFeacher(object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, status: Boolean) {
                    if (status) {
                        // Removes the spinner placeholder added by onLoadMore; notifyItemRemoved
                        // uses the new size, which equals the placeholder's old index.
                        objectsModelList!!.removeAt(objectsModelList.size - 1) //null
                        notifyItemRemoved(objectsModelList.size)

                        // The size after removal is where new items start: 20 items plus the
                        // placeholder leave 20, and 10 new items are announced as inserted at 20
                        // with count 10.
                        val current_page = objectsModelList.size
                        // allObjectModel is replaced with the new page data so showLoadMore sees
                        // its next page URL; a null result clears it and stops further paging.
                        val resultAPIModel = obj as ResultAPIModel<*>?
                        allObjectModel =
                            if (resultAPIModel != null) resultAPIModel.data as AllStagesModel? else null


                        objectsModelList.addAll(
                            (resultAPIModel?.data as AllStagesModel?)?.items ?: ArrayList<StageModel>()
                        )
                        nextPage++
                        notifyItemRangeInserted(current_page, objectsModelList.size - current_page)


                    } else {
                        // On failure only the placeholder is removed and nextPage stays the same.
                        objectsModelList!!.removeAt(objectsModelList.size - 1) //null
                        notifyItemRemoved(objectsModelList.size)
                    }
                    // Runs on both paths so that scrolling can trigger another request.
                    setLoaded()
                }


            }, false)


        // listType picks the endpoint: 3 for explanations, 4 for past exams and 6 for the info
        // bank; any other value sends no request.
        when (listType) {
            3 -> feacher.getExplanations(stageId, termId, subjectId, subCatId, p)
            4 -> feacher.getPastExams(stageId, termId, subjectId, subCatId, p)
            6 -> feacher.getInfoBank(stageId, termId, subjectId, subCatId, p)
        }
    }

    /**
     * Gives code inside the anonymous objects a name for this adapter.
     */
    val adapter: ExplanationsAdapter
        get() = this


    inner class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar

        init {
            // Looks up the spinner inside the row_loading layout.
            progressBar = itemView.findViewById<View>(R.id.progressBar1) as ProgressBar
        }
    }


    inner class ProductsHolder(val binding: RowExplanationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // Looks up the tapped item at its current bound position and passes it to
                // checkShowAd.
                val byModel = objectsModelList?.get(bindingAdapterPosition)

                checkShowAd(byModel)
            }
        }
    }
}
