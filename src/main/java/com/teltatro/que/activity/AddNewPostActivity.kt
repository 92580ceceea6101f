/*
 * Screen for composing a post with an optional image, then choosing a channel and uploading. The
 * send button first checks that the text is non-empty and opens ChannelsActivity for a result. The
 * returned channel id is stored, and sendPost then validates the text and calls
 * DataFeacher.addPost with the text, channel and the current mediaFile. Attaching an image goes
 * through a permission request, then PickImageDialog, then either camera capture via
 * ChoosePhotoHelper or a gallery chooser; both paths replace mediaFile and show a preview. When
 * the success dialog is dismissed, the activity sets RESULT_OK and finishes.
 */
package com.teltatro.que.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.aminography.choosephotohelper.ChoosePhotoHelper
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.ActivityAddNewPostBinding
import com.teltatro.que.dialogs.PickImageDialog
import com.teltatro.que.dialogs.SuccessSendDialog
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.FileUtil
import com.teltatro.que.utils.NumberHandler
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat
import java.io.File

class AddNewPostActivity : ActivityBase() {

    /**
     * Inflated in onCreate; every click handler and result callback reads views through it.
     */
    lateinit var binding: ActivityAddNewPostBinding

    /**
     * Distinguishes the gallery chooser result from ChannelsActivity.REQUEST_SELECT_CHANNEL in
     * onActivityResult.
     */
    val REQUEST_PICK_IMAGE = 11
    /**
     * Null means the post is sent without an image; each capture or gallery pick overwrites it.
     */
    var mediaFile: File? = null

    /**
     * Both dialog fields stay non-null while their dialog exists and are reset on dismiss, so the
     * null checks stop a second instance from being built.
     */
    var successSendDialog: SuccessSendDialog? = null
    var pickImageDialog: PickImageDialog? = null
    /**
     * Zero means no channel has been chosen, and sendPost refuses to upload in that case.
     */
    var selectedChannelId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewPostBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setTitle(getString(R.string.new_post))

        setupUI(binding.parentLY)

        // Labelled "next" because the tap opens channel selection instead of sending directly.
        binding.sendPostBtn.text = getString(R.string.next)

