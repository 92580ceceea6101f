/*
 * Lists classes with endless scrolling: the list holds ClassModel entries and, while a page is
 * loading, one trailing null that shows as a progress row. On each scroll, the listener added in
 * init updates show_loading from allObjectModel's nextPageUrl. When the last visible row comes
 * within visibleThreshold of the end and no load is running, it calls the load-more listener and
 * sets isLoading. That listener, registered by setOnloadListener, appends the null row and starts
 * LoadData with nextPage. The fetch callback removes the trailing entry, and on success it
 * replaces allObjectModel and advances nextPage; in both cases setLoaded clears the guard. Tapping
 * a class row opens its details screen.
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
import com.teltatro.que.R
import com.teltatro.que.activity.ClassDetailsActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.databinding.RowClassBinding
import com.teltatro.que.models.AllClassesModel
import com.teltatro.que.models.ClassModel
import com.teltatro.que.models.ResultAPIModel

class ClassesAdapter(
    private val activity: Activity,
    rv: RecyclerView,
    var objectsModelList: MutableList<ClassModel?>?,
    var allObjectModel: AllClassesModel?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var show_loading = false
    private var isLoading = false
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Starts at 2 and goes up only after a successful fetch, so after a failure the next load-more
     * passes the same page number again.
     */
    var nextPage = 2
    var mOnLoadMoreListener: OnLoadMoreListener? = null

    init {
        // The RecyclerView must already have a LinearLayoutManager set, because the position
        // lookups on every scroll depend on it.
        val linearLayoutManager = rv.layoutManager as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                showLoadMore()
                if (show_loading) {
                    // Example: with 20 rows and the last visible row at position 15, 20 <= 15 + 5
                    // starts a load; at position 14 it does not. isLoading then blocks repeat
                    // calls until setLoaded runs.
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        isLoading = true
                    }
                }
            }
        })
        setOnloadListener()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(activity).inflate(
                R.layout.row_loading,
                viewGroup,
                false
            )
            LoadingViewHolder(view)
        } else {
            val binding = RowClassBinding.inflate(
                LayoutInflater.from(activity),
                viewGroup,
                false
            )
            ProductsHolder(binding)
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsHolder) {
            if (objectsModelList != null) {
                val objectModel = objectsModelList?.get(position)
                holder.binding.classNameTxt.text = objectModel?.name
                holder.binding.subjectsTxt.text =
                    objectModel?.subjectsNumber.toString() + " " + activity.getString(R.string.subjects)
            }
        } else if (holder is LoadingViewHolder) {
            holder.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        return if (objectsModelList != null) objectsModelList!!.size else 0
    }

    fun setLoaded() {
        isLoading = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    /**
     * A null entry is the trailing loading placeholder and gets the progress layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (objectsModelList != null) {
            if (objectsModelList!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        } else VIEW_TYPE_ITEM
    }

    fun setOnloadListener() {
        getAdapter().setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The null row is added in a posted task, outside this scroll callback, while
                // LoadData starts at once.
                Handler(Looper.getMainLooper()).post {

                    // null entry shows the loading row
                    objectsModelList?.add(null)
                    notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                }
                LoadData(nextPage)
            }
        })
    }

    fun showLoadMore() {
        show_loading = allObjectModel?.nextPageUrl != null
    }

    fun LoadData(newPage: Int) {
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, success: Boolean) {
                if (success) {
                    // Removes the trailing placeholder. Afterwards the size equals its old index:
                    // for example, 11 entries become 10 and row 10 is reported removed.
                    objectsModelList?.removeAt(objectsModelList?.lastIndex ?: 0)
                    notifyItemRemoved(objectsModelList?.size ?: 0)
                    val start = objectsModelList?.size ?: 0
                    // The new page model's nextPageUrl decides, on the next scroll, whether more
                    // pages are offered; null stops further loads.
                    allObjectModel = (obj as ResultAPIModel<*>?)?.data as AllClassesModel?
                    nextPage++
                    notifyItemRangeInserted(start, (objectsModelList?.size ?: 0) - start)
                } else {
                    objectsModelList?.removeAt(objectsModelList?.lastIndex ?: 0)
                    notifyItemRemoved(objectsModelList?.size ?: 0)
                }
                // Runs on success and on failure alike, so a failed page does not block later
                // loads.
                setLoaded()
            }

        })
    }

    inner class ProductsHolder(val binding: RowClassBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // Passes the tapped class's id, name and hideTerms_2 to ClassDetailsActivity as
                // intent extras.
                val objectModel = objectsModelList!![bindingAdapterPosition]
                val intent = Intent(activity, ClassDetailsActivity::class.java)
                intent.putExtra("key_class_id", objectModel!!.id)
                intent.putExtra("key_class_name", objectModel.name)
                intent.putExtra("key_hide_terms", objectModel.hideTerms_2)
                activity.startActivity(intent)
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

    fun getAdapter(): ClassesAdapter {
        return this
    }

}
