/*
 * Collects a page number, a question number and one question photo, then sends them with the
 * subject id to the server through DataFeacher.suggestPage. The subject id comes from the
 * launching intent's extras. The attach button first requests camera and storage permissions. When
 * they are granted, a PickImageDialog callback routes "capture" to ChoosePhotoHelper and "pick" to
 * a system chooser, and both paths store the image in photoFile and preview it in quesImg.
 * onActivityResult forwards every result to the helper and handles the chooser result itself. The
 * send button checks the two fields and photoFile before any request is made.
 */
package com.teltatro.que.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.aminography.choosephotohelper.ChoosePhotoHelper
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.ActivitySuggestQuestionBinding
import com.teltatro.que.dialogs.PickImageDialog
import com.teltatro.que.dialogs.SuccessSendDialog
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.FileUtil
import com.teltatro.que.utils.NumberHandler
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat
import java.io.File

class SuggestPageActivity : ActivityBase() {
    /**
     * Read from the "key_subject_id" extra, and Bundle.getInt gives 0 when that key is absent; it
     * stays 0 when the activity starts with no extras at all.
     */
    var subjectId: Int = 0
    /**
     * The null check in PickImage stops a second dialog from being built while one exists, and the
     * dismiss listener resets this to null so the next call builds a fresh one.
     */
    var pickImageDialog: PickImageDialog? = null
    /**
     * Uses the same null-reset pattern, and dismissing this dialog also finishes the activity.
     */
    var successSendDialog: SuccessSendDialog? = null
    /**
     * Kept in a field so onActivityResult can forward results to the same helper instance that
     * started the camera capture.
     */
    var choosePhotoHelper: ChoosePhotoHelper? = null
    /**
     * Set by either the capture path or the pick path, and a later choice replaces the earlier
     * file; sending is refused while this is null.
     */
    var photoFile: File? = null
    private lateinit var binding: ActivitySuggestQuestionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivitySuggestQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(getString(R.string.notify_us_to_solve))
        val extras: Bundle? = intent.extras
        if (extras != null) {
            subjectId = extras.getInt("key_subject_id")
        }

