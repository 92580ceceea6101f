/*
 * Shows a list of comments in a RecyclerView, where a null entry in the list stands for a loading
 * row at the end. getItemViewType maps null entries to the loading type, onCreateViewHolder picks
 * the layout from that type, and onBindViewHolder fills a comment row with name, body, date,
 * avatar and an optional photo. The member read at construction decides whether rows show a menu
 * button, and the menu can lead to a confirm dialog and then a block request for the comment's
 * author. Tapping a photo opens a zoom screen with that one image. setOnloadListener registers a
 * listener that appends a null placeholder on the main thread and then calls LoadData with
 * nextPage.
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
import com.teltatro.que.databinding.RowCommentBinding
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.models.CommentModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.DateHandler

/**
 * objectsModelList is shared with the caller and is also changed here when a loading placeholder
 * is appended; click handlers read it by adapter position at the moment of the tap.
 */
class CommentsAdapter(
    private val activity: Activity,
    var objectsModelList: MutableList<CommentModel?>?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private val visibleThreshold: Int = 5
    var mOnLoadMoreListener: OnLoadMoreListener? = null
    private var isLoading = false
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    /**
     * Passed to LoadData each time more items are requested; this class reads it but never changes
     * it.
     */
    var nextPage = 2
    var show_loading = false
    var user: MemberModel? = null

    /**
     * The member is read only once, so if the login state changes later, menu visibility keeps
     * following the old value until a new adapter is built.
     */
    init {
        if (UtilityApp.isLogin())
            user = UtilityApp.getUserData()
    }


    /**
     * i is the value returned by getItemViewType; any value other than VIEW_TYPE_LOADING gets a
     * comment row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return if (i == VIEW_TYPE_LOADING) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.row_loading, viewGroup, false)
            LoadingViewHolder(view)
        } else {
            ProductsHolder(
                RowCommentBinding.inflate(
                    LayoutInflater.from(
                        activity
                    ), viewGroup, false
                )
            )
        }
    }


    /**
     * model!! relies on getItemViewType: only positions holding a non-null model are bound to a
     * ProductsHolder, and null entries get a LoadingViewHolder instead.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is ProductsHolder) {
            if (objectsModelList != null) {
                val model = objectsModelList!![i]
                viewHolder.binding.usernameTxt.text = model!!.name

                // Each optional field sets both its content and its visibility on every bind, so a
                // recycled row never keeps the text, date or image of the comment it showed
                // before.
                if (model?.body != null) {
                    viewHolder.binding.contentTxt.text = model.body;
                    viewHolder.binding.contentTxt.visibility =View.VISIBLE;
                } else{
                    viewHolder.binding.contentTxt.visibility =View.GONE;
                }

                if(model?.createdAt!=null) {
                    // Converts a 24-hour "yyyy-MM-dd HH:mm" value into a 12-hour "yyyy-MM-dd |
                    // hh:mm aa" form with an AM/PM marker, using the "en" argument.
                    viewHolder.binding.dateTxt.text = DateHandler.FormatDate4(
                        model?.createdAt ?: "",
                        "yyyy-MM-dd HH:mm",
                        "yyyy-MM-dd | hh:mm aa",
                        "en"
                    )
                }else{
                    viewHolder.binding.dateTxt.text = "";
                }

                try {
                    // The avatar is requested at a fixed 100 by 100 pixel size, and the avatar
                    // drawable is shown while it loads.
                    Glide.with(activity)
                        .asBitmap()
                        .load(model?.logo)
                        .placeholder(R.drawable.avatar)
                        .override(100, 100)
                        .into(viewHolder.binding.userImg)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // The menu button appears only for a logged-in member whose getIsTeacher is true;
                // guests and other members never see it.
                if (user != null) {
                    if (user!!.getIsTeacher()) {
                        viewHolder.binding.btnMenu.visibility = View.VISIBLE
                    } else {
                        viewHolder.binding.btnMenu.visibility = View.GONE
                    }
                } else {
                    viewHolder.binding.btnMenu.visibility = View.GONE
                }

                if (model?.photo != null) {
                    viewHolder.binding.img.visibility = View.VISIBLE;
                    try {
                        Glide.with(activity)
                            .asBitmap()
                            .load(model?.photo)
                            .placeholder(R.drawable.error_logo)
                            .into(viewHolder.binding.img)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    viewHolder.binding.img.visibility = View.GONE;
                }

            }
        } else if (viewHolder is LoadingViewHolder) {
            // A loading row only needs its progress bar set to indeterminate; it has no data to
            // bind.
            val loadingViewHolder = viewHolder
            loadingViewHolder.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        return objectsModelList?.size ?: 0
    }

    fun setLoaded() {
        isLoading = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    /**
     * Any null entry maps to the loading type, whatever its position in the list.
     */
    override fun getItemViewType(position: Int): Int {
        if (objectsModelList != null) {
            if (objectsModelList!![position] == null) {
                return VIEW_TYPE_LOADING
            }
        }
        return VIEW_TYPE_ITEM
    }

    /**
     * Only the "action_block_user" choice is acted on, and every other func from the menu is
     * ignored; a missing userId becomes 0 and a missing userType becomes an empty string.
     */
    private fun openMenuDialog(postCommentModel: CommentModel?, position: Int) {
        DialogFactory.menuDialog(activity, false,
            object : DataFetcherCallBack {
                override fun Result(res: Any?, func: String?, isSuccess: Boolean) {
                    if (func == "action_block_user") {
                        openConfirmBlockDialog(
                            postCommentModel?.userId ?: 0,
                            postCommentModel?.userType ?: ""
                        )
                    }
                }

            }
        )
    }

    private fun openConfirmBlockDialog(userId: Int, userType: String) {
        // Guests get the login dialog and nothing else, so no confirm dialog is shown and no block
        // request is sent.
        if (!UtilityApp.isLogin()) {
            DialogFactory.loginDialog(activity)
            return;
        }

        val clic = object : ConfirmDialog.Click {
            override fun click() {
                blockUser(userId, userType)
            }

        }
        DialogFactory.confirmDialog(
            activity, activity.getString(R.string.want_block_user),
            R.string.block,
            R.string.cancel2,
            clic, null,0
        )
    }

    /**
     * The progress dialog is hidden as the first step of the callback, so it closes on every
     * result path; the catch covers only errors thrown while the request is being set up.
     */
    private fun blockUser(userId: Int, userType: String) {
        try {
            GlobalData.progressDialog(activity, R.string.block_user);
            DataFeacher(object : DataFetcherCallBack {
                override fun Result(res: Any?, func: String?, isSuccess: Boolean) {
                    GlobalData.hideProgressDialog()
                    // When the error has details, the message becomes those details joined with a
                    // leading space on each. For example, details ["a", "b"] give " a b"; with no
                    // details, the default failure text is kept.
                    if (func == "error") {
                        val resultAPIModel: ResultAPIModel<*>? = res as ResultAPIModel<*>?
                        var errMsg: String = activity.getString(R.string.fail_block_user)
                        if (resultAPIModel?.error?.details != null) {
                            errMsg = ""
                            for (err in resultAPIModel.error?.details ?: arrayOf()) {
                                errMsg += " $err"
                            }
                        }
                        GlobalData.errorDialog(
                            activity,
                            errMsg
                        )
                    } else {
                        // For every func other than "error", the toast depends only on isSuccess.
                        if (isSuccess) {
                            GlobalData.Toast(activity, R.string.success_block_user)
                        } else {
                            GlobalData.Toast(activity, R.string.fail_block_user)
                        }

                    }
                }
            }, true)
                .blockUser(userId, userType, "Questin")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * getAdapter returns this adapter, so the listener is registered here.
     */
    fun setOnloadListener() {
        getAdapter().setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {

                // Append a null entry so the loading row is shown
                Handler(Looper.getMainLooper()).post(Runnable {
                    objectsModelList?.add(null)
                    // lastIndex is the index of the null entry just appended; the fallback 0 is
                    // used only when the list is null.
                    notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                })
                LoadData(nextPage);

            }
        })
    }

    fun LoadData(newPage: Int) {
    }


    /**
     * Listeners are attached once per holder and read bindingAdapterPosition when tapped, so they
     * act on whatever item the holder shows at that moment.
     */
    inner class ProductsHolder(var binding: RowCommentBinding) :
        RecyclerView.ViewHolder(binding.root!!) {
        init {

            binding.img.setOnClickListener {
                // A missing photo still opens the zoom screen, with a one-element list holding an
                // empty string, starting at index 0.
                var photo: String? = objectsModelList?.get(bindingAdapterPosition)?.photo;
                var imgArray: ArrayList<String> = ArrayList<String>();

                imgArray.add(photo ?: "");
                val intent = Intent(activity, ZoomImageActivity::class.java)
                intent.putExtra("key_images_pos", 0)
                intent.putStringArrayListExtra("key_IMAGES_LIST", imgArray)
                activity.startActivity(intent)

            }

            binding.btnMenu.setOnClickListener {
                // Passes the current model and its position to the menu, which uses the model's
                // userId and userType if blocking is chosen.
                openMenuDialog(objectsModelList!![bindingAdapterPosition], bindingAdapterPosition)
            }

        }

    }


    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar1)

    }

    fun getAdapter(): CommentsAdapter {
        return this;
    }


}
