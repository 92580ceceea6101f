/*
 * Lets the user report a question by typing a description and optionally attaching an image, then
 * sends both to the server. The question id comes from the launching intent. The attach button
 * asks for camera and storage permissions before starting the image picker flow. An image from
 * either the camera helper or the system chooser is turned into photoFile and previewed. The send
 * button checks the text, then passes questionId, the text and photoFile to
 * DataFeacher.reportQuestion, and closes the screen on success.
 */
package com.teltatro.que.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.aminography.choosephotohelper.ChoosePhotoHelper
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.ActivityReportQuestionBinding
import com.teltatro.que.dialogs.PickImageDialog
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.FileUtil
import com.teltatro.que.utils.NumberHandler
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat
import java.io.File

class ReportQuestionActivity : ActivityBase() {
    private lateinit var binding : ActivityReportQuestionBinding
    /**
     * Stays 0 when the intent has no extras or no "key_question_id" entry, and that 0 is sent as
     * is.
     */
    var questionId = 0
    /**
     * Created only when the camera option is chosen; onActivityResult hands every result to it so
     * the captured photo URI can reach the build callback.
     */
    var choosePhotoHelper: ChoosePhotoHelper? = null

    //Picker
    var pickImageDialog: PickImageDialog? = null
    /**
     * Null until an image is attached. Whichever source attached last wins, and the report is sent
     * with whatever this holds at send time, null included.
     */
    var photoFile: File? = null
    /**
     * Request code that onActivityResult matches to tell the gallery result apart from the camera
     * helper's.
     */
    val REQUEST_PICK_IMAGE = 11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.report_wrong_question))

        intent.extras?.let {
            questionId = it.getInt("key_question_id")
        }

        initViewClicked()
    }

    private fun onValidationSucceeded() {
        try {
            // Digits are converted with NumberHandler.arabicToDecimal before the emptiness check,
            // so the converted text is what gets sent.
            val content = NumberHandler.arabicToDecimal(binding.contentTxt.text.toString())

            //required
            if (content.isEmpty()) {
                // Empty input marks the field and sends nothing; isEmpty does not trim, so text of
                // only spaces passes.
                binding.contentTxt.error = getString(R.string.invalid_input)
                return
            } else {
                // The progress dialog is shown before the request, and the callback hides it first
                // on every outcome.
                GlobalData.progressDialog(activiy, R.string.send_report)
                val dataFeacher = DataFeacher(object : DataFetcherCallBack {
                    override fun Result(result: Any?, source: String?, status: Boolean) {
                        GlobalData.hideProgressDialog()
                        // A source of "error" takes precedence over status: the server's details_2
                        // text is shown when the result carries an error object, otherwise the
                        // generic failure string.
                        if (source == "error") {
                            val error = result as ResultAPIModel<*>?
                            var errorDetails: String? = getString(R.string.fail_send_report)
                            if (error?.error != null) {
                                errorDetails = error.error?.details_2
                            }

                            GlobalData.errorDialog(
                                activiy, errorDetails
                            )
                            return
                        }
                        // Without an error source, status alone decides: true shows success and
                        // closes the activity, false only shows a failure toast and keeps the form
                        // for another try.
                        if (status) {
                            Toast(
                                getString(R.string.success_send_report)
                            )
                            finish()
                        } else {
                            Toast(
                                getString(R.string.fail_send_report)
                            )
                        }
                    }
                })
                dataFeacher.reportQuestion(
                    questionId, content, photoFile
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Picker
    private fun openPicker() {
        try {
            // Camera and both storage permissions are requested together; PickImage runs only from
            // onGrant, and a denial shows a toast.
            val builder: PermissionCompat.Builder =
                PermissionCompat.Builder(activiy as Context?)
            builder.addPermissions(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            builder.addPermissionRationale(getString(R.string.should_allow_permission))
            builder.addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                override fun onGrant() {
                    PickImage()
                }

                override fun onDenied(permission: String) {
                    Toast(R.string.some_permission_denied)
                }
            })
            val permissionCompat: PermissionCompat = builder.build()
            permissionCompat.request()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun PickImage() {
        // Only one dialog instance exists at a time, because the dismiss listener clears the field
        // so the next call builds a fresh one.
        if (pickImageDialog == null) {
            pickImageDialog = PickImageDialog(activiy, object : DataFetcherCallBack {
                override fun Result(result: Any?, source: String?, status: Boolean) {
                    // The dialog reports the chosen source through the callback: "capture" builds
                    // a camera helper whose callback converts the URI to a file and previews it,
                    // while "pick" opens a chooser for any image type via ACTION_GET_CONTENT.
                    if (source == "capture") {
                        choosePhotoHelper = ChoosePhotoHelper.with(this@ReportQuestionActivity)
                                .asUri()
                                .build { uri ->
                                    try {
                                        photoFile = FileUtil.from(
                                            activiy!! as Context,
                                            uri!!
                                        )

                                        Glide.with(activiy!!).asBitmap().load(uri).into(binding.answerImg)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                        choosePhotoHelper!!.takePhoto()
                    } else if (source == "pick") {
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
            pickImageDialog!!.setOnDismissListener { dialog: DialogInterface? ->
                pickImageDialog = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passed on for every request code, before the gallery check below.
        choosePhotoHelper?.onActivityResult(requestCode, resultCode, data);

        // The gallery result is handled only when it matches REQUEST_PICK_IMAGE with RESULT_OK; a
        // missing data Intent or URI throws inside the try and is only logged.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            try {
                Log.i(
                    javaClass.simpleName,
                    "Log " + data
                )
                val `val` = data!!.data
                photoFile = FileUtil.from(activiy!! as Context, `val`!!)
                // The preview is made visible here, while the camera path loads into the same view
                // without changing its visibility.
                binding.answerImg.visibility = View.VISIBLE
                Glide.with(activiy!!).asBitmap().load(photoFile).into(binding.answerImg)
            } catch (e: Exception) {
                Log.e("FileSelectorActivity", "File select error", e)
            }
        }
    }

    private fun initViewClicked() {
        binding.attachBtn.setOnClickListener {
            openPicker()
        }

        binding.sendBtn.setOnClickListener {
            onValidationSucceeded()
        }
    }
}
