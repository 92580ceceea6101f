/*
 * Shows one asked question with its answers, lets the user post an answer with an optional image,
 * like or unlike the question, and block its author. onCreate reads the question id, and
 * getQuestionDetails fetches the question through DataFeacher. A successful callback stores
 * questionModel, and initData fills the views, builds the answers adapter and draws the like
 * section. Every clickable view routes through onViewClicked. photoFile is shared state: the
 * camera helper or the gallery result in onActivityResult sets it, and sendComment uploads it,
 * clears it on success and reloads the question.
 */
package com.teltatro.que.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.aminography.choosephotohelper.ChoosePhotoHelper
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.adapter.QuestionAnswersAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.DialogFactory
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityAskQuestionDetailsBinding
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.dialogs.PickImageDialog
import com.teltatro.que.models.AskQuestionModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.DateHandler
import com.teltatro.que.utils.FileUtil
import com.teltatro.que.utils.NumberHandler
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat
import com.squareup.picasso.Picasso
import java.io.File
import java.io.IOException

class AskQuestionDetailsActivity : ActivityBase() {
    /**
     * Request code for the gallery chooser; onActivityResult matches it to tell a gallery pick
     * apart from results the camera helper handles.
     */
    val REQUEST_PICK_IMAGE = 11


    /**
     * Set from the launching intent; when true, back navigation restarts the main screen instead
     * of simply finishing.
     */
    var isNotify = false;
    var isFav=false
    /**
     * Stays 0 if the intent carries no "key_question_id" extra, since Bundle.getInt defaults to 0.
     */
    var questionId = 0
    /**
     * Null until a details request succeeds; every view-filling and like method reads from it.
     */
    var questionModel: AskQuestionModel? = null
    /**
     * Only assigned when the user is logged in, so a logged-out user never sees the teacher menu.
     */
    var user: MemberModel? = null
    /**
     * Image attached to the next answer; it is set by either picker path and reset to null after a
     * successful send.
     */
    var photoFile: File? = null
    var pickImageDialog: PickImageDialog? = null
    /**
     * Kept as a field because onActivityResult must forward results to the same helper that
     * started the camera.
     */
    var choosePhotoHelper: ChoosePhotoHelper? = null

