/*
 * Shows a pageable list of questions in a RecyclerView and loads further pages as the user nears
 * the end. The scroll listener calls the load-more listener, which appends a null placeholder row
 * and calls LoadData; LoadData's callback removes that placeholder, appends the new items,
 * advances nextPage and clears isLoading through setLoaded. Further pages are requested only while
 * the latest allObjectModel has a nextPageUrl. The row menu leads through a menu dialog and a
 * confirm dialog to a block-user request.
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
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.activity.AskQuestionDetailsActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DialogFactory
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.RowAskQuestionBinding
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.models.AllAskQuestionsModel
import com.teltatro.que.models.AskQuestionModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.DateHandler

/**
 * objectsModelList is shared with the paging code, and its null entries stand for the loading row.
 * type picks which list endpoint LoadData calls, and the four ids are passed only to the two
 * question-list endpoints.
 */
class AskQuestionsAdapter(
    private val activity: Activity,
    rv: RecyclerView,
    private var objectsModelList: MutableList<AskQuestionModel?>?,
    private var allObjectModel: AllAskQuestionsModel?,
    private val stageId: Int,
    private val termId: Int,
    private val subjectId: Int,
    private val subCatId: Int,
    private val type: String?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEW_TYPE_ITEM  = 0
    private val VIEW_TYPE_LOADING = 1
    private val VIEW_TYPE_NEXT_BACK = 2
    var mOnLoadMoreListener: OnLoadMoreListener? = null
    private var isLoading = false
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Paging starts when the last visible row is within five of the end: with 20 rows and last
     * visible index 15, 20 <= 15 + 5 holds.
     */
    private val visibleThreshold = 5
    private var show_loading = false
    /**
     * The first load-more asks for page 2, and the count goes up only after a response that
     * carries items.
     */
    private var nextPage = 2
    private var user: MemberModel? = null

    /* the adapter itself, used when registering the load-more listener */
    val adapter: AskQuestionsAdapter
        get() = this

    init {
        if (UtilityApp.isLogin()) {
            user = UtilityApp.getUserData()
        }
        // The RecyclerView must already have a LinearLayoutManager, because the scroll callback
        // dereferences this with !!.
        val linearLayoutManager = rv.layoutManager as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // show_loading is refreshed from the current allObjectModel on every scroll event,
                // so paging stops once a response arrives without a nextPageUrl.
                showLoadMore()
                if (show_loading) {
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        mOnLoadMoreListener?.onLoadMore()
                        // The flag stays set until LoadData's callback calls setLoaded, which
                        // keeps repeated scroll events from sending duplicate requests.
                        isLoading = true
                    }
                }
            }
        })
        // The adapter registers its own load-more handler, and any later setOnLoadMoreListener
        // call replaces it.
        setOnloadListener()
    }

    inner class ProductsHolder(var binding: RowAskQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The clicked row's adapter position selects the question, and its id is sent to
                // the details screen under "key_question_id".
                val item = objectsModelList!![bindingAdapterPosition]

                val intent=Intent(activity, AskQuestionDetailsActivity::class.java)
                intent.putExtra("key_question_id",item!!.id)
                activity.startActivity(intent)
            }

            binding.btnMenu.setOnClickListener {
                val question: AskQuestionModel? = if (objectsModelList != null) {
                    objectsModelList!![bindingAdapterPosition]
                } else
                    null

                // A missing question or user id becomes 0, and a missing userType becomes an empty
                // string, before the menu opens.
                val userId = if (question?.userId != null) {
                    question.userId
                } else {
                    0
                }

                val userType = question?.userType ?: ""

                openMenuDialog(userId,userType)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the loading type gets a normal question row.
        if (viewType == VIEW_TYPE_ITEM) {
            val view = RowAskQuestionBinding.inflate(LayoutInflater.from(activity),viewGroup,false)
            return ProductsHolder(view)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(activity).inflate(R.layout.row_loading, viewGroup, false)
            return LoadingViewHolder(view)
        }
        val view = RowAskQuestionBinding.inflate(LayoutInflater.from(activity),viewGroup,false)
        return ProductsHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsHolder) {
            if (objectsModelList != null) {
                // Null entries never reach this line because getItemViewType turns them into
                // loading rows.
                val item  = objectsModelList!![position]!!
                val itemHolder = holder
                itemHolder.binding.questionContentTxt.text = item.text


                // Joins subject and stage with a bar, for example "Math | Grade 5".
                val subjectName = item.subjectName +" | "+item.stageName
                itemHolder.binding.subjectNameTxt.text = subjectName

                itemHolder.binding.answersCountTxt.text = "${item.commentsCount} ${activity.getString(R.string.answers)}"


                if (item.updatedAt != null) {
                    val date = DateHandler.GetDateTimeLong(item.updatedAt)
                    val dateStr = DateHandler.getTimeAgo2(date)
                    itemHolder.binding.dateTxt.text = dateStr
                } else {
                    itemHolder.binding.dateTxt.text = "-"
                }

                // Only a logged-in user whose isTeacher is true sees the row menu.
                if (user != null && user!!.isTeacher == true) {
                    itemHolder.binding.btnMenu.visibility = View.VISIBLE
                } else {
                    itemHolder.binding.btnMenu.visibility = View.GONE
                }

                // The image view is shown only for a non-null, non-empty image string, and Glide
                // shows error_logo as the placeholder while the image loads.
                if (item.image != null && item.image?.length != 0) {
                    itemHolder.binding.questionImg.visibility = View.VISIBLE
                    try {
                        Glide.with(activity)
                            .asBitmap()
                            .load(item.image)
                            .placeholder(R.drawable.error_logo)
                            .into(itemHolder.binding.questionImg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    itemHolder.binding.questionImg.visibility = View.GONE
                }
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

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun getItemViewType(position: Int): Int {
        return if (objectsModelList!=null) {
            // A null entry is the loading placeholder added by the load-more handler.
            if (objectsModelList!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_ITEM
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar1)

    }

    /*открытие диалога с менюшкой */
    private fun openMenuDialog(userId: Int, userType: String) {
        // The menu dialog reports the chosen action through func, and only "action_block_user"
        // leads anywhere.
        DialogFactory.menuDialog(activity,
            false, object  : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, success: Boolean) {
                    if (func.equals("action_block_user")) {
                        openConfirmBlockDialog(userId,userType)
                    }
                }
            })
    }

    /*открытие диалога подтверждения блокировки*/
    private fun openConfirmBlockDialog(userId:Int,userType:String) {
        // Login is checked again here, and a logged-out user gets the login dialog instead of the
        // confirmation.
        if (!UtilityApp.isLogin()) {
            DialogFactory.loginDialog(activity)
            return
        }
        val clk: ConfirmDialog.Click = object : ConfirmDialog.Click {
            override fun click() {
                blockUser(userId,userType)
            }
        }
        DialogFactory.confirmDialog(
            activity, activity.getString(R.string.want_block_user),
            R.string.block, R.string.cancel2, clk, null, 0
        )
    }

    /*блокировка пользователя*/
    private fun blockUser(userId:Int, userType:String) {
        try {
            // The progress dialog opened here is hidden first thing in the callback, whatever the
            // outcome.
            GlobalData.progressDialog(activity, R.string.block_user)
            DataFeacher(object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, success: Boolean) {
                    GlobalData.hideProgressDialog()
                    // On "error", each entry in the server's detail list is put on its own line,
                    // and the generic failure text is used when there are no details.
                    if (func == "error") {
                        val model = obj as ResultAPIModel<*>?
                        var msg = activity.getString(R.string.fail_block_user)
                        if (model?.error?.details != null) {
                            val details = model.error?.details ?: emptyArray()
                            msg = ""
                            for (error in details) {
                                msg += "\n                                    $error\n                                    \n                                    ".trimIndent()
                            }
                        }
                        GlobalData.errorDialog(activity, msg)
                    } else {
                        // Outside the error path, the success flag alone decides which toast is
                        // shown.
                        if (success) {
                            GlobalData.Toast(activity, R.string.success_block_user)
                        } else {
                            GlobalData.Toast(activity, R.string.fail_block_user)
                        }
                    }
                }
            }, true).blockUser(userId, userType, "Direct")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnloadListener() {
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                if (objectsModelList != null) {
                    // At most one placeholder is added. The insert is posted to the main looper so
                    // the list is not changed from inside the scroll callback.
                    if (!objectsModelList!!.contains(null)) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            objectsModelList?.add(null)
                            notifyItemInserted(objectsModelList?.lastIndex ?: 0)
                        }
                    }
                }
                // The request starts right away, and its callback removes the list's last element
                // on the assumption that this is the placeholder.
                LoadData(nextPage)
            }
        })
    }

    fun showLoadMore() {
        var isNext = false
        if (allObjectModel != null) {
            if (allObjectModel!!.nextPageUrl != null) {
                isNext = true
            }
        }
        show_loading = isNext
    }

    fun LoadData(newPage: Int) {
        val data = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, success: Boolean) {
                if (objectsModelList != null) {
                    // Removes the placeholder, and then the old last index equals the new size.
                    // With 10 items plus the placeholder, index 10 is removed, size becomes 10,
                    // and notifyItemRemoved(10) follows.
                    objectsModelList!!.removeAt(objectsModelList?.lastIndex ?: 0)
                }
                notifyItemRemoved(objectsModelList!!.size)
                if (success) {
                    // index is the size before appending, so 10 existing and 10 new items give
                    // notifyItemRangeInserted(10, 10).
                    val index = objectsModelList?.size ?:0

                    // Replacing allObjectModel here lets the next showLoadMore see the new
                    // nextPageUrl.
                    val modelRAPI = obj as ResultAPIModel<*>?
                    allObjectModel = modelRAPI?.data as AllAskQuestionsModel?

                    if (allObjectModel?.items != null) {
                        objectsModelList?.addAll(
                            allObjectModel?.items ?: mutableListOf()
                        )
                        nextPage++
                        notifyItemRangeInserted(index, objectsModelList!!.size - index)

                    }
                }
                // Runs on failure too, so a later scroll retries the same page, because nextPage
                // was not advanced.
                setLoaded()
            }
        })

        // "comments_questions" and "main_questions" pick their own endpoints, and any other
        // non-null type loads the user's own questions. A null type loads the list filtered by
        // stage, term, subject and sub-category.
        if (type != null) {
            if (type=="comments_questions") {
                data.getMyCommentsQuestions(newPage)

            } else if (type=="main_questions") {
                data.getMainAskQuestions(stageId, newPage)

            } else {
                data.getMyQuestions(newPage)
            }
        } else {
            data.getAskQuestions(stageId,termId, subjectId,subCatId,newPage)
        }
    }

}
