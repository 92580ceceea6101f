/*
 * Shows one question fetched by id, with its text, answer, question and answer images and
 * comments, and lets the user comment with an optional image, toggle a favorite, share, or report
 * it. onCreate reads the id from the extras, sets up the comments list and calls
 * getQuestionDetails, whose callback stores questionModel and hands off to initData to fill every
 * view. The image path runs openPicker, then PickImage, then either the camera helper or the
 * gallery result in onActivityResult, and both set imageFile. sendComment later uploads imageFile.
 * A successful comment triggers a quiet reload that scrolls to the bottom.
 */
package com.teltatro.que.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.aminography.choosephotohelper.ChoosePhotoHelper
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.adapter.CommentsAdapter
import com.teltatro.que.adapter.ImagesAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityQuestionDetailsBinding
import com.teltatro.que.dialogs.PickImageDialog
import com.teltatro.que.models.CommentModel
import com.teltatro.que.models.ImageModel
import com.teltatro.que.models.QuestionModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.ActivityHandler
import com.teltatro.que.utils.FileUtil
import com.teltatro.que.utils.NumberHandler
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat
import java.io.File

class QuestionDetailsActivity : ActivityBase() {

    /**
     * Inflated in onCreate before any other view access; being lateinit, touching it earlier
     * throws.
     */
    lateinit var binding: ActivityQuestionDetailsBinding

    /**
     * Stays 0 when the extras lack "key_question_id"; the fetch, the favorite toggle, the comment
     * upload and the report screen all use it.
     */
    var questionId: Int = 0
    /**
     * Null until a fetch succeeds and replaced on every reload; initData and the share handler
     * dereference it with !!.
     */
    var questionModel: QuestionModel? = null
    /**
     * Seeded from the model in initData and flipped only after the server reports success, so the
     * star reflects confirmed state.
     */
    var isFav = false
    /**
     * When true, back navigation restarts the main screen as a new task instead of popping this
     * one.
     */
    var isNotify = false


    /**
     * Built at most once at a time; the dismiss listener nulls it so the next PickImage builds a
     * fresh dialog.
     */
    var pickImageDialog: PickImageDialog? = null
    /**
     * Attachment for the next comment; the camera or gallery path sets it, and the delete button
     * or a successful send clears it.
     */
    var imageFile: File? = null
    /**
     * Kept as a field so onActivityResult can forward camera results to it.
     */
    var choosePhotoHelper: ChoosePhotoHelper? = null

    /**
     * Rebuilt by initImages and handed to the zoom screen; the image click handler reads these
     * fields at tap time, so it sees the latest contents.
     */
    var questionImagesUrl = ArrayList<String>()
    var answerImagesUrl = ArrayList<String>()