    lateinit var binding: ActivityAskQuestionDetailsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAskQuestionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.question))

        // Extras are optional; without them the question id stays 0 and isNotify stays false.
        val b = intent.extras
        if (b != null) {
            questionId = b.getInt("key_question_id")
            isNotify = b.getBoolean("key_is_notify")
        }

        if (UtilityApp.isLogin())
            user = UtilityApp.getUserData()

        binding.rv.layoutManager = LinearLayoutManager(activiy)
        // Passing true shows the full-screen loader for the first load.
        getQuestionDetails(true)

        // All six listeners share onViewClicked, which dispatches on the view id.
        binding.failGetDataParent.refreshBtn.setOnClickListener{v -> this.onViewClicked(v)}
        binding.sendCommentBtn.setOnClickListener{v -> this.onViewClicked(v)}
        binding.questImg.setOnClickListener{v -> this.onViewClicked(v)}
        binding.attachImgBtn.setOnClickListener{v -> this.onViewClicked(v)}
        binding.btnLike.setOnClickListener{v -> this.onViewClicked(v)}
        binding.btnMenu.setOnClickListener{v -> this.onViewClicked(v)}
    }

    private fun initData() {
        //user
        binding.usernameTxt.text = questionModel?.name
        try {
            Glide.with(activiy)
                .asBitmap()
                .load(questionModel?.logo)
                .placeholder(R.drawable.ic_lunch_48)
                .override(100, 100)
                .into(binding.userImg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.contentTxt.text = questionModel?.text
        // Subject and stage are joined with " | ", for example "Math | Grade 5".
        val subStage = questionModel?.subjectName + " | " + questionModel?.stageName
        binding.subjectNameTxt.text = subStage

        // updatedAt is parsed into a timestamp and shown as relative time, or "-" when the field
        // is missing.
        if (questionModel?.updatedAt != null)
        binding.dateTxt.text = DateHandler.getTimeAgo2(
            DateHandler.GetDateTimeLong(questionModel?.updatedAt)
        )
        else
            binding.dateTxt.text = "-"

        //image
        if (questionModel?.image != null && !questionModel?.image.isNullOrEmpty()) {
            binding.questImg.visibility = View.VISIBLE
            try {
                Picasso.get()
                    .load(GlobalData.CheckImageUrl(questionModel?.image))
                    .placeholder(R.drawable.error_logo).into(binding.questImg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else
            binding.questImg.visibility = View.GONE


        //answers
        if (questionModel?.answers?.items?.isNotEmpty() == true) {
            binding.emptyLY.visibility = View.GONE
            binding.answersLabelLY.visibility = View.VISIBLE
            binding.rv.visibility = View.VISIBLE

            initAdapter()
        } else {
            binding.emptyLY.visibility = View.VISIBLE
            binding.answersLabelLY.visibility = View.GONE
            binding.rv.visibility = View.GONE
        }

        // like section
        initLikesCount()

        //menu
        if (user?.isTeacher==true )
        binding.btnMenu.visibility = View.VISIBLE
        else binding.btnMenu.visibility = View.GONE

    }

    private fun initAdapter() {
        // A new adapter is created on each successful load, so a reload after posting an answer
        // replaces the whole list.
        val adapter = QuestionAnswersAdapter(activiy, binding.rv,
            questionModel?.answers?.items,
            questionModel?.answers,
            questionId)

  binding.rv.adapter=adapter
    }


    private fun initFavoriteBtn(){
        //set favorite icon
        if (isFav) {
            binding.toolBar.starBtn.text = getString(R.string.fa_star)
        } else {
            binding.toolBar.starBtn.text = getString(R.string.fa_star_o)
        }
    }

    private fun getQuestionDetails(loading: Boolean) {
        // Background reloads pass false and leave the current screen visible while the request
        // runs.
        if (loading) {
            binding.loadingProgressParent.loadingProgressLY.visibility = View.VISIBLE
            binding.failGetDataParent.failGetDataLY.visibility = View.GONE
        }
        // The failure text is reset on every call because the no-connection branch overwrites it
        // with a different message.
        binding.failGetDataParent.failTxt.text =getString(R.string.fail_to_get_data)


        val df = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, IsSuccess: Boolean) {
                binding.loadingProgressParent.loadingProgressLY.visibility = View.GONE
                // A "no connection" callback shows the failure layout with the no-internet text,
                // and the refresh button retries with the loader.
                if (func == "no connection") {
                    binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                    binding.failGetDataParent.failTxt.text =getString(R.string.no_internet_connection)
                } else {
                    val pojo = obj as ResultAPIModel<*>?
                    if (IsSuccess) {
                        // A success with null data is still treated as a failure.
                        questionModel = pojo?.data as AskQuestionModel?
                        if (questionModel!=null) {
                            binding.failGetDataParent.failGetDataLY.visibility = View.GONE
                            initData()
                        } else
                            binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                    } else {
                        binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                    }
                }
            }
        })
        df.getAskQuestionDetails(questionId, 1)
    }

    private fun sendComment() {
        try {
            // The trimmed text goes through NumberHandler.arabicToDecimal before the empty check
            // and before sending.
            val txt =NumberHandler.arabicToDecimal( binding.commentTxt.text.toString().trim())

            // A blank or whitespace-only answer shows a field error and sends nothing.
            if (txt.isEmpty()) {
                binding.commentTxt.error = getString(R.string.empty_comment)
                return
            }

            GlobalData.progressDialog(activiy, R.string.send_comment)
            val df = DataFeacher(object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, IsSuccess: Boolean) {
                    GlobalData.hideProgressDialog()
                    // On an "error" callback, the default message is replaced by details_2
                    // whenever the response carries an error object.
                    if (func == "error") {
                        val pojo = obj as ResultAPIModel<*>?
                        var errorStr: String? = getString(R.string.fail_send_comment)

                        if (pojo?.error != null)
                            errorStr = pojo?.error?.details_2

                        GlobalData.errorDialog(activiy, errorStr)
                    } else if (IsSuccess) {
                        binding.commentTxt.setText( "")
                        photoFile = null
                        binding.attachImg.visibility = View.GONE

                        // Appends a marker to the shared refresh string so other screens can
                        // reload their question lists.
                        GlobalData.REFRESH_QUESTIONS += ",comments_questions"
                        Toast(R.string.success_send_comment)


                        //refresh comments
                        getQuestionDetails(false)
                    } else {
                        Toast(R.string.fail_send_comment)
                    }
                }
            }, true)
            df.sendAnswer(questionId, txt, photoFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun openPicker() {
        try {
            // Camera and storage permissions are requested together, and PickImage runs only after
            // all are granted; a denial just shows a toast.
            PermissionCompat.Builder(activiy)
                .addPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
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
                .request()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun PickImage() {
        // The dialog and its callback are built only when none exists; the dismiss listener clears
        // the field so the next call builds a fresh one.
        if (pickImageDialog == null) {
            pickImageDialog = PickImageDialog(activiy, object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, IsSuccess: Boolean) {
                    // "capture" takes a photo through ChoosePhotoHelper, copies the returned Uri
                    // into a local file for upload and previews it in attachImg.
                    if (func == "capture") {
                        choosePhotoHelper = ChoosePhotoHelper.with(activiy).asUri()
                            .build { uri ->
                                try {
                                    photoFile = FileUtil.from(activiy, uri!!)

                                    binding.attachImg.visibility = View.VISIBLE

                                    // here you have the file image
                                    try {
                                        Glide.with(activiy)
                                            .asBitmap()
                                            .load(uri).into(binding.attachImg)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } catch (ex: IOException) {
                                    ex.printStackTrace()
                                }
                            }
                        choosePhotoHelper!!.takePhoto()
                    } else if (func == "pick") {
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
            pickImageDialog?.setOnDismissListener { pickImageDialog = null }
        }
    }


    override fun onBackPressed() {
        // When opened from a notification, the main activity is started with NEW_TASK and
        // CLEAR_TASK so it becomes the task root instead of back leaving the app.
        if (isNotify) {
            val intent = Intent(activiy, Constants.MAIN_ACTIVITY_CLASS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else
            super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the camera helper first, so a camera capture is handled
        // even though its request code is not checked here.
        choosePhotoHelper?.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick leaves the previous photoFile and preview unchanged.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            try {
                // A null intent or Uri throws here and is caught below, so only a log entry
                // results.
                val uri = data!!.data
                photoFile = FileUtil.from(activiy, uri!!)

                binding.attachImg.visibility = View.VISIBLE

                // here you have the file image
                try {
                    Glide.with(activiy)
                        .asBitmap()
                        .load(photoFile)
                        .into(binding.attachImg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (ex: Exception) {
                Log.e("FileSelectorActivity", "File select error", ex)
            }
        }
    }


    /**
     * This returns without changes while questionModel is null, which happens when likes are
     * toggled before loading finishes or after it failed.
     */
    private fun initLikesCount() {
        if (questionModel == null) return

        // The count is formatted by GlobalData.formatLargeCount and followed by the localized
        // "like" word.
        binding.tvLikesCount.text = GlobalData.formatLargeCount(activiy,questionModel!!.likesCount) + " " +getString(R.string.like)

        if (questionModel!!.isLiked)
            binding.ivLike.setImageDrawable(
                ContextCompat.getDrawable(
                    activiy,
                    R.drawable.ic_favorite_fill
                )
            )
        else
            binding.ivLike.setImageDrawable(
                ContextCompat.getDrawable(
                    activiy,
                    R.drawable.ic_favorite_empty
                )
            )
    }






    /**
     * The result string sets isLiked for both "success" and "local", but only "local" moves the
     * count by one; any other func undoes the requested action, for example a failed "like" sets
     * isLiked false and decrements.
     */
    private fun likeUnlike(id: Int, type: String, action: String) {
        GlobalData.likeUnlike(activiy, id, type, action, object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, IsSuccess: Boolean) {
                if (func == "success" || func == "local") {
                    val result = obj as String
                    if (result == "like") {
                        questionModel?.isLiked=true

                        if (func=="local")
                            questionModel?.increaseLikes()

                    } else {
                        questionModel?.isLiked=false

                        if (func=="local")
                            questionModel?.decreaseLikes()
                    }
                } else {
                    //in case failure
                    if (action == "like") {
                        questionModel?.isLiked=false
                        questionModel?.decreaseLikes()
                    } else {
                        questionModel?.isLiked=true
                        questionModel?.increaseLikes()
                    }
                }

                // Redraws after every outcome so the icon and count always match questionModel.
                initLikesCount()
            }
        })
    }




    private fun openMenuDialog(user_id: Int, user_type: String) {
        DialogFactory.menuDialog(activiy, false, object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, IsSuccess: Boolean) {
                // Only the block action is handled; other menu choices do nothing.
                if (func == "action_block_user") {
                    openConfirmBlockDialog(user_id, user_type)
                }
            }
        })
    }


    private fun openConfirmBlockDialog(user_id: Int, user_type: String) {
        // Blocking requires a login; logged-out users get the login dialog instead of the
        // confirmation.
        if (!UtilityApp.isLogin()) {
            DialogFactory.loginDialog(activiy)
            return
        }

        val yesClick = object : ConfirmDialog.Click {
            override fun click() {
                blockUser(user_id, user_type)
            }
        }

        // Only the confirm button has a handler; cancel just closes the dialog.
        DialogFactory.confirmDialog(
            activiy,
            getString(R.string.want_block_user),
            R.string.block,
            R.string.cancel2,
            yesClick,
            null,
            0
        )
    }

    private fun blockUser(user_id: Int, user_type: String) {
        try {
            GlobalData.progressDialog(activiy, R.string.block_user)
            val df = DataFeacher(object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, IsSuccess: Boolean) {
                    GlobalData.hideProgressDialog()
                    if (func == "error") {
                        val pojo = obj as ResultAPIModel<*>?
                        var errorStr: String? = getString(R.string.fail_block_user)
                        // Detail strings are joined with single spaces, for example ["a", "b"]
                        // gives "a" and then "a b", replacing the default failure message.
                        if (pojo?.error?.details != null) {//error details
                            errorStr = ""
                            for (str in (pojo?.error?.details ?: arrayOf())
                            ) {
                                errorStr += if (errorStr.isNullOrEmpty()) str else " $str"
                            }
                        }
                        GlobalData.errorDialog(activiy, errorStr)
                    } else if (IsSuccess) {
                        Toast(R.string.success_block_user)
                    } else {
                        Toast(R.string.fail_block_user)
                    }
                }
            }, true).blockUser(user_id, user_type, "Direct")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.attachImgBtn -> openPicker()

            R.id.refreshBtn -> getQuestionDetails(true)

            R.id.sendCommentBtn -> sendComment()

            R.id.questImg -> {
                val images = ArrayList<String>()
                // The zoom screen gets a one-item list holding the question image (or an empty
                // string), opened at position 0.
                images.add(questionModel?.image ?: "")

                val intent = Intent(activiy, ZoomImageActivity::class.java)
                intent.putExtra("key_images_pos", 0)
                intent.putStringArrayListExtra("key_IMAGES_LIST", images)
                startActivity(intent)
            }

            // Falls back to id 0 and an empty type when the question has not loaded.
            R.id.btnMenu -> openMenuDialog(questionModel?.userId?:0,questionModel?.userType?:"")

            R.id.btnLike -> {
                // The action is the opposite of the current liked state, so each tap toggles it.
                val action = if (questionModel?.isLiked==true) "unlike" else "like"
                likeUnlike(questionModel?.id?:0, "direct_question", action)
            }

        }
    }
}
