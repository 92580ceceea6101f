/*
 * A RecyclerView adapter that lists a post's comments, loads further pages as the user scrolls,
 * and handles liking, zooming into a comment's photo, and a teacher-only menu for deleting a
 * comment or blocking its author. During construction it installs a scroll listener and registers
 * its own load-more listener. When the list nears its end, that listener appends a null
 * placeholder, which renders as a spinner row, and LoadData requests page nextPage. LoadData's
 * callback swaps the placeholder for the new items and calls setLoaded. objectsModelList is shared
 * by every path: a null entry always means the loading row, isLoading blocks duplicate page
 * requests, and allObjectModel's nextPageUrl decides whether another page exists.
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
import com.teltatro.que.databinding.RowPostCommentBinding
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.models.AllPostCommentsModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.PostCommentModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.DateHandler

/**
 * The RecyclerView must already have a LinearLayoutManager, or a subclass of it, because the
 * constructor casts its layout manager and the scroll listener dereferences it with !!.
 */
class PostCommentsAdapter(private val activity: Activity, rv: RecyclerView, private var objectsModelList: MutableList<PostCommentModel?>?, private var allObjectModel: AllPostCommentsModel?,
                          private val postId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_LOADING = 1
    private val VIEW_TYPE_NEXT_BACK = 2
    /**
     * Any view type other than VIEW_TYPE_LOADING inflates a comment row, so only the loading type
     * changes which layout is inflated.
     */
    private var VIEW_TYPE_ITEM = 0
    var mOnLoadMoreListener: OnLoadMoreListener? = null
    /**
     * Becomes true when a page load is triggered and stays true until setLoaded, so scrolling
     * further cannot request the same page twice.
     */
    private var isLoading  = false
    /**
     * Recomputed by showLoadMore on every scroll event from the most recent page's nextPageUrl.
     */
    private var show_loading = false
    /**
     * Read once at construction, so logging in or out later does not change which rows show the
     * menu button.
     */
    private var user: MemberModel? = null

    init{
        if (UtilityApp.isLogin()) {
            user = UtilityApp.getUserData()
        }
        val linearLayoutManager = rv.layoutManager as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                showLoadMore()
                if (show_loading && !isLoading) {
                    // With 20 items and the last visible position at 15, 20 <= 15 + 5 triggers a
                    // load; at position 14, 20 <= 19 does not.
                    if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        // Set even when no listener is registered, so in that case nothing clears
                        // it until setLoaded is called.
                        isLoading = true
                    }
                }
            }
        })
        // Registers the adapter's own paging listener; a later external call to
        // setOnLoadMoreListener replaces it.
        setOnloadListener()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_LOADING) {
            val itemView = LayoutInflater.from(activity).inflate(R.layout.row_loading, viewGroup, false)
            return LoadingViewHolder(itemView)
        }
        val binding = RowPostCommentBinding.inflate(LayoutInflater.from(activity), viewGroup, false)
        return ProductsHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsHolder) {
            objectsModelList?.let {
                // getItemViewType sends null entries to LoadingViewHolder, so a ProductsHolder is
                // only bound to a non-null model.
                val model = it[position]
                holder.binding.commentTV.text = model!!.comment
                holder.binding.positionTV.text = model.getName()
                // updatedAt is parsed to a timestamp and shown as relative time; "-" is shown when
                // it is absent.
                if (model!!.updatedAt != null) holder.binding.dateTV.text = DateHandler.getTimeAgo2(DateHandler.GetDateTimeLong(model.updatedAt!!)) else holder.binding.dateTV.text = "-"

                val likesCountString = GlobalData.formatLargeCount(activity, model.likes) + " " + activity.getString(R.string.like)
                holder.binding.tvLikesCount.text = likesCountString

                if (model!!.getIsLiked()) {
                    holder.binding.ivLike.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_favorite_fill))
                } else {
                    holder.binding.ivLike.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_favorite_empty))
                }

                // The delete/block menu is offered only to a logged-in teacher.
                if (user != null && user!!.getIsTeacher()) {
                    holder.binding.btnMenu.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.btnMenu.setVisibility(View.GONE)
                }

                try {
                    // Every row loads the same drawable resource as the avatar, sized to 80 px,
                    // regardless of who wrote the comment.
                    Glide.with(activity).asBitmap().load(R.drawable.ic_lunch).override(80).placeholder(R.drawable.error_logo).into(holder.binding.userImg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Any non-null photo value, including an empty string, makes the image view
                // visible.
                if (model!!.photo != null) {
                    holder.binding.commentImg.setVisibility(View.VISIBLE)
                    try {
                        Glide.with(activity).asBitmap().load(model.photo).placeholder(R.drawable.error_logo).into(holder.binding.commentImg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    holder.binding.commentImg.setVisibility(View.GONE)
                }
            }
        } else if (holder is LoadingViewHolder) {
            holder.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        // The count includes the null loading placeholder while a page is being fetched.
        return objectsModelList?.size ?: 0
    }

    /**
     * Called from LoadData's callback after both success and failure, which re-enables the scroll
     * trigger.
     */
    fun setLoaded() {
        isLoading = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    /**
     * Number of items from the end at which the next page is requested.
     */
    private val visibleThreshold = 5

    override fun getItemViewType(position: Int): Int {
        return objectsModelList?.let {
            if (objectsModelList != null)
                // A null entry marks the loading row appended by onLoadMore.
                if (it[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
            else
                VIEW_TYPE_ITEM
        } ?: VIEW_TYPE_ITEM
    }

    class LoadingViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar
        init {
            progressBar = itemView.findViewById(R.id.progressBar1)
        }
    }

    /**
     * Declared inner so that click handlers can read the adapter's list and call its request
     * methods.
     */
    inner class ProductsHolder(var binding: RowPostCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnLike.setOnClickListener {
                // The position is resolved when the click happens, not when the holder was bound.
                val model = objectsModelList?.get(bindingAdapterPosition)
                println("Log getIsLiked " + model!!.getIsLiked())
                // The requested action is the opposite of the current state: a liked comment sends
                // "unlike".
                val action = if (model.getIsLiked()) "unlike" else "like"
                // Position is captured now, but the callback later finds the model again by its
                // id.
                likeUnlike(model.id, "comment_post", action, adapterPosition)
            }

            binding.commentImg.setOnClickListener {
                // ZoomImageActivity receives a one-element list opened at index 0; a null photo
                // becomes an empty string.
                val urlList = ArrayList<String?>()
                val model = objectsModelList?.get(bindingAdapterPosition)
                urlList.add(model?.photo ?: "")
                val intent1 = Intent(activity, ZoomImageActivity::class.java)
                intent1.putExtra("key_images_pos", 0)
                intent1.putExtra("key_is_from_local", false)
                intent1.putStringArrayListExtra("key_IMAGES_LIST", urlList)
                activity.startActivity(intent1)
            }

            binding.btnMenu.setOnClickListener {
                // The position captured here is carried through the menu and confirmation dialogs
                // to deleteComment.
                openMenuDialog(objectsModelList!![bindingAdapterPosition], bindingAdapterPosition)
            }
        }
    }

    /**
     * Deleting requires login; otherwise the login dialog is shown and nothing is deleted.
     */
    private fun openConfirmDeleteDialog(commentId: Int, position: Int) {
        if (!UtilityApp.isLogin()) {
            DialogFactory.loginDialog(activity)
            return
        }

        val click = object : ConfirmDialog.Click {
            override fun click() {
                deleteComment(commentId, position)
            }
        }
        DialogFactory.confirmDialog(activity, activity.getString(R.string.want_delete_comment), R.string.delete, R.string.cancel2, click, null, 0)
    }

    /**
     * The progress dialog is shown before the request and hidden first thing in the callback,
     * whatever the outcome: "error" shows server details or a default message, isComplete removes
     * the row, and any other result shows a failure toast.
     */
    private fun deleteComment(commentId: Int, position: Int) {
        try {
            GlobalData.progressDialog(activity, R.string.delete_comment)

            val callback = object : DataFetcherCallBack {
                override fun Result(Result: Any?, Func: String?, isComplete: Boolean) {
                    GlobalData.hideProgressDialog()

                    if (Func == "error") {
                        val error = Result as ResultAPIModel<*>?

                        var errorsStr = activity.getString(R.string.fail_delete_comment)
                        // server error details replace the default message
                        if (error?.error?.details != null) {
                            errorsStr = ""
                            // trimIndent leaves each detail followed by a newline, so details
                            // ["a", "b"] produce "a\nb\n".
                            error.error?.details?.forEach { errorsStr += """
                                    $it
                                    
                                    """.trimIndent()
                            }
                        }

                        GlobalData.errorDialog(activity, errorsStr)
                    } else if (isComplete) {
                        // Two tags are appended to the shared refresh string on every successful
                        // delete, even if they are already present.
                        GlobalData.REFRESH_POSTS += ",all_posts,my_posts"

                        GlobalData.Toast(activity, R.string.success_delete_comment)

                        // Removal uses the position recorded when the menu was opened, so that
                        // index must still refer to the same comment when the response arrives.
                        objectsModelList!!.removeAt(position)
                        notifyItemRemoved(position)
                    } else {
                        GlobalData.Toast(activity, R.string.fail_delete_comment)
                    }
                }
            }
            val dataFetcher = DataFeacher(callback, true)
            dataFetcher.deleteComment(commentId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The callback finds the comment again by id, so rows added or removed during the request do
     * not misdirect the update, and it returns silently if the comment is gone. "local" and
     * "success" both set the liked flag from the returned action, but only "local" changes the
     * count. Any other Func reverses the requested action: after a local like raised the count
     * from 3 to 4, a failure sets it back to unliked with 3.
     */
    private fun likeUnlike(likeableId: Int, likeableType: String, action: String, position: Int) {
        val callback = object : DataFetcherCallBack {
            override fun Result(Result: Any?, Func: String?, isComplete: Boolean) {
                val index = objectsModelList?.indexOfFirst { it?.id == likeableId } ?: -1
                if (index < 0) return
                val model = objectsModelList!![index]
                if (Func == "success" || Func == "local") {
                    if (Result as String == "like") {
                        model?.isLiked = true
                        if (Func == "local") {
                            model?.increaseLikes()
                        }
                    } else {
                        model?.isLiked = false
                        if (Func == "local") {
                            model?.decreaseLikes()
                        }
                    }
                } else {
                    // request failed: revert the optimistic change
                    if (action == "like") {
                        model?.isLiked = false
                        model?.decreaseLikes()
                    } else {
                        model?.isLiked = true
                        model?.increaseLikes()
                    }
                }
                // Rebinds only this row, which refreshes both its heart icon and its like count.
                notifyItemChanged(index)
            }
        }
        GlobalData.likeUnlike(activity, likeableId, likeableType, action, callback)
    }

    /**
     * The menu callback dispatches on Func; a null model falls back to id 0 and an empty user
     * type.
     */
    private fun openMenuDialog(postCommentModel: PostCommentModel?, position: Int) {
        val callback = object : DataFetcherCallBack {
            override fun Result(Result: Any?, Func: String?, isComplete: Boolean) {
                if (Func == "action_block_user") {
                    openConfirmBlockDialog(postCommentModel?.userId ?: 0, postCommentModel?.userType ?: "")
                } else if (Func == "action_delete") {
                    openConfirmDeleteDialog(postCommentModel?.id ?: 0, position)
                }
            }
        }
        DialogFactory.menuDialog(activity, true, callback)
    }

    /**
     * Blocking uses the same login gate as deleting before asking for confirmation.
     */
    private fun openConfirmBlockDialog(userId: Int, userType: String) {
        if (!UtilityApp.isLogin()) {
            DialogFactory.loginDialog(activity)
            return
        }
        val click = object : ConfirmDialog.Click {
            override fun click() {
                blockUser(userId, userType)
            }
        }
        DialogFactory.confirmDialog(activity, activity.getString(R.string.want_block_user), R.string.block, R.string.cancel2, click, null, 0)
    }

    /**
     * Error handling matches deleteComment, but a successful block leaves the list unchanged and
     * only shows a toast.
     */
    private fun blockUser(userId: Int, userType: String) {
        try {
            GlobalData.progressDialog(activity, R.string.block_user)

            val callback = object : DataFetcherCallBack {
                override fun Result(Result: Any?, Func: String?, isComplete: Boolean) {
                    GlobalData.hideProgressDialog()

                    if (Func == "error") {
                        val error = Result as ResultAPIModel<*>?

                        var errorsStr = activity.getString(R.string.fail_block_user)
                        // server error details replace the default message
                        if (error?.error?.details != null) {
                            errorsStr = ""
                            error.error?.details?.forEach { errorsStr += """
                                    $it
                                    
                                    """.trimIndent()
                            }
                        }

                        GlobalData.errorDialog(activity, errorsStr)
                    } else if (isComplete) {
                        GlobalData.Toast(activity, R.string.success_block_user)
                    } else {
                        GlobalData.Toast(activity, R.string.fail_block_user)
                    }
                }
            }
            val dataFetcher = DataFeacher(callback, true)
            dataFetcher.blockUser(userId, userType, "Community")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts at 2, so page 1 must be the list passed to the constructor. It advances only after a
     * successful load, so a failed page is requested again on the next trigger.
     */
    private var nextPage = 2

    fun setOnloadListener() {
        getAdapter().setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // a null item shows the loading row
                objectsModelList?.add(null)
                // Inserts the spinner row at the index the placeholder just took.
                notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                LoadData(nextPage)
            }
        })
    }

    fun showLoadMore() {
        // A null page model or a null nextPageUrl stops further paging.
        show_loading = allObjectModel?.nextPageUrl != null
    }

    fun getAdapter() : PostCommentsAdapter {
        return this
    }

    /**
     * Both branches first remove the last entry, which is the placeholder. With 20 comments plus
     * the placeholder, index 20 is removed and notifyItemRemoved(20) receives the new size, 20. If
     * the page adds 10 items, dataStart is 20 and notifyItemRangeInserted(20, 10) follows.
     */
    fun LoadData(newPage: Int) {
        val callback = object : DataFetcherCallBack {
            override fun Result(Result: Any?, Func: String?, isComplete: Boolean) {
                // Remove loading item
                if (isComplete) {
                    if(objectsModelList != null) objectsModelList!!.removeAt(objectsModelList!!.size - 1)
                    notifyItemRemoved(objectsModelList?.size ?: 0)

                    val dataStart = objectsModelList?.size
                    val model = Result as ResultAPIModel<*>?
                    allObjectModel = model?.data as AllPostCommentsModel?
                    objectsModelList?.addAll(allObjectModel?.items ?: listOf())
                    nextPage++

                    // refreshing recycler view
                    notifyItemRangeInserted(dataStart ?: 0, (objectsModelList?.size ?: 0) - (dataStart ?: 0))
                } else {
                    if(objectsModelList != null) objectsModelList!!.removeAt(objectsModelList!!.size - 1)
                    notifyItemRemoved(objectsModelList?.size ?: 0)
                }
                // Runs in both branches, so isLoading is cleared even when the page request fails.
                setLoaded()
            }
        }
        val dataFetcher = DataFeacher(callback)
        dataFetcher.getPostComments(postId, newPage)
    }
}