    /**
     * Distinguishes the gallery chooser result in onActivityResult.
     */
    val REQUEST_PICK_IMAGE = 11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.question)

        // Without extras, questionId stays 0 and isNotify stays false.
        intent.extras?.let {
            questionId = it.getInt("key_question_id")
            isNotify = it.getBoolean("key_is_notify")
        }

        // Nested scrolling is off so the outer scrollLY container scrolls the comments together
        // with the rest of the page.
        binding.rv.setHasFixedSize(false)
        binding.rv.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(getActiviy()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.rv.layoutManager = layoutManager

        binding.toolBar.shareBtn.visibility = View.VISIBLE
        binding.toolBar.starBtn.visibility = View.VISIBLE

        // true selects the full-screen loading state; the fetch completes later, so listeners are
        // wired right after it starts.
        getQuestionDetails(true)


        initViewClicked()
    }

    /**
     * Precondition: questionModel is non-null, because the first three lines use !!. It is called
     * only from the fetch success branch. Each block below hides itself when its data is null or
     * empty.
     */
    fun initData() {
        binding.questionTxt.setText(questionModel!!.questionNumber)
        binding.pageTxt.text = questionModel!!.pageNumber.toString()
        binding.lessonNumberTxt.setText(questionModel!!.sectionNumber)


        if (!questionModel?.questionsImg.isNullOrEmpty()) {
            binding.questionImgRV.visibility = View.VISIBLE
            initImageAdapter(binding.questionImgRV, questionModel?.questionsImg ?: ArrayList<ImageModel>(), false)
        } else
            binding.questionImgRV.visibility = View.GONE

        if (!questionModel?.answerImg.isNullOrEmpty()) {
            binding.answerImgRV.visibility = View.VISIBLE
            initImageAdapter(binding.answerImgRV, questionModel?.answerImg ?: ArrayList<ImageModel>(), true)
        } else {
            binding.answerImgRV.visibility = View.GONE
        }

        if (!questionModel?.text.isNullOrEmpty()) {
            binding.contentTxt.visibility = View.VISIBLE
            binding.contentTxt.text = questionModel?.text
        } else
            binding.contentTxt.visibility = View.GONE

        if (!questionModel?.answer.isNullOrEmpty()) {
            binding.answerTxt.visibility = View.VISIBLE
            binding.answerTxt.text = questionModel?.answer
        } else
            binding.answerTxt.visibility = View.GONE

        // An adapter is attached only when at least one comment exists; a null or empty list
        // leaves rv's current adapter in place.
        questionModel?.comments?.let {
            if (it.isNotEmpty())
                initAdapter()
        }
        binding.commentCountTxt.text = "${questionModel?.commentCount} ${getString(R.string.comment)}"

        // A missing favorite flag counts as not favorite.
        isFav = questionModel?.getIsFavorite() ?: false
        initFavoriteBtn()
        initImages()
    }

    private fun initAdapter() {
        val adapter = CommentsAdapter(getActiviy(), questionModel?.comments as MutableList<CommentModel?>?)
        binding.rv.adapter = adapter
    }

    /**
     * Orientation rule: a single image or any answer list is vertical, while several question
     * images scroll horizontally. Example: 3 question images give a horizontal pager, snapping one
     * image per swipe. 1 question image is vertical but still snaps. Answer images form a plain
     * vertical list with no snapping.
     */
    private fun initImageAdapter(rv: RecyclerView, images: List<ImageModel>, isAnswer: Boolean) {
        rv.setHasFixedSize(true)
        if (!isAnswer)
            rv.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(getActiviy()).apply {
            orientation = if (images.size == 1 || isAnswer) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        }
        rv.layoutManager = layoutManager
        val pagerSnapHelper = PagerSnapHelper()
        val adapter = ImagesAdapter(getActiviy(), images, isAnswer, false, object : DataFetcherCallBack {
            override fun Result(result: Any?, func: String?, status: Boolean) {
                // The adapter reports the tapped position as an Int. That position indexes the
                // matching URL list passed to the zoom screen.
                val pos = result as Int
                val intent = Intent(getActiviy(), ZoomImageActivity::class.java)
                intent.putExtra("key_images_pos", pos)
                intent.putStringArrayListExtra("key_IMAGES_LIST", if (isAnswer) answerImagesUrl else questionImagesUrl)
                startActivity(intent)
            }
        })
        rv.adapter = adapter
        if (!isAnswer) {
            // PagerSnapHelper refuses to attach when a fling listener is already set. initData can
            // run again on the same view after a reload, so the listener is cleared first.
            rv.onFlingListener = null
            pagerSnapHelper.attachToRecyclerView(rv)
        }
    }

    /**
     * The star glyph string follows isFav: filled when it is a favorite, outlined otherwise.
     */
    private fun initFavoriteBtn() {
        if (isFav)
            binding.toolBar.starBtn.text = getString(R.string.fa_star)
        else binding.toolBar.starBtn.text = getString(R.string.fa_star_o)
    }

    /**
     * With true, content is hidden behind a spinner, as on first load and refresh. With false, the
     * current content stays visible during the reload and the page scrolls to the bottom on
     * success, which is used after sending a comment.
     */
    fun getQuestionDetails(isVisibleProgressbar: Boolean) {
        if (isVisibleProgressbar) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
            binding.pageQuestionLY.visibility = View.GONE
            binding.commentLY.visibility = View.GONE
        }
        // Reset every call because an earlier no-connection result may have replaced the text.
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)
        val dataFetcher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(result: Any?, func: String?, status: Boolean) {
                // The UI work runs in lifecycleScope, so it is tied to the activity's lifecycle
                // rather than the thread the callback arrives on.
                lifecycleScope.launchWhenCreated {
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE
                    // There are three outcomes: a no-connection message, a success with data that
                    // shows the content, or the generic failure panel for a false status or null
                    // data.
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)
                    } else {
                        val resultAPIModel = result as ResultAPIModel<QuestionModel>?
                        if (status) {
                            questionModel = resultAPIModel?.data
                            if (questionModel != null) {
                                binding.pageQuestionLY.visibility = View.VISIBLE
                                binding.dataLY.visibility = View.VISIBLE
                                binding.commentLY.visibility = View.VISIBLE
                                binding.failLY.failGetDataLY.visibility = View.GONE
                                initData()
                                if (!isVisibleProgressbar) {
                                    // post defers the scroll until after the new content is laid
                                    // out; scrolling immediately would use the old height.
                                    binding.scrollLY.post {
                                        binding.scrollLY.fullScroll(View.FOCUS_DOWN)
                                    }
                                }
                            } else binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        } else {

                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        }
                    }
                }
            }

        })

        dataFetcher.getQuestionDetails(questionId)
    }

    /**
     * URLs are added in the same order as the image models so an adapter position opens the same
     * image when zoomed. A null image becomes "" to keep indices aligned. Example: images [a,
     * null, c] give ["a", "", "c"], and tapping position 2 opens c.
     */
    private fun initImages() {
        questionImagesUrl.clear()
        answerImagesUrl.clear()
        questionModel?.questionsImg?.map {
            questionImagesUrl.add(it.image ?: "")
        }
        questionModel?.answerImg?.map {
            answerImagesUrl.add(it.image ?: "")
        }
    }


    /**
     * The server toggles the favorite. A func of "error" shows a dialog, any other func with a
     * true status flips the local star, and a false status shows a toast chosen by the current
     * state.
     */
    private fun addRemoveFavorite() {

        val dataFetcher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(result: Any?, func: String?, status: Boolean) {
                if (func == "error") {
                    val model = result as ResultAPIModel<*>?
                    var msg: String? = getString(R.string.fail_add_to_favorite)
                    model?.error?.let {
                        // The server's details_2 text replaces the default message whenever an
                        // error object is present, even if that text is null.
                        msg = it.details_2
                    }
                    GlobalData.errorDialog(getActiviy(), msg)
                } else {
                    if (status) {
                        isFav = !isFav
                        initFavoriteBtn()
                    } else {
                        if (isFav)
                            Toast(R.string.fail_to_remove_from_favorite)
                        else Toast(R.string.fail_add_to_favorite)
                    }
                }
            }
        })
        dataFetcher.addRemoveToFavorite(questionId)
    }


    /**
     * The input is trimmed and its digits are normalized through arabicToDecimal. Empty text only
     * marks the field and sends nothing. Otherwise a progress dialog is shown and the text goes
     * out with the optional imageFile.
     */
    private fun sendComment() {
        try {
            val comment = NumberHandler.arabicToDecimal(binding.commentTxt.text.toString().trim())
            if (comment.isEmpty()) {
                binding.commentTxt.error = getString(R.string.empty_comment)
            } else {

                GlobalData.progressDialog(getActiviy(), R.string.send_comment)
                val dataFetcher = DataFeacher(object : DataFetcherCallBack {
                    override fun Result(result: Any?, func: String?, status: Boolean) {
                        // The progress dialog is hidden on every outcome, before the status is
                        // checked.
                        GlobalData.hideProgressDialog()
                        lifecycleScope.launchWhenCreated {

                            if (status) {
                                binding.commentTxt.setText("")
                                imageFile = null
                                binding.commentImgLY.visibility = View.GONE
                                Toast(R.string.success_send_comment)
                                // false keeps the current page visible and scrolls down
                                // afterwards, so the new comment comes into view.
                                getQuestionDetails(false)
                            } else {
                                Toast(R.string.fail_send_comment)
                            }
                        }
                    }
                }, true)
                dataFetcher.sendComment(questionId, comment, imageFile)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }


    /**
     * Camera and both storage permissions are requested together, with a rationale string. Only
     * the grant callback continues to PickImage.
     */
    private fun openPicker() {
        try {
            val isPermission = PermissionCompat.Builder(getActiviy())
                .addPermissions(arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
                .addPermissionRationale(getString(R.string.should_allow_permission))
                .addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                    override fun onGrant() {
                        PickImage()
                    }

                    override fun onDenied(permission: String) {
                        Toast(R.string.some_permission_denied)
                    }

                })
                .build()

            isPermission.request()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * The dialog callback reports "capture" or "pick", and any other func is ignored. Capture uses
     * ChoosePhotoHelper as a Uri, copies it to a file through FileUtil and previews it. Pick opens
     * the system image chooser, whose result arrives in onActivityResult.
     */
    private fun PickImage() {

        if (pickImageDialog == null) {
            pickImageDialog = PickImageDialog(getActiviy(), object : DataFetcherCallBack {
                override fun Result(result: Any?, func: String?, status: Boolean) {
                    if (func == "capture") {
                        choosePhotoHelper = ChoosePhotoHelper.with(getActiviy()).asUri().build {
                            try {
                                imageFile = FileUtil.from(getActiviy(), it!!)
                                Glide.with(getActiviy()).asBitmap().load(it).into(binding.commentImg)
                                binding.commentImgLY.visibility = View.VISIBLE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The camera result returns through onActivityResult, which forwards it to
                        // this helper.
                        choosePhotoHelper!!.takePhoto()
                    } else {
                        if (func == "pick") {
                            val intent = Intent()
                            intent.type = "image/*"
                            intent.action = Intent.ACTION_GET_CONTENT
                            startActivityForResult(
                                Intent.createChooser(intent, ""),
                                REQUEST_PICK_IMAGE
                            )
                        }
                    }
                }
            })
            pickImageDialog?.setOnDismissListener {
                pickImageDialog = null
            }
        }

    }


    /**
     * The main screen opens in a fresh task with the old task cleared, then this screen finishes.
     */
    override fun onBackPressed() {
        if (isNotify) {
            var intent = Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else
            super.onBackPressed()
    }

    /**
     * Every result goes to choosePhotoHelper first for the camera path, and only the gallery
     * request code is handled here. A cancelled pick does nothing. A failed copy is logged and no
     * preview is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        choosePhotoHelper?.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_PICK_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                try {
                    val uri = data!!.data
                    imageFile = FileUtil.from(getActiviy(), uri!!)
                    Glide.with(getActiviy()).asBitmap().load(imageFile)
                        .into(binding.commentImg)
                    binding.commentImgLY.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Log.e("FileSelectorActivity", "File select error", e)
                }
            }
        }
    }


    private fun initViewClicked() {

        // A retry uses the full loading state.
        binding.failLY.refreshBtn.setOnClickListener {
            getQuestionDetails(true)
        }

        // The share text is built from the question number, page, book name and shareUrl, followed
        // by a store listing address built from packageName. Nothing is shared before a question
        // has loaded.
        binding.toolBar.shareBtn.setOnClickListener {
            var subject = packageName
            if (questionModel == null) return@setOnClickListener
            var questionUrl = "${getString(R.string.question_answer)} ${questionModel!!.questionNumber} ${
                getString(
                    R.string.number_page
                )
            } ${questionModel!!.pageNumber} ${getString(R.string.for_subject)} ${questionModel!!.bookName}" +
                    "\n${questionModel!!.shareUrl}" +
                    "\n\n${getString(R.string.or_by_que_app)}" +
                    "\nhttps://play.google.com/store/apps/details?id=${subject}"
            ActivityHandler.shareTextUrl(getActiviy(), questionUrl, null, null)
        }

        binding.attachBtn.setOnClickListener {
            openPicker()
        }
        binding.deleteImgBtn.setOnClickListener {
            binding.commentImgLY.visibility = View.GONE
            imageFile = null
        }

        // Sending and starring both require login. Otherwise LoginActivity starts with request
        // code 10, which has no branch in onActivityResult, so the tapped action is not repeated
        // after login.
        binding.sendBtn.setOnClickListener {
            if (UtilityApp.isLogin()) {
                sendComment()
            } else {
                val intent = Intent(getActiviy(), LoginActivity::class.java)
                startActivityForResult(intent, 10)
            }
        }

        binding.toolBar.starBtn.setOnClickListener {
            if (UtilityApp.isLogin()) {
                addRemoveFavorite()
            } else {
                val intent = Intent(getActiviy(), LoginActivity::class.java)
                startActivityForResult(intent, 10)
            }
        }
        // The question id goes under the same "key_question_id" key this screen reads.
        binding.reportBtn.setOnClickListener {
            val intent = Intent(getActiviy(), ReportQuestionActivity::class.java)
            intent.putExtra("key_question_id", questionId)
            startActivity(intent)
        }
    }

}
