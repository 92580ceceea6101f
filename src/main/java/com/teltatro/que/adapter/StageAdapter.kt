/*
 * Shows a list of study stages with endless scrolling, and opens the next screen when a row is
 * tapped. A scroll listener added in init works out whether the last page had a next-page URL.
 * Near the end of the list it calls the load-more listener once; the adapter registers that
 * listener on itself. The listener appends a null placeholder, which is drawn as a progress row,
 * and calls LoadData. When the callback returns, the placeholder is removed, any new items are
 * appended and setLoaded re-arms the trigger. Taps choose the target activity and extras from
 * categoryId, stageLevel and hasSubCats.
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
import com.teltatro.que.activity.AskQuestionsActivity
import com.teltatro.que.activity.CategoryDetailsActivity
import com.teltatro.que.activity.ListsActivity
import com.teltatro.que.activity.StageDetailsActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.RowStageBinding
import com.teltatro.que.models.AllStagesModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.StageModel

/**
 * rv must already have a LinearLayoutManager, because the scroll listener dereferences it with !!.
 * objectsModelList is changed in place by paging, and allObjectModel holds the paging state of the
 * most recently loaded page.
 */
class StageAdapter(private val activity: Activity, rv: RecyclerView,
                   private val objectsModelList: MutableList<StageModel?>?,
                   private var allObjectModel: AllStagesModel?,
                   private val categoryId: Int, private val stageId: Int,
                   private val stageLevel: Int, private val hasSubCats: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null entries in the list get this view type and non-null entries get VIEW_TYPE_ITEM (0), so
     * the list itself marks where the progress row is.
     */
    private val VIEW_TYPE_LOADING = 1

    /**
     * Set when a load is triggered and cleared only by setLoaded, so scrolling while a request is
     * pending cannot start a second one.
     */
    private var isLoading: Boolean = false
    /**
     * With 20 items, a load fires once the last visible position reaches 15, since 20 <= 15 + 5.
     */
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    private var VIEW_TYPE_ITEM = 0

    var show_loading = false

    /**
     * Passed to LoadData and incremented only after a successful fetch, so after a failure the
     * same number is used on the next trigger.
     */
    var nextPage = 2

    var mOnLoadMoreListener: OnLoadMoreListener? = null

    init {
        val linearLayoutManager = rv.layoutManager as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The layout manager is read on every scroll, so the count includes any
                // placeholder or newly appended items.
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                // Recomputed on each scroll so that paging stops as soon as a loaded page has no
                // next-page URL.
                showLoadMore()

                if (show_loading) {
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        // End has been reached
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        isLoading = true
                    }
                }

            }
        })

        // Wires load-more to this adapter's own placeholder-and-fetch logic. A later call to
        // setOnLoadMoreListener replaces it, and then LoadData no longer runs from scrolling.
        setOnloadListener()
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(activity).inflate(R.layout.row_loading, viewGroup, false)
            LoadingViewHolder(view)
        } else {
            val binding = RowStageBinding.inflate(LayoutInflater.from(activity), viewGroup, false)
            ProductsHolder(binding)
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsHolder) {

            if(objectsModelList!=null){
                // A ProductsHolder is only bound at non-null positions, because getItemViewType
                // sends null entries to the loading layout.
                val model = objectsModelList!![position]!!
                holder.binding.stageNameTxt.text = model.name

                // The photo is shown only at level 0. Other levels set it to GONE explicitly so
                // that a recycled row does not keep a visible image.
                if (stageLevel == 0) {
                    holder.binding.stageImg.visibility = View.VISIBLE
                    try {
                        Glide.with(activity).asBitmap().load(model.studyStagePhoto)
                            .placeholder(R.drawable.error_logo).into(holder.binding.stageImg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    holder.binding.stageImg.visibility = View.GONE
                }
            }


        } else if (holder is LoadingViewHolder) {
            holder.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        return if (objectsModelList != null) {
            objectsModelList!!.size ?: 0
        } else 0
    }


    fun setLoaded() {
        isLoading = false
    }

    fun setOnloadListener() {
        getAdapter().setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // add null, so the adapter will check view_type and show progress bar at bottom
                objectsModelList?.add(null)

                // Notifying the insert at the placeholder's index makes the RecyclerView show the
                // progress row at the bottom.
                notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                LoadData(nextPage)
            }
        })
    }


    override fun getItemViewType(position: Int): Int {
        return if (objectsModelList != null) {
            if (objectsModelList!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        } else VIEW_TYPE_ITEM
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById<View>(R.id.progressBar1) as ProgressBar

    }

    inner class ProductsHolder(val binding: RowStageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                    // The row's current adapter position is read at click time, so the model
                    // matches the row even after items were inserted above it.
                    val model: StageModel? = objectsModelList?.get(bindingAdapterPosition)
                    val intent: Intent
                    // Category 1 skips the level logic entirely and goes straight to
                    // StageDetailsActivity.
                    if (categoryId == 1) {
                        intent = Intent(activity, StageDetailsActivity::class.java)
                        intent.putExtra("key_stage_key",model!!.key)
                        intent.putExtra("key_stage_name", model.name)
                    } else {
                        // A value below 4 opens CategoryDetailsActivity at that level; 4 opens the
                        // list screen. For example, level 0 gives 1, level 2 gives 3 if the model
                        // has terms and 4 if not, and level 3 gives 4 whether or not there are sub
                        // categories. Level 4 or higher leaves 0.
                        var nextOption = 0
                        if (stageLevel == 3 && hasSubCats) {
                            nextOption = 4
                        } else if (stageLevel == 2) {
                            if (model!!.hasTerms()) {
                                nextOption = when {
                                    stageLevel < 4 -> {
                                        stageLevel + 1
                                    }
                                    else -> {
                                        0
                                    }
                                }
                            } else {
                                nextOption = 4
                            }

                        } else if (stageLevel < 4) {
                            nextOption = stageLevel + 1
                        }

                        // The intent is created without a class so that both branches can add
                        // extras first; the class is set afterwards from the value of the if
                        // expression.
                        intent = Intent()
                        val c = if (nextOption < 4) {

                            intent.putExtra("key_category_id", categoryId)
                            intent.putExtra("key_stage_id", model!!.id)
                            intent.putExtra("key_stage_name", model.name)

                            // The stage key is only added when moving to level 1.
                            if (nextOption == 1) {
                                intent.putExtra("key_stage_key", model.key)
                            }
                            intent.putExtra("key_stage_level", nextOption)

                            CategoryDetailsActivity::class.java
                        } else {
                            // Categories 2, 3, 4 and 6 pass their own id as the list type.
                            // Category 5 opens AskQuestionsActivity with no list type, and any
                            // other id opens ListsActivity with no list type.
                            val listClass = when (categoryId) {
                                2 -> {
                                    intent.putExtra("key_list_type", 2)
                                    ListsActivity::class.java
                                }
                                3 -> {
                                    intent.putExtra("key_list_type", 3)
                                    ListsActivity::class.java
                                }
                                4 -> {
                                    intent.putExtra("key_list_type", 4)
                                    ListsActivity::class.java
                                }
                                5 -> {
                                   AskQuestionsActivity::class.java
                                }
                                6 -> {
                                    intent.putExtra("key_list_type", 6)
                                    ListsActivity::class.java
                                }
                                else -> {
                                    ListsActivity::class.java
                                }
                            }

                            // The stage id comes from a stored temporary value; at level 3 the
                            // tapped row is the term and this adapter's stageId the subject.
                            intent.putExtra("key_stage_id", UtilityApp.getTempIdShPref("key_stage_id"))
                            // At level 3 the tapped row is the term, so its id is used; otherwise
                            // the stored value is carried forward.
                            intent.putExtra("key_term_id", if (stageLevel == 3) model!!.id else UtilityApp.getTempIdShPref("key_term_id"))

                            // With sub categories, this adapter's stageId is the subject and the
                            // tapped row is the sub category.
                            if (hasSubCats) {
                                intent.putExtra("key_subject_id", stageId)
                                intent.putExtra("key_sub_cat_id", model!!.id)
                            } else {
                                // Without sub categories, the subject is this adapter's stageId at
                                // level 3 and the tapped row's id at other levels.
                                intent.putExtra("key_subject_id", if (stageLevel == 3) stageId else model!!.id)
                            }

                            listClass
                        }

                        intent.setClass(activity, c)
                    }
                    activity.startActivity(intent)
            }
        }
    }

    /**
     * A null page model disables paging. Otherwise paging is allowed only while the last page's
     * nextPageUrl is non-null.
     */
    fun showLoadMore() {
        if (allObjectModel != null) {
            show_loading = allObjectModel!!.nextPageUrl != null

        } else {
            show_loading = false
        }
    }

    /**
     * On success, the trailing placeholder is removed and the response's AllStagesModel replaces
     * allObjectModel, so its nextPageUrl decides whether paging continues. A null response sets
     * allObjectModel to null, which stops paging. Example: 10 items plus the placeholder make 11
     * entries. Removing the placeholder leaves 10, so removal is notified at 10. If 5 items
     * arrive, insertion is notified at start 10 with count 5. On failure only the placeholder is
     * removed. Both paths call setLoaded.
     */
    fun LoadData(newPage: Int) {

        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                if (isSuccess) {

                    //remove progress item
                    objectsModelList!!.removeAt(objectsModelList!!.size - 1)
                    notifyItemRemoved(objectsModelList!!.size)

                    val start = objectsModelList!!.size
                    allObjectModel =
                        if ((obj as ResultAPIModel<*>?) != null) (obj.data as AllStagesModel?) else null
                    objectsModelList!!.addAll(allObjectModel?.items ?: ArrayList())
                    nextPage++
                    notifyItemRangeInserted(start, objectsModelList!!.size - start)
                } else {
                    //remove progress item
                    objectsModelList?.removeAt(objectsModelList!!.lastIndex)
                    notifyItemRemoved(objectsModelList?.size ?: 0)
                }
                setLoaded()

            }

        })
    }

    /**
     * Returns this adapter, for use from inside init.
     */
    fun getAdapter(): StageAdapter {
        return this@StageAdapter
    }
}
