/*
 * Shows the answers to one question in a RecyclerView and fetches further pages from the server as
 * the user scrolls near the end. A scroll listener set up in the constructor refreshes
 * show_loading from allObjectModel and, once the last visible row is within five of the end, fires
 * the load-more listener. That listener appends a null placeholder row and calls LoadData, whose
 * callback removes the placeholder, appends the new answers and clears isLoading through
 * setLoaded. Each answer row binds the author, body, date, avatar, like count and optional photo.
 * Its like button, photo and menu lead to likeUnlike, a zoom screen and a block-user confirmation
 * flow.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.activity.ZoomImageActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DialogFactory
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.RowQuestionAnswerBinding
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.models.AllAnswersModel
import com.teltatro.que.models.AnswerModel
import com.teltatro.que.models.AskQuestionModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.DateHandler

/**
 * objectsModelList is changed in place by paging, and null entries in it are loading rows.
 * questionId is sent with every page request.
 */
class QuestionAnswersAdapter(
    private val activity: Activity,
    rv: RecyclerView,
    var objectsModelList: MutableList<AnswerModel?>?,
    var allObjectModel: AllAnswersModel?,
    var questionId: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns one of these two codes, and onCreateViewHolder uses it to pick the
     * layout and holder.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    private var totalItemCount = 0
    private var lastVisibleItem: Int = 0
    /**
     * Set when a load is triggered and cleared only by setLoaded, so scrolling cannot start a
     * second request while one is in flight.
     */
    private var isLoading: Boolean = false
    var mOnLoadMoreListener: OnLoadMoreListener? = null
    /**
     * With 20 items, a load fires once the last visible position reaches 15, because 20 <= 15 + 5.
     */
    private val visibleThreshold = 5
    /**
     * Recomputed by showLoadMore on every scroll event; while it is false, no load is triggered.
     */
    var show_loading = false
    /**
     * Incremented only when a page returns items, so after a failed or empty response the same
     * page is requested next time.
     */
    var nextPage = 2

    var user: MemberModel? = null

    init {

        // The user is read once here, so a login or logout after construction does not change
        // which rows show the menu button.
        if (UtilityApp.isLogin()) {
            user = UtilityApp.getUserData()
        }
        // Captured once at construction, so the RecyclerView must already have a
        // LinearLayoutManager; if it has none, the !! in onScrolled throws on the first scroll.
        val layoutManager =
            rv.getLayoutManager() as LinearLayoutManager?

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = layoutManager!!.itemCount
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Runs before the threshold check so that show_loading reflects the most recently
                // loaded page metadata.
                showLoadMore()
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold && show_loading) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                    }
                    // isLoading is set even when no listener is attached, which stops further
                    // triggers until setLoaded is called.
                    isLoading = true
                }
            }
        })
        // Installs the adapter's own paging listener; a later call to setOnLoadMoreListener
        // replaces it.
        setOnloadListener()
    }

    fun setLoaded() {
        isLoading = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    /**
     * Returns the adapter itself; setOnloadListener uses it to register its listener.
     */
    val adapter: QuestionAnswersAdapter
        get() = this

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Loading rows use the plain row_loading layout, while every other view type gets a
        // data-bound answer row.
        if (viewType == VIEW_TYPE_LOADING) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false)
            return LoadingViewHolder(view)
        } else {
            val binding = RowQuestionAnswerBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
            return ProductsHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Nothing is bound when the list is null, although getItemCount is then 0 anyway.
        if (holder is ProductsHolder) {

            if (objectsModelList != null) {

                val holder2 = holder as ProductsHolder
                // The !! on the next line holds because getItemViewType turns every null entry
                // into a loading row, and those never reach this branch.
                val domainModel = objectsModelList!![position]
                holder2.binding.usernameTxt.text = domainModel!!.name
                if (domainModel?.body != null) {
                    holder2.binding.answerTxt.text = domainModel!!.body
                    holder2.binding.answerTxt.visibility = View.VISIBLE
                } else {
                    holder2.binding.answerTxt.visibility = View.GONE
                }
                if (domainModel?.updatedAt != null) {

                    val date = domainModel!!.updatedAt ?: ""
                    // Reformats a 24-hour timestamp into a 12-hour one with an AM/PM marker and "
                    // | " between date and time, so a time of 14:30 shows as 02:30 PM.
                    val newDate =
                        DateHandler.FormatDate4(date, "yyyy-MM-dd HH:mm", "yyyy-MM-dd | hh:mm aa", null)
                    holder2.binding.dateTxt.text = newDate

                } else {
                    holder2.binding.dateTxt.text = "-"
                }

                try {
                    Glide.with(activity)
                        .asBitmap()
                        .load(domainModel?.logo)
                        .placeholder(R.drawable.avatar)
                        .override(100, 100)
                        .into(holder2.binding.userImg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A missing like count is shown as 0; the number is shortened by formatLargeCount
                // and followed by the localized word for like.
                val likesString = GlobalData.formatLargeCount(
                    activity, domainModel?.likes ?: 0
                ) + " " + activity.getString(R.string.like)
                holder2.binding.tvLikesCount.text = likesString
                if (domainModel?.isLiked == true) {
                    holder2.binding.ivLike.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_favorite_fill)
                    )
                } else {
                    holder2.binding.ivLike.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_favorite_empty)
                    )
                }

                // Only teachers get the menu, judged by the user loaded at construction. Every
                // branch sets visibility explicitly because recycled rows keep the state of
                // earlier bindings.
                if (user != null) {
                    if (user!!.getIsTeacher()) {
                        holder2.binding.btnMenu.visibility = View.VISIBLE
                    } else {
                        holder2.binding.btnMenu.visibility = View.GONE
                    }
                } else {
                    holder2.binding.btnMenu.visibility = View.GONE
                }

                // The answer image is shown only when a photo URL exists; otherwise the view is
                // hidden so a recycled row does not keep an old image.
                if (domainModel?.photo != null) {
                    holder2.binding.answerImg.visibility = View.VISIBLE
                    try {
                        Glide.with(activity)
                            .asBitmap()
                            .load(domainModel?.photo)
                            .placeholder(R.drawable.error_logo)
                            .override(200, 200)
                            .into(holder2.binding.answerImg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    holder2.binding.answerImg.visibility = View.GONE
                }

            }
        } else if (holder is LoadingViewHolder) {
            (holder as LoadingViewHolder).progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        return if (objectsModelList != null) {
            objectsModelList!!.size
        } else 0
    }

    override fun getItemViewType(position: Int): Int {

        // a null item stands for the loading row at the end of the list
        return if (objectsModelList != null) {
            if (objectsModelList!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_ITEM
        }
    }

    inner class ProductsHolder(var binding: RowQuestionAnswerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnLike.setOnClickListener {
                // The position is read when the click happens, so it matches the row's current
                // index after inserts and removals.
                val domainModel = objectsModelList?.get(bindingAdapterPosition)
                val action = if (domainModel?.isLiked == true) "unlike" else "like"
                val typePrefix: String = "comment_direct_question"
                // An answer without an id is sent with id 0.
                likeUnlike(
                    domainModel?.id ?: 0,
                    typePrefix,
                    action,
                    bindingAdapterPosition
                )
            }

            binding.answerImg.setOnClickListener {
                // The zoom screen gets a one-element list, opened at index 0 and flagged as a
                // remote image.
                val photosList: MutableList<String?> = ArrayList()
                val domainModel = objectsModelList?.get(bindingAdapterPosition)
                photosList.add(domainModel?.photo)
                val intent = Intent(activity, ZoomImageActivity::class.java)
                intent.putExtra("key_images_pos", 0)
                intent.putExtra("key_is_from_local", false)
                intent.putStringArrayListExtra("key_IMAGES_LIST", photosList as ArrayList<String?>)
                activity.startActivity(intent)
            }

            binding.btnMenu.setOnClickListener {
                val domainModel = objectsModelList?.get(bindingAdapterPosition)

                // A missing user id or type falls back to 0 or an empty string before the menu
                // dialog opens.
                val userId = domainModel?.userId ?: 0
                val userType = domainModel?.userType ?: ""
                openMenuDialog(userId, userType)
            }
        }
    }

    /**
     * On "success" only the liked flag is set from the returned action string; on "local" the
     * count is also changed here. Any other result undoes the optimistic change by reversing the
     * requested action.
     */
    private fun likeUnlike(likeableId: Int, typePrefix: String, action: String, posi: Int) {
        GlobalData.likeUnlike(
            activity, likeableId, typePrefix, action,
            object : DataFetcherCallBack {
                override fun Result(Obj: Any?, text: String?, isSuccess: Boolean) {

                    // The item is looked up by the position captured at click time, not by its id.
                    val tempItem: AnswerModel? = objectsModelList?.get(posi)

                    if (text == "success" || text == "local") {
                        val likeUnlike = Obj as String
                        if (likeUnlike == "like") {
                            tempItem?.isLiked = true
                            if (text == "local" && tempItem != null) {
                                tempItem.increaseLikes()
                            }
                        } else {
                            tempItem?.isLiked = false
                            if (text == "local" && tempItem != null) {
                                tempItem.decreaseLikes()
                            }
                        }
                    } else {
                        // request failed: roll back the optimistic change
                        if (action == "like") {
                            tempItem?.isLiked = false
                            tempItem?.decreaseLikes()
                        } else {
                            tempItem?.isLiked = true
                            tempItem?.increaseLikes()
                        }
                    }

                    // Redraws the row so the heart icon and like count show the new state.
                    notifyItemChanged(posi)
                }
            })
    }

    inner class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up by id in row_loading; onBindViewHolder switches it to indeterminate mode.
         */
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar1)

    }

    private fun openMenuDialog(userId: Int, type: String) {
        DialogFactory.menuDialog(
            activity, false,
            object : DataFetcherCallBack {
                override fun Result(Obj: Any?, text: String?, isSuccess: Boolean) {

                    // Only the block action is handled; any other menu result is ignored.
                    if (text == "action_block_user") {
                        openConfirmBlockDialog(userId, type)
                    }
                }
            })
    }

    private fun openConfirmBlockDialog(userId: Int, type: String) {
        // A logged-out user gets the login dialog instead of the block confirmation.
        if (!UtilityApp.isLogin()) {
            DialogFactory.loginDialog(activity)
            return
        }
        val ans: ConfirmDialog.Click =
            object : ConfirmDialog.Click {
                override fun click() {
                    blockUser(userId, type)
                }
            }
        val f = activity.getString(R.string.want_block_user);
        // blockUser runs only through the click callback, so cancelling the dialog sends no
        // request.
        DialogFactory.confirmDialog(
            activity, f, R.string.block, R.string.cancel2,
            ans, null, 0
        )
    }

    private fun blockUser(userId: Int, type: String) {
        try {
            // The progress dialog opens before the request and is hidden first thing in the
            // callback, whatever the outcome.
            GlobalData.progressDialog(activity, R.string.block_user)
            val dataFeacher = DataFeacher(object : DataFetcherCallBack {
                override fun Result(Obj: Any?, text: String?, isSuccess: Boolean) {
                    GlobalData.hideProgressDialog()
                    if (text == "error") {
                        // When the error carries details, they replace the default failure text,
                        // one per line; details "a" and "b" produce "a\nb\n".
                        val result = Obj as ResultAPIModel<*>?
                        var mess = activity.getString(R.string.fail_block_user);
                        if (result?.getError()?.details != null) {
                            mess = ""
                            for (logMessage in result.getError()?.details!!) {
                                mess += logMessage + "\n"
                            }
                        }
                        GlobalData.errorDialog(activity, mess)
                    } else {
                        // A response without the "error" tag still reports failure when isSuccess
                        // is false.
                        if (isSuccess) {
                            GlobalData.Toast(
                                activity, R.string.success_block_user
                            );
                        } else {
                            GlobalData.Toast(
                                activity, R.string.fail_block_user
                            );
                        }
                    }
                }
            }, true)
            // Blocks the user identified by userId and type, with "Direct" passed as the third
            // argument.
            dataFeacher.blockUser(userId, type, "Direct")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoadMore() {

        // LoadData replaces allObjectModel with each new page, so paging stops once a page arrives
        // with a null nextPageUrl.
        show_loading = allObjectModel?.nextPageUrl != null
    }

    fun setOnloadListener() {
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {

            override fun onLoadMore() {
                // The null entry shows up as a loading row. With 10 answers it becomes index 10,
                // and size - 1 = 10 is the position reported as inserted.
                objectsModelList?.add(null)
                notifyItemInserted(if (objectsModelList != null) objectsModelList!!.size - 1 else 0)
                LoadData(nextPage)
            }
        })
    }

    /**
     * Requests page newPage of the question's details and merges its answers into the list when
     * the response arrives.
     */
    fun LoadData(newPage: Int) {
        val dataFeacher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(Obj: Any?, text: String?, isSuccess: Boolean) {
                // drop the loading row added by onLoadMore
                if (objectsModelList != null) {
                    // Removes the last entry, taken to be the placeholder from onLoadMore. With 11
                    // entries it removes index 10, and the following line reports position 10, the
                    // new size.
                    objectsModelList!!.removeAt(if (objectsModelList != null) objectsModelList!!.size - 1 else 0)
                }
                notifyItemRemoved(if (objectsModelList != null) objectsModelList!!.size else 0)
                if (isSuccess) {
                    // The size is taken before addAll so the range starts right after the old last
                    // item; 10 old answers plus 10 new ones notify the range starting at 10 with a
                    // count of 10.
                    val size = if (objectsModelList != null) objectsModelList!!.size else 0
                    val result = Obj as ResultAPIModel<*>?
                    allObjectModel = (result?.getData() as AskQuestionModel?)?.answers
                    val temp = allObjectModel?.items

                    if (temp != null) {
                        objectsModelList?.addAll(temp)
                        nextPage++
                        notifyItemRangeInserted(size, temp.size)
                    }
                }
                // Runs on failure as well, so scrolling can trigger a retry of the same page.
                setLoaded()
            }
        })
        dataFeacher.getAskQuestionDetails(questionId, newPage)
    }
}