        binding.attachBtn.setOnClickListener { view -> onViewClicked(view) }
        binding.quesImg.setOnClickListener { view -> onViewClicked(view) }
        binding.sendPostBtn.setOnClickListener { view -> onViewClicked(view) }
    }

    /**
     * Runs only after a channel is returned in onActivityResult. The trimmed text goes through
     * NumberHandler.arabicToDecimal before it is checked and sent.
     */
    fun sendPost() {
        try {
            var postStr: String =
                NumberHandler.arabicToDecimal(binding.postET.text.toString().trim())
            if (postStr.isEmpty()) {
                // The message "content" is matched in the catch block to flag the text field;
                // other exceptions are only printed.
                throw Exception("content")
            }

            if (selectedChannelId == 0) {
                Toast(R.string.select_channel)
                return
            }

            // The progress dialog is hidden at the start of the callback, whatever the outcome.
            GlobalData.progressDialog(getActiviy())

            val fetcher = DataFeacher(object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, isDone: Boolean) {
                    GlobalData.hideProgressDialog()

                    // On "error", the default message is replaced by details_2 whenever an error
                    // object is present; a null details_2 gives an empty message.
                    if (func.equals("error")) {
                        val result: ResultAPIModel<HashMap<String, Any>>? =
                            obj as ResultAPIModel<HashMap<String, Any>>?

                        var msg = getString(R.string.fail_send_request)
                        if (result?.error != null) {
                            msg = result.error?.details_2 ?: ""
                        }

                        GlobalData.errorDialog(getActiviy(), msg)

                    } else if (isDone) {
                        // The dismiss listener clears the field and finishes with RESULT_OK, so
                        // success ends this screen.
                        if (successSendDialog == null) {
                            successSendDialog = SuccessSendDialog(
                                getActiviy(),
                                getString(R.string.you_can_see_your_post_now)
                            )

                            successSendDialog!!.setOnDismissListener {
                                successSendDialog = null
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    } else {
                        // Reached when the callback is neither an error nor done.
                        Toast(getString(R.string.fail_send_request))
                    }
                }
            })

            // mediaFile may be null here, which means a text-only post.
            fetcher.addPost(selectedChannelId, postStr, mediaFile)


        } catch (e: Exception) {
            e.printStackTrace()
            if (e.message == "content") {
                binding.postET.error = getString(R.string.invalid_input)
            }
        }
    }

    /**
     * Kept as a field because permission and activity results must be forwarded to it after the
     * camera flow starts.
     */
    var choosePhotoHelper: ChoosePhotoHelper? = null
    private fun openPicker() {
        try {
            // All three permissions are requested together. PickImage runs only on grant, and a
            // denial just shows a toast.
            val per = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            val builder = PermissionCompat.Builder(getActiviy())
            builder.addPermissions(per);
            builder.addPermissionRationale(getString(R.string.should_allow_permission))
            builder.addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                override fun onGrant() {
                    PickImage()
                }

                override fun onDenied(permission: String) {
                    Toast(R.string.some_permission_denied)
                }
            })
            val permission = builder.build()
            permission.request()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the chooser dialog only when none exists. The dialog reports the user's choice
     * through func as "capture" or "pick".
     */
    private fun PickImage() {
        if (pickImageDialog == null) {
            pickImageDialog = PickImageDialog(this, object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, isDone: Boolean) {

                    if (func == "capture") {
                        // The helper's callback copies the returned uri into a File and shows it.
                        // A failure, including a null uri hitting the !!, is printed and leaves
                        // the previous mediaFile.
                        choosePhotoHelper =
                            ChoosePhotoHelper.with(getActiviy()).asUri().build { uri: Uri? ->
                                try {
                                    mediaFile = FileUtil.from(getActiviy(), uri!!)
                                    binding.quesImg.visibility = View.VISIBLE
                                    Glide.with(getActiviy())
                                        .asBitmap()
                                        .load(uri)
                                        .into(binding.quesImg)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        choosePhotoHelper!!.takePhoto()

                    } else if (func == "pick") {
                        val intent = Intent()
                        intent.type = "image/*"
                        intent.action = Intent.ACTION_GET_CONTENT
                        // The chooser result returns through onActivityResult under
                        // REQUEST_PICK_IMAGE.
                        startActivityForResult(
                            Intent.createChooser(intent, ""),
                            REQUEST_PICK_IMAGE
                        )
                    }

                }
            })

            // Clearing on dismiss lets the next tap build a fresh dialog.
            pickImageDialog!!.setOnDismissListener { pickImageDialog = null }

        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only once a capture helper has been created.
        if (choosePhotoHelper != null) {
            choosePhotoHelper!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the capture helper first, before this class checks its own
        // request codes.
        if (choosePhotoHelper != null) {
            choosePhotoHelper!!.onActivityResult(requestCode, resultCode, data)
        }

        // The gallery path previews the copied file, while the capture path previews the uri.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            try {

                Log.i(javaClass.simpleName, "Log $data")
                val uri = data!!.data
                mediaFile = FileUtil.from(getActiviy(), uri!!)
                binding.quesImg.visibility = View.VISIBLE
                try {
                    Glide.with(getActiviy())
                        .asBitmap()
                        .load(mediaFile)
                        .into(binding.quesImg)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: java.lang.Exception) {
                Log.e("FileSelectorActivity", "File select error", e)
            }

        } else if (requestCode == ChannelsActivity.REQUEST_SELECT_CHANNEL && resultCode == RESULT_OK) {
            // Result of the channel selection started from onViewClicked
            val bundle = data!!.extras
            if (bundle != null) {
                // If the extra is missing, getInt yields 0, so sendPost shows the select-channel
                // toast instead of uploading.
                selectedChannelId = bundle.getInt("key_channel_id")
                sendPost()
            } else {
                Toast(R.string.fail_select_channel)
            }

        }
    }


    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.attachBtn, R.id.quesImg -> openPicker()
            R.id.sendPostBtn -> {
                // This check is not trimmed, so whitespace-only text passes here and is rejected
                // in sendPost after a channel is chosen.
                if (binding.postET.text.toString().isEmpty()) {
                    binding.postET.error = getString(R.string.invalid_input)
                    return
                }

                val intent = Intent(getActiviy(), ChannelsActivity::class.java)
                // The channel id comes back in the result extras under "key_channel_id".
                intent.putExtra("key_is_select_channel", true)
                startActivityForResult(intent, ChannelsActivity.REQUEST_SELECT_CHANNEL)
            }
        }
    }

    companion object {

        const val REQUEST_ADD_POST = 13
    }
}
