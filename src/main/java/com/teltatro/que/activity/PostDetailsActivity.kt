/*
 * Shows one post with its media, like count and comments, and lets the user comment with an
 * optional image, like or unlike the post, and, as a teacher, open a menu to delete the post or
 * block its author. onCreate reads the post id, a background color and a notification flag from
 * the intent. If a post model was also passed, it is drawn at once and refreshed quietly;
 * otherwise the screen waits behind a loading view. Each network call goes through a DataFeacher
 * whose DataFetcherCallBack applies the result inside lifecycleScope.launchWhenCreated. postModel,
 * photoFile and the isLoadPost and isLoadComments flags are shared by those callbacks, the click
 * handlers and onResume.
 */
package com.teltatro.que.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aminography.choosephotohelper.ChoosePhotoHelper
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.adapter.PostCommentsAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.DialogFactory
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityPostDetailsBinding
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.dialogs.PickImageDialog
import com.teltatro.que.models.AllPostCommentsModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.PostModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.DateHandler
import com.teltatro.que.utils.FileUtil
import com.teltatro.que.utils.NumberHandler
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat
import java.io.File
import java.io.IOException

class PostDetailsActivity : ActivityBase() {
    lateinit var binding: ActivityPostDetailsBinding

    /**
     * Taken from the "key_post_id" extra and stays 0 without extras; that value is still sent to
     * getPostDetails, getPostComments, sendComment and deletePost.
     */
    var postId = 0
    /**
     * Color resource id for the row background; 0 means none was passed, and the layout's own
     * background is kept.
     */
    var colorId = 0
    /**
     * Post currently drawn; replaced by the server copy when getPostDetails succeeds and changed
     * in place by likeUnlike.
     */
    var postModel: PostModel? = null
    var isFav = false
    /**
     * Last comments response; PostCommentsAdapter receives both its items and the model itself.
     */
    var allPostCommentsModel: AllPostCommentsModel? = null
    /**
     * True when the screen was opened from a notification, in which case onBackPressed restarts
     * the main activity in a fresh task instead of popping this screen.
     */
    var isNotify = false
    /**
     * Rebuilt for every camera capture in PickImage and kept so that onActivityResult can forward
     * results to it.
     */
    var choosePhotoHelper: ChoosePhotoHelper? = null
    /**
     * Image attached to the next comment; set by the camera or gallery path and cleared after a
     * successful send.
     */
    var photoFile: File? = null
    /**
     * Non-null only while the dialog exists; its dismiss listener resets it, so the next call
     * builds a new dialog.
     */
    var pickImageDialog: PickImageDialog? = null
    var confirmDialog: ConfirmDialog? = null
    /**
     * Set once a post fetch succeeds; onResume uses it to hide the loading view, and onViewClicked
     * uses it to decide what the refresh button reloads.
     */
    var isLoadPost = false
    /**
     * Set as soon as any comments response arrives, whether it succeeded or failed.
     */
    var isLoadComments = false
    var user: MemberModel? = null
    /**
     * Request code that onActivityResult matches for the gallery chooser.
     */
    val REQUEST_PICK_IMAGE = 11

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.post_details)

        val extras = intent.extras
        if (extras != null) {
            postId = extras.getInt("key_post_id")
            colorId = extras.getInt("key_color_id")
            isNotify = extras.getBoolean("key_is_notify")
        }
        // The typed getSerializableExtra overload is used from API 33 (TIRAMISU) on, and the
        // untyped call with a cast is used on older versions.
        postModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "key_post_model",
                PostModel::class.java
            )
        } else {
            intent.getSerializableExtra("key_post_model") as PostModel?
        }
        // user is set only for a logged-in member; initData relies on it staying null to hide the
        // teacher menu.
        if (UtilityApp.isLogin()) {
            user = UtilityApp.userData
        }
        binding.rv.layoutManager = LinearLayoutManager(activiy)
        if (colorId != 0) {
            binding.rowLY.setBackgroundColor(ContextCompat.getColor(activiy, colorId))
        }
        // With a passed model, initData(true) draws it and loads comments, while
        // getPostDetails(false) refreshes it without showing the loading or error views. Without
        // one, getPostDetails(true) shows the loading view and, on success, calls initData(true),
        // which loads comments.
        if (postModel != null) {
            initData(true)
            getPostDetails(false)
        } else {
            getPostDetails(true)
        }
        setListeners()
    }

    /**
     * Puts views back into their finished state when the screen returns, so a loading view left
     * visible is hidden once data has arrived.
     */
    override fun onResume() {
        super.onResume()
        if (isLoadPost) {
            binding.loadingProgressParent.loadingProgressLY.visibility = View.GONE
            binding.dataLY.visibility = View.VISIBLE
        }
        if (isLoadComments) {
            binding.loadingComments.visibility = View.GONE
        }
    }

    /**
     * Most buttons go through onViewClicked, which switches on the view id; the comments error
     * layout's refresh button calls getPostComments directly.
     */
    private fun setListeners() {
        binding.failGetDataParent.refreshBtn.setOnClickListener { onViewClicked(it) }
        binding.failGetCommentsParent.refreshBtn.setOnClickListener { getPostComments() }
        binding.sendBtn.setOnClickListener { onViewClicked(it) }
        binding.attachImgBtn.setOnClickListener { onViewClicked(it) }
        binding.postImg.setOnClickListener {
            onViewClicked(it)
        }
        binding.btnLike.setOnClickListener { onViewClicked(it) }
        binding.btnMenu.setOnClickListener { onViewClicked(it) }
    }

    /**
     * Fills every post view from postModel. loadComments is true on a first draw and false on a
     * silent refresh, so a silent refresh redraws the post without fetching comments again.
     */
    fun initData(loadComments: Boolean) {
        binding.postContentTxt.text = postModel?.post
        binding.channelTxt.text = "＠" + postModel?.channel_name
        binding.commentsCountTxt.text = postModel?.count_comments.toString()
        // updatedAt is parsed to a long and shown as relative time; a missing date shows "-".
        if (postModel?.updatedAt != null) {
            binding.dateTxt.text =
                DateHandler.getTimeAgo2(DateHandler.GetDateTimeLong(postModel?.updatedAt))
        } else {
            binding.dateTxt.text = "-"
        }
        // The media block appears only for a non-empty mediaUrl. A video still shows the image
        // loaded from that same URL, with ivVideo drawn over it.
        if (postModel?.mediaUrl != null && postModel?.mediaUrl!!.isNotEmpty()) {
            binding.lyPostImg.visibility = View.VISIBLE
            try {
                // Glide loads a software bitmap (disallowHardwareConfig) with a target size of
                // 1024 by 512 pixels and shows error_logo while loading.
                Glide.with(activiy).asBitmap()
                    .disallowHardwareConfig()
                    .load(postModel?.mediaUrl)
                    .override(1024, 512)
                    .placeholder(R.drawable.error_logo)
                    .into(binding.postImg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (postModel?.isVideo == true) {
                binding.ivVideo.visibility = View.VISIBLE
            } else {
                binding.ivVideo.visibility = View.GONE
            }
        } else {
            binding.lyPostImg.visibility = View.GONE
        }
        initLikesCount()
        if (loadComments) {
            getPostComments()
        }
        // The menu button appears only for a logged-in user whose getIsTeacher() returns true.
        if (user != null && user?.getIsTeacher()!!) {
            binding.btnMenu.visibility = View.VISIBLE
        } else {
            binding.btnMenu.visibility = View.GONE
        }
    }

    /**
     * A new adapter is built on every successful comment load, so the list is replaced rather than
     * extended.
     */
    fun initAdapter() {
        val adapter = PostCommentsAdapter(
            activiy,
            binding.rv,
            allPostCommentsModel?.items,
            allPostCommentsModel,
            postId
        )
        binding.rv.adapter = adapter
    }

    /**
     * showLoading decides whether the loading and failure layouts are shown. A silent call (false)
     * still hides the loading view and can change the failure text, but never shows the failure
     * layout, so a post drawn earlier stays on screen.
     */
    private fun getPostDetails(showLoading: Boolean) {
        if (showLoading) {
            binding.loadingProgressParent.loadingProgressLY.visibility = View.VISIBLE
            binding.failGetDataParent.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        binding.failGetDataParent.failTxt.text = getString(R.string.fail_to_get_data)
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(data: Any?, result: String?, isSuccess: Boolean) {
                lifecycleScope.launchWhenCreated {
                    binding.loadingProgressParent.loadingProgressLY.visibility = View.GONE
                    // "no connection" is checked before the data is cast, because that result
                    // carries no API model.
                    if (result == "no connection") {
                        if (showLoading) {
                            binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                        }
                        binding.failGetDataParent.failTxt.text =
                            getString(R.string.no_internet_connection)
                    } else {
                        // The data is expected to be a ResultAPIModel wrapping a PostModel; a null
                        // wrapper or a null inner post is treated as failure.
                        val obj = data as ResultAPIModel<*>?
                        val fetchedPost = obj?.data as PostModel?
                        if (isSuccess && fetchedPost != null) {
                            postModel = fetchedPost
                            isLoadPost = true
                            binding.dataLY.visibility = View.VISIBLE
                            // Passing showLoading on means comments are fetched only when this was
                            // the loud first load.
                            initData(showLoading)
                        } else {
                            if (showLoading) {
                                binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }).getPostDetails(postId)
    }


    /**
     * Resets the comment area to a loading state before every request, so a retry or the reload
     * after sending starts clean; only page 1 is requested.
     */
    fun getPostComments() {
        binding.loadingComments.visibility = View.VISIBLE
        binding.failGetCommentsParent.failGetDataLY.visibility = View.GONE
        binding.noDataLY.visibility = View.GONE
        binding.rv.visibility = View.GONE
        binding.failGetCommentsParent.failTxt.text = getString(R.string.fail_to_get_data)
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(data: Any?, result: String?, isSuccess: Boolean) {
                lifecycleScope.launchWhenCreated {
                    binding.loadingComments.visibility = View.GONE
                    // Set for every response, so onResume also hides the spinner after errors.
                    isLoadComments = true

                    if (result == "no connection") {
                        binding.failGetCommentsParent.failGetDataLY.visibility = View.VISIBLE
                        binding.failGetCommentsParent.failTxt.text =
                            getString(R.string.no_internet_connection)
                    } else {
                        val obj = data as ResultAPIModel<*>?
                        if (isSuccess) {
                            allPostCommentsModel = obj?.data as AllPostCommentsModel?
                            if (allPostCommentsModel?.items != null && allPostCommentsModel?.items?.size!! > 0)
                            {
                                binding.rv.visibility = View.VISIBLE
                                binding.noDataLY.visibility = View.GONE
                                initAdapter()
                            } else {
                                binding.noDataLY.visibility = View.VISIBLE
                                binding.rv.visibility = View.GONE
                            }
                        } else {
                            binding.failGetCommentsParent.failGetDataLY.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }).getPostComments(postId, 1)
    }

    /**
     * The trimmed text is passed through NumberHandler.arabicToDecimal before the empty check, so
     * whitespace-only input marks the field with an error and sends nothing.
     */
    private fun sendComment() {
        try {
            val comment =
                NumberHandler.arabicToDecimal(binding.commentTxt.text.toString().trim())
            if (comment.isEmpty()) {
                binding.commentTxt.error = getString(R.string.empty_comment)
            } else {
                // The progress dialog stays up until the callback arrives, and the callback hides
                // it before doing anything else.
                GlobalData.progressDialog(activiy, R.string.send_comment)
                DataFeacher(object : DataFetcherCallBack {
                    override fun Result(data: Any?, result: String?, isSuccess: Boolean) {
                        GlobalData.hideProgressDialog()
                        lifecycleScope.launchWhenCreated {
                            // On "error", each API error detail becomes its own line; after
                            // trimIndent, the details "a" and "b" give "a\nb\n". Without details,
                            // the generic failure text is shown.
                            if (result == "error") {
                                val obj = data as ResultAPIModel<*>?
                                var errorMsg = getString(R.string.fail_send_comment)
                                if (obj?.error?.details != null) {
                                    errorMsg = ""
                                    for (detailsModel in obj.error?.details ?: arrayOf()) {
                                        val `val` = """
                                 $detailsModel
                                 
                                 """.trimIndent()
                                        errorMsg = errorMsg + `val`
                                    }
                                }
                                GlobalData.errorDialog(activiy, errorMsg)
                            } else if (isSuccess) {
                                binding.commentTxt.setText("")
                                photoFile = null
                                binding.attachImg.visibility = View.GONE
                                Toast(R.string.success_send_comment)
                                getPostComments()
                            } else {
                                Toast(R.string.fail_send_comment)
                            }
                        }
                    }
                }, true).sendPostComment(postId, comment, photoFile)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * An existing dialog is reused. Confirming runs deletePost, and dismissing clears the
     * reference so a later call builds a new dialog.
     */
    private fun openConfirmDeleteDialog() {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(
                activiy,
                getString(R.string.delete_post),
                R.string.delete,
                R.string.cancel2,
                object : ConfirmDialog.Click {
                    override fun click() {
                        deletePost()
                    }
                },
                null,
                0
            )
            confirmDialog!!.setOnDismissListener(DialogInterface.OnDismissListener {
                confirmDialog = null
            })
        }
    }

    /**
     * Error handling follows sendComment. On success the activity finishes, and on any other
     * result a failure toast is shown.
     */
    private fun deletePost() {
        try {
            GlobalData.progressDialog(activiy, R.string.delete_post)
            DataFeacher(object : DataFetcherCallBack {
                override fun Result(data: Any?, result: String?, isSuccess: Boolean) {
                    GlobalData.hideProgressDialog()
                    lifecycleScope.launchWhenCreated {
                        if (result == "error") {
                            val obj = data as ResultAPIModel<*>?
                            var errorMsg = getString(R.string.fail_delete_post)
                            if (obj?.error?.details != null) {
                                errorMsg = ""
                                for (detailsModel in obj.error?.details ?: arrayOf()) {
                                    val `val` = """
                                 $detailsModel
                                 
                                 """.trimIndent()
                                    errorMsg = errorMsg + `val`
                                }
                            }
                            GlobalData.errorDialog(activiy, errorMsg)
                        } else if (isSuccess) {
                            // The += keeps whatever REFRESH_POSTS already held and appends
                            // ",all_posts,my_posts".
                            GlobalData.REFRESH_POSTS += ",all_posts" + ",my_posts"
                            Toast(R.string.success_delete_post)
                            finish()
                        } else {
                            Toast(R.string.fail_delete_post)
                        }
                    }
                }
            }, true).deletePost(postId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The label is the formatted like count, then a space, then the like string. A null post
     * counts as 0 likes and shows the empty heart.
     */
    private fun initLikesCount() {
        binding.tvLikesCount.text =
            GlobalData.formatLargeCount(activiy, postModel?.likes ?: 0) + ' ' + getString(R.string.like)
        if (postModel != null && postModel!!.getIsLiked()) {
            binding.ivLike.setImageDrawable(ContextCompat.getDrawable(activiy, R.drawable.ic_favorite_fill))
        } else {
            binding.ivLike.setImageDrawable(ContextCompat.getDrawable(activiy, R.drawable.ic_favorite_empty))
        }
    }

    /**
     * GlobalData.likeUnlike reports the applied action in data and a status in str. With a post
     * that is not liked and has 5 likes, tapping sends "like". A "local" status sets isLiked and
     * raises the count to 6, while "success" only sets isLiked and leaves 5.
     */
    private fun likeUnlike(likeableId: Int, likeableType: String, action: String) {
        GlobalData.likeUnlike(activiy, likeableId, likeableType, action, object : DataFetcherCallBack {
            override fun Result(data: Any?, str: String?, isSuccess: Boolean) {
                lifecycleScope.launchWhenCreated {
                    if (str == "success" || str == "local") {
                        // This local action, read from data, shadows the parameter only inside
                        // this branch; the else branch below uses the requested action.
                        val action = data as String
                        if (action == "like") {
                            postModel?.isLiked = true
                            if (str == "local") {
                                postModel?.increaseLikes()
                            }
                        } else {
                            postModel?.isLiked = false
                            if (str == "local") {
                                postModel?.decreaseLikes()
                            }
                        }
                    } else {
                        // the request failed, so undo the optimistic change
                        if (action == "like") {
                            postModel?.isLiked = false
                            postModel?.decreaseLikes()
                        } else {
                            postModel?.isLiked = true
                            postModel?.increaseLikes()
                        }
                    }
                }
                initLikesCount()
            }
        })
    }

    /**
     * The menu reports the chosen entry by name in the callback's second argument.
     * "action_block_user" asks to block the post's author, "action_delete" asks to delete the
     * post, and any other value is ignored.
     */
    private fun openMenuDialog(menuPostModel: PostModel?) {
        DialogFactory.menuDialog(activiy, true, object : DataFetcherCallBack {
            override fun Result(data: Any?, func: String?, isSuccess: Boolean) {
                if (func == "action_block_user") {
                    openConfirmBlockDialog(menuPostModel?.userId, menuPostModel?.userType)
                } else if (func == "action_delete") {
                    openConfirmDeleteDialog()
                }
            }
        })
    }

    /**
     * A guest gets the login dialog instead of the block confirmation.
     */
    private fun openConfirmBlockDialog(userId: Int?, userType: String?) {
        if (!UtilityApp.isLogin()) {
            DialogFactory.loginDialog(activiy)
        } else {
            DialogFactory.confirmDialog(activiy,
                getString(R.string.want_block_user),
                R.string.block, R.string.cancel2, object : ConfirmDialog.Click {
                    override fun click() {
                        blockUser(userId, userType)
                    }
                },
                null,
                0
            )
        }
    }

    /**
     * A null userId becomes 0 and a null userType becomes "" before the request, and "Community"
     * is passed unchanged. Results are handled as in sendComment: error details are joined line by
     * line, and other outcomes show a toast.
     */
    private fun blockUser(userId: Int?, userType: String?) {
        try {
            GlobalData.progressDialog(activiy, R.string.block_user)
            DataFeacher(object : DataFetcherCallBack {
                override fun Result(data: Any?, result: String?, isSuccess: Boolean) {
                    GlobalData.hideProgressDialog()
                    lifecycleScope.launchWhenCreated {
                        if (result == "error") {
                            val obj = data as ResultAPIModel<*>?
                            var errorMsg = getString(R.string.fail_block_user)
                            if (obj?.error?.details != null) {
                                errorMsg = ""
                                for (detailsModel in obj.error?.details ?: arrayOf()) {
                                    val `val` = """
                                 $detailsModel
                                 
                                 """.trimIndent()
                                    errorMsg = errorMsg + `val`
                                }
                            }
                            GlobalData.errorDialog(activiy, errorMsg)
                        } else if (isSuccess) {
                            Toast(R.string.success_block_user)
                        } else {
                            Toast(R.string.fail_block_user)
                        }
                    }
                }
            }).blockUser(userId ?: 0, userType ?: "", "Community")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Camera and both storage permissions are requested together. PickImage runs only from
     * onGrant, and a denial shows a toast. Exceptions from the builder are only logged.
     */
    private fun openPicker() {
        try {
            val permissionCompat = PermissionCompat.Builder(activiy)
            permissionCompat.addPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            permissionCompat.addPermissionRationale(getString(R.string.should_allow_permission))
            permissionCompat.addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                override fun onGrant() {
                    PickImage()
                }

                override fun onDenied(permission: String) {
                    Toast(R.string.some_permission_denied)
                }
            })
            permissionCompat.build().request()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog reports "capture" or "pick". A capture copies the returned Uri to a file with
     * FileUtil.from and previews it. A pick opens an image chooser whose result comes back through
     * onActivityResult with REQUEST_PICK_IMAGE.
     */
    private fun PickImage() {
        if (pickImageDialog == null) {
            pickImageDialog = PickImageDialog(activiy, object : DataFetcherCallBack {
                override fun Result(data: Any?, result: String?, isSuccess: Boolean) {
                    if (result == "capture") {
                        // Each capture builds a new helper that replaces the old one, so
                        // onActivityResult forwards results to the latest helper.
                        choosePhotoHelper = ChoosePhotoHelper.with(activiy).asUri().build {
                            try {
                                val file = FileUtil.from(activiy, it!!)
                                photoFile = file
                                binding.attachImg.visibility = View.VISIBLE
                                try {
                                    Glide.with(this@PostDetailsActivity)
                                        .asBitmap()
                                        .load(it)
                                        .into(binding.attachImg)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        // takePhoto is called after build, so the result callback is already
                        // registered.
                        choosePhotoHelper?.takePhoto()
                    } else if (result == "pick") {
                        val intent = Intent()
                        intent.type = "image/*"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(
                            Intent.createChooser(intent, ""),
                            REQUEST_PICK_IMAGE
                        )
                    }
                }
            })
            pickImageDialog!!.setOnDismissListener(DialogInterface.OnDismissListener {
                pickImageDialog = null
            })
        }
    }

    public override fun onBackPressed() {
        if (isNotify) {
            val mainIntent = Intent(activiy, Constants.MAIN_ACTIVITY_CLASS)
            // NEW_TASK together with CLEAR_TASK clears the current task so the main activity
            // starts as its root, and then this screen finishes.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(mainIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Every result is first forwarded to choosePhotoHelper when one exists, which is how camera
     * captures reach its callback. Gallery results are handled only when the code matches and the
     * result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (choosePhotoHelper != null) {
            choosePhotoHelper!!.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            try {
                val uri = data?.data
                // A missing Uri throws at !!, and the outer catch logs the error, leaving
                // photoFile unchanged.
                val file = FileUtil.from(activiy, uri!!)
                photoFile = file
                binding.attachImg.visibility = View.VISIBLE
                try {
                    Glide.with(activiy)
                        .asBitmap()
                        .load(photoFile)
                        .into(binding.attachImg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                Log.e("FileSelectorActivity", "File select error", e)
            }
        }
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            // This refresh button belongs to the post failure layout. It reloads the post while
            // none has loaded yet, and otherwise reloads the comments.
            R.id.refreshBtn -> if (!isLoadPost) {
                getPostDetails(true)
            } else {
                getPostComments()
            }
            R.id.sendBtn -> sendComment()
            R.id.attachImgBtn -> openPicker()
            R.id.postImg -> {
                // A video opens VideoPlayerActivity with the media URL. An image opens
                // ZoomImageActivity with a one-item list at position 0, using "" when there is no
                // URL.
                if (postModel?.isVideo == true) {
                    val intent = Intent(activiy, VideoPlayerActivity::class.java)
                    intent.putExtra("key_video_url", postModel?.mediaUrl)
                    startActivity(intent)
                } else {
                    val urlPosters = ArrayList<String>()
                    urlPosters.add(
                        postModel?.mediaUrl?:""
                    )
                    val intent = Intent(activiy, ZoomImageActivity::class.java)
                    intent.putExtra("key_images_pos", 0)
                    intent.putStringArrayListExtra("key_IMAGES_LIST", urlPosters)
                    startActivity(intent)
                }
            }
            R.id.btnLike -> {
                // A liked post sends "unlike"; any other state, including a null post, sends
                // "like", with id 0 when the post is null.
                val action = if (postModel != null && postModel!!.getIsLiked()) {
                    "unlike"
                } else {
                    "like"
                }
                likeUnlike(postModel?.id ?: 0, "post", action)
            }
            R.id.btnMenu -> openMenuDialog(postModel)
        }
    }
}
