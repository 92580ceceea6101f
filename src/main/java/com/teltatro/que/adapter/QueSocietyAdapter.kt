/*
 * Feeds a RecyclerView with a paged list of posts, banner ad slots and a trailing loading row, all
 * kept in one mixed list where a PostModel is a post, an AdvModel is an ad slot and a null is the
 * loading row. The init block copies the first page, inserts ad slots when the type is "all_posts"
 * and attaches a scroll listener. When a next-page URL exists and the last visible row is within
 * five of the end, the load-more listener appends a null row and calls LoadData with nextPage.
 * LoadData swaps that row for the fetched items, inserts ads again and calls setLoaded so
 * scrolling can trigger the next page.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.activity.PostDetailsActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DialogFactory
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.OnLoadMoreListener
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.RowQueSocietyBinding
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.models.AdvModel
import com.teltatro.que.models.AllPostsModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.PostModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.DateHandler
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The type string decides which endpoint LoadData calls and whether ad slots are inserted. The
 * RecyclerView must already have a LinearLayoutManager, because the scroll listener dereferences
 * it with !!.
 */
class QueSocietyAdapter(
    private val activity: Activity,
    rv: RecyclerView,
    objectModelList_: List<PostModel>?,
    allObjectModel_: AllPostsModel?,
    private val type: String // all_posts , my_posts , comments_posts
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These three values are what getItemViewType returns and what onCreateViewHolder switches on
     * to pick a layout.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private val VIEW_TYPE_BANNER_ADV = 2
    /**
     * Set to true when load-more fires and cleared by setLoaded at the end of the LoadData
     * callback, so only one page request runs at a time.
     */
    private var isLoading = false
    /**
     * With 20 rows and the last visible row at index 15, 20 <= 15 + 5 holds and the next page is
     * requested.
     */
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Starts at 2 because the constructor supplies page one. It advances only when a load succeeds
     * with a non-null item list.
     */
    private var nextPage = 2
    /**
     * Replaced by every loaded page. Its nextPageUrl alone decides whether more pages may be
     * requested.
     */
    private var allObjectModel = allObjectModel_
    var mOnLoadMoreListener: OnLoadMoreListener? = null
    private var show_loading = false
    /**
     * Entries are PostModel, AdvModel or null, and getItemViewType maps each to a view type, so a
     * position's meaning depends on the ads inserted before it.
     */
    private val objectsModelList: MutableList<Any?> = ArrayList()
    var adPosition = 8
    /**
     * The list index for the next ad slot. It keeps growing across pages, so spacing continues
     * from where the previous page stopped.
     */
    var lastAdPosition = adPosition
    var user: MemberModel? = null
    var adRequest: AdRequest? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.row_loading, viewGroup, false)
            LoadingViewHolder(view)
        } else if (viewType == VIEW_TYPE_BANNER_ADV) {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.row_admob_banner, viewGroup, false)
            AdMobViewHolder(view)
        } else {
            val binding = RowQueSocietyBinding.inflate(LayoutInflater.from(activity), viewGroup, false)
            val holder = ProductsHolder(binding)
            holder
        }
    }


    /**
     * Fills the row by view type: a post gets its text, date, media, menu visibility and a
     * background colour chosen by its list position. An ad slot loads or reuses its AdView.
     */
    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, i: Int) {
        if (viewholder is ProductsHolder) {
            val model = objectsModelList[i] as PostModel

            viewholder.binding.postContentTxt.text = model.post
            viewholder.binding.channelTxt.text = "＠" + model.channel_name
            viewholder.binding.commentsCountTxt.text = model.count_comments.toString()


            // The server timestamp is turned into epoch time and then into relative text. A null
            // timestamp shows a dash.
            if (model.updatedAt != null) {
                viewholder.binding.dateTxt.text = DateHandler.getTimeAgo2(DateHandler.GetDateTimeLong(model.updatedAt))
            } else {
                viewholder.binding.dateTxt.text = "-"
            }

            // The menu button is shown only when a logged-in member is a teacher. Otherwise it is
            // hidden.
            if (user != null) {
                if (user!!.getIsTeacher()) {
                    viewholder.binding.btnMenu.visibility = View.VISIBLE
                } else {
                    viewholder.binding.btnMenu.visibility = View.GONE
                }
            } else {
                viewholder.binding.btnMenu.visibility = View.GONE
            }

            if (model.mediaUrl != null && model.mediaUrl!!.isNotEmpty()) {
                viewholder.binding.lyPostImg.visibility = View.VISIBLE
                try {

                    // The image is requested at 1024 by 512. A loading failure is only printed,
                    // and the row stays visible.
                    Glide.with(viewholder.itemView.getContext())
                        .asBitmap()
                        .load(model.mediaUrl)
                        .override(1024, 512)
                        .placeholder(R.drawable.error_logo)
                        .into(viewholder.binding.postImg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The video icon overlays the thumbnail only for video posts.
                if (model.isVideo) {
                    viewholder.binding.ivVideo.visibility = View.VISIBLE
                } else {
                    viewholder.binding.ivVideo.visibility = View.GONE
                }

            } else {
                viewholder.binding.lyPostImg.visibility = View.GONE
            }

            (viewholder as ProductsHolder).binding.rowLY.setBackgroundColor(
                ContextCompat.getColor(activity, getPostBackgroundColor(i))
            )

        } else if (viewholder is LoadingViewHolder) {
            viewholder.progressBar.isIndeterminate = true
        } else if (viewholder is AdMobViewHolder) {
            val model = objectsModelList[i] as AdvModel
            // The AdView is cached on the model and the holder is tagged with the slot it shows, so
            // a slot loads again only when bound to a holder that is not already showing it.
            if (model.adView == null || viewholder.itemView.tag !== model) {
                model.adView = viewholder.adView
                viewholder.itemView.tag = model

                viewholder.loadingLY.visibility = View.VISIBLE
                viewholder.adView?.visibility = View.GONE

                // Ad slots exist only for "all_posts", and that same case builds adRequest in
                // init, so it is non-null here.
                model.adView?.loadAd(adRequest!!)

                model.adView?.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        viewholder.loadingLY.visibility = View.GONE
                        viewholder.adView?.visibility = View.VISIBLE

                    }

                    // On failure the spinner goes away but the AdView stays hidden.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        viewholder.loadingLY.visibility = View.GONE
                    }

                    override fun onAdOpened() {

                    }

                    override fun onAdClosed() {

                    }
                }
            } else {
                // The slot already loaded in this holder, so the existing AdView is shown without
                // a new request.
                viewholder.loadingLY.visibility = View.GONE
                viewholder.adView = model.adView
                viewholder.adView?.visibility = View.VISIBLE
            }
        }
    }


    override fun getItemCount(): Int {
        return objectsModelList.size
    }


    /**
     * Called at the end of every LoadData callback, on success and on failure, to allow the next
     * load-more.
     */
    fun setLoaded() {
        isLoading = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById<View>(R.id.progressBar1) as ProgressBar

    }

    /**
     * Its click handlers read bindingAdapterPosition when the click happens, so they still act on
     * the right item after inserts and removals.
     */
    inner class ProductsHolder(var binding: RowQueSocietyBinding) : RecyclerView.ViewHolder(binding.root) {

        init {

            itemView.setOnClickListener {
                // Guards the cast, since the list also holds ads and the loading null.
                if (objectsModelList[bindingAdapterPosition] is PostModel) {
                    val model = objectsModelList[bindingAdapterPosition] as PostModel

                    val intent = Intent(activity, PostDetailsActivity::class.java)
                    // Passes the same colour resource the row was bound with, so the details
                    // screen matches it.
                    intent.putExtra("key_color_id", getPostBackgroundColor(bindingAdapterPosition))
                    intent.putExtra("key_post_id", model.id)
                    intent.putExtra("key_post_model", model)
                    // The row layout is the shared element, matched by the transition name
                    // "post_data".
                    val pairs = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        binding.rowLY,
                        "post_data"
                    )
                    activity.startActivity(intent, pairs.toBundle())
                }
            }

            binding.btnMenu.setOnClickListener {
                val model = objectsModelList[bindingAdapterPosition] as PostModel
                val userId = model.userId
                val userType = model.userType
                // A missing user type is sent as an empty string.
                openMenuDialog(userId, userType ?: "")
            }
        }
    }

    inner class AdMobViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val loadingLY: ProgressBar = itemView.findViewById(R.id.loadingLY)
        var adView: AdView? = itemView.findViewById(R.id.adView)
    }

    init {

        // A null first page gives an empty list.
        objectsModelList.addAll(objectModelList_ ?: ArrayList())

        lastAdPosition = adPosition

        // The logged-in member is read here and then used by every bind to decide menu visibility.
        if (UtilityApp.isLogin()) {
            user = UtilityApp.getUserData()
        }

        if (type == "all_posts") {
            adRequest = AdRequest.Builder().build()
            initListAds()
        }

        val linearLayoutManager = rv.layoutManager as LinearLayoutManager?
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // totalItemCount includes ad slots and any loading row, not just posts.
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                // Recomputed on every scroll, so it reflects the most recently loaded page.
                showLoadMore()

                if (show_loading && !isLoading) {
                    if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                        // End has been reached
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        // Set even when no listener is attached, which stops further triggers
                        // until setLoaded runs.
                        isLoading = true
                    }
                }
            }
        })
        // Installs the adapter's own listener, so load-more goes through LoadData unless the
        // public setter replaces it.
        setOnloadListener()
    }

    override fun getItemViewType(position: Int): Int {
        return if (objectsModelList[position] == null) {
            VIEW_TYPE_LOADING
        } else if (objectsModelList[position] is AdvModel) {
            VIEW_TYPE_BANNER_ADV
        } else {
            VIEW_TYPE_ITEM
        }
    }


    // Inserts an ad placeholder every adPosition items
    private fun initListAds() {
        while (true) {
            // With 20 posts, slots go in at index 8 (size 21), then 16 (size 22). Then 24 > 22
            // stops the loop. Using > lets a slot land exactly at the end, so 8 posts also get one
            // at index 8.
            if (lastAdPosition > objectsModelList.size) {
                break
            }
            objectsModelList.add(lastAdPosition, AdvModel())
            lastAdPosition += adPosition
        }
    }

    /**
     * Returns a colour resource id, not a colour. The caller resolves it with ContextCompat.
     */
    private fun getPostBackgroundColor(pos: Int): Int {
        val colors = intArrayOf(
            R.color.society_1,
            R.color.society_2,
            R.color.society_3,
            R.color.society_4,
            R.color.society_5,
            R.color.society_6,
            R.color.society_7,
            R.color.society_8,
            R.color.society_9,
            R.color.society_10
        )
        // Position 13 gives index 3, so society_4. Ad slots take positions too, so colours cycle
        // over all rows, not only posts.
        val i = pos % 10
        return colors[i]
    }

    /**
     * Of the menu results, only "action_block_user" is acted on. Any other method is ignored.
     */
    private fun openMenuDialog(userId: Int, userType: String) {
        DialogFactory.menuDialog(activity, false, object : DataFetcherCallBack {
            override fun Result(`object`: Any?, method: String?, success: Boolean) {
                when (method) {
                    "action_block_user" -> {
                        run { openConfirmBlockDialog(userId, userType) }
                    }
                }
            }
        })
    }


    /**
     * Guests get the login dialog. Members must confirm before blockUser runs.
     */
    private fun openConfirmBlockDialog(userId: Int, userType: String) {
        if (UtilityApp.isLogin()) {
            val listener: ConfirmDialog.Click = object : ConfirmDialog.Click {
                override fun click() {
                    blockUser(userId, userType)
                }
            }
            DialogFactory.confirmDialog(
                activity,
                activity.getString(R.string.want_block_user),
                R.string.block,
                R.string.cancel2,
                listener,
                null,
                0
            )
        } else {
            DialogFactory.loginDialog(activity)
        }
    }

    private fun blockUser(userId: Int, userType: String) {
        try {
            // The progress dialog opened here is closed first thing in the callback, whatever the
            // result.
            GlobalData.progressDialog(activity, R.string.block_user)
            DataFeacher(object : DataFetcherCallBack {
                override fun Result(`object`: Any?, method: String?, success: Boolean) {
                    GlobalData.hideProgressDialog()
                    // An "error" result carries a ResultAPIModel whose error details, when
                    // present, become the message.
                    if (method == "error") {
                        val response = `object` as ResultAPIModel<*>?
                        var message = activity.getString(R.string.fail_block_user)
                        // Server error details replace the generic failure text, joined by spaces.
                        if (response?.error?.details != null) {
                            message = ""
                            for (detail in response?.error?.details ?: arrayOf()) {
                                message += if (message.isEmpty()) detail else " $detail"
                            }
                        }
                        GlobalData.errorDialog(activity, message)
                    } else if (success) {
                        GlobalData.Toast(activity, R.string.success_block_user)
                    } else {
                        GlobalData.Toast(activity, R.string.fail_block_user)
                    }
                }
            }, true).blockUser(userId, userType, "Community")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnloadListener() {
        getAdapter().setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The null makes getItemViewType return the loading type, so a spinner row appears
                // at the end until LoadData removes it.
                objectsModelList.add(null)
                notifyItemInserted(objectsModelList.lastIndex)
                LoadData(nextPage)
            }
        })
    }

    fun showLoadMore() {
        // Load-more stays off once a page arrives without a next-page URL, or when no page model
        // exists.
        show_loading = allObjectModel != null && allObjectModel!!.nextPageUrl != null
    }

    /**
     * Expects the last list entry to be the loading null added by the load-more listener, because
     * both outcomes remove the last entry.
     */
    fun LoadData(newPage: Int) {

        val dataFeacher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(`object`: Any?, method: String?, Success: Boolean) {
                if (Success) {
                    objectsModelList.removeAt(objectsModelList.lastIndex)
                    // The list has already shrunk, so size is the index the removed row had.
                    notifyItemRemoved(objectsModelList.size)
                    // The new items start here, right after the removed loading row.
                    val pos = objectsModelList.size
                    val model = `object` as ResultAPIModel<*>?
                    allObjectModel = model?.data as AllPostsModel?
                    val objects_list: List<PostModel>? = allObjectModel?.items

                    // A page with no item list adds nothing and leaves nextPage unchanged.
                    // allObjectModel is still replaced, so its nextPageUrl still governs further
                    // loads.
                    if (objects_list != null) {
                        objectsModelList.addAll(objects_list)
                        if (type == "all_posts") {
                            // Continues ad insertion from lastAdPosition across the newly appended
                            // posts, so the inserted range holds both.
                            initListAds()
                        }
                        nextPage++
                        notifyItemRangeInserted(pos, objectsModelList.size - pos)
                    }
                } else {
                    // On failure only the loading row goes. nextPage is unchanged, so the next
                    // trigger asks for the same page again.
                    objectsModelList.removeAt(objectsModelList.lastIndex)
                    notifyItemRemoved(objectsModelList.size)
                }
                setLoaded()
            }
        })

        // Any type other than "my_posts" or "comments_posts" fetches all posts.
        if (type == "my_posts") {
            dataFeacher.getMyPosts(newPage)
        } else if (type == "comments_posts") {
            dataFeacher.getMyCommentPosts(newPage)
        } else {
            dataFeacher.getAllPosts(newPage)
        }
    }

    fun getAdapter(): QueSocietyAdapter {
        return this
    }

}