        initViewClicked()
    }

    private fun onValidationSucceeded() {
        try {
            val pagNumber = NumberHandler.arabicToDecimal(binding.pageNumberTxt.text.toString())
            val quesNumber = NumberHandler.arabicToDecimal(binding.questionNumberTxt.text.toString())
            // All three checks run before returning, so every problem is reported at once; with an
            // empty page field and no photo, the user sees both the field error and the toast.
            var stopProccess = false
            if (pagNumber.isEmpty()) {
                binding.pageNumberTxt.error = getString(R.string.invalid_input)
                stopProccess = true
            }

            if (quesNumber.isEmpty()) {
                binding.questionNumberTxt.error = getString(R.string.invalid_input)
                stopProccess = true
            }

            if (photoFile == null) {
                Toast(R.string.select_question_photo)
                stopProccess = true
            }

            if (stopProccess)
                return



            // The callback hides this progress dialog as its first step, whatever the outcome.
            GlobalData.progressDialog(getActiviy(), R.string.ask_question)
            val df = DataFeacher(object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, status: Boolean) {
                    GlobalData.hideProgressDialog()
                    // Running the UI work through lifecycleScope.launchWhenCreated defers it until
                    // the lifecycle is at least CREATED, and it is dropped when the scope is
                    // cancelled on destroy.
                    lifecycleScope.launchWhenCreated {
                        // For "error", obj is cast to ResultAPIModel and its error.details_2
                        // replaces the default message; when obj is null or has no error,
                        // fail_send_request is shown instead.
                        if (func == "error") {
                            val result: ResultAPIModel<*>? = obj as ResultAPIModel<*>?
                            var detailsError: String? = getString(R.string.fail_send_request)
                            val error = result?.error
                            if (error != null) {
                                detailsError = error.details_2
                            }
                            GlobalData.errorDialog(getActiviy(), detailsError)
                        } else {
                            if (status) {

                                // Only builds the success dialog when none exists; its dismiss
                                // listener clears the field and closes the activity.
                                if (successSendDialog == null) {
                                    successSendDialog = SuccessSendDialog(
                                        getActiviy(),
                                        getString(R.string.will_revise_request_solve_question)
                                    )
                                    successSendDialog!!.setOnDismissListener {
                                        successSendDialog = null
                                        finish()
                                    }
                                }
                            } else {
                                Toast(getString(R.string.fail_send_request))
                            }

                        }
                    }
                }
            }, true)
            // The response arrives in the callback above, which reads func and status to pick the
            // outcome.
            df.suggestPage(subjectId, pagNumber, quesNumber, photoFile)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    private fun openPicker() {
        try {

            // All three permissions are requested together; onGrant leads on to PickImage, while
            // onDenied shows a general toast and does not use the denied permission name.
            val permissionBuilder: PermissionCompat.Builder = PermissionCompat.Builder(getActiviy())
            permissionBuilder.addPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            )
            permissionBuilder.addPermissionRationale(getString(R.string.should_allow_permission))
            permissionBuilder.addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                   override fun onGrant() {
                    PickImage()
                }

                override fun onDenied(permission: String) {
                    Toast(R.string.some_permission_denied)
                }
            })
            permissionBuilder.build().request()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun PickImage() {

        // Guards against stacking dialogs; pickImageDialog is reset to null only by its own
        // dismiss listener.
        if (pickImageDialog == null) {
            pickImageDialog = PickImageDialog(getActiviy(), object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, status: Boolean) {
                    if (func == "capture") {
                        // A new helper is built on every capture and replaces the field, so
                        // onActivityResult always forwards to the latest one.
                        choosePhotoHelper = ChoosePhotoHelper.with(this@SuggestPageActivity)
                            .asUri()
                            .build { resultUri ->
                                try {
                                    // A null resultUri or a failing FileUtil.from throws before
                                    // the assignment, and the catch leaves any earlier photoFile
                                    // in place.
                                    photoFile = FileUtil.from(getActiviy(), resultUri!!);
                                    binding.quesImg.visibility = View.VISIBLE
                                    Glide.with(getActiviy()).asBitmap()
                                        .load(resultUri).into(binding.quesImg)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }

                            }
                        choosePhotoHelper!!.takePhoto();
                    } else if (func == "pick") {
                        // Opens a chooser for any image type with an empty title, and its result
                        // returns to onActivityResult under REQUEST_PICK_IMAGE (11).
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

            pickImageDialog!!.setOnDismissListener {
                pickImageDialog = null
            }

        }


    }

    val REQUEST_PICK_IMAGE = 11
    val REQUEST_CAPTURE_IMAGE = 12
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result reaches the helper first, whatever its request code; the call is skipped
        // while no capture has created a helper.
        choosePhotoHelper?.onActivityResult(requestCode, resultCode, data)

        // Only successful pick results are handled here, so a cancelled pick leaves photoFile
        // unchanged.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {

            try {
                Log.i(javaClass.simpleName, "Log " + data)
                // A null intent or a null uri throws here; the exception is logged and photoFile
                // keeps its previous value.
                val uri = data!!.data
                photoFile = FileUtil.from(getActiviy(), uri!!);
                binding.quesImg.visibility = View.VISIBLE
                // This path previews the copied file, while the capture path loads the uri
                // directly.
                Glide.with(getActiviy()).asBitmap()
                    .load(photoFile).into(binding.quesImg)
            } catch (e: java.lang.Exception) {
                Log.e("FileSelectorActivity", "File select error", e)
            }
        }
    }


    private fun initViewClicked() {

        binding.sendBtn.setOnClickListener {
            onValidationSucceeded()

        }

        binding.attachBtn.setOnClickListener {
            openPicker()
        }
    }

}
