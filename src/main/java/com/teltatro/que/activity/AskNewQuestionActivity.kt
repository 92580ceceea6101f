/*
 * Lets a user write a question, optionally attach a photo, and send it after watching a required
 * number of interstitial ads. When opened with key_is_from_main set, the user picks a category,
 * stage, subject and, if needed, a term; the category and term lists come from DBFunction or a
 * fetch, while stages and subjects are fetched after each choice. Otherwise the stage, subject and
 * term ids come from the intent extras. The send button runs checkConnection, then checkData,
 * showAdv and checkShowAd, and sendQuestion runs once viewAdCount reaches addCount. addCount is
 * stored through UtilityApp and persists between sessions.
 */
package com.teltatro.que.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.aminography.choosephotohelper.ChoosePhotoHelper
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.RootApplication
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityAskNewQuestionBinding
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.dialogs.PickImageDialog
import com.teltatro.que.dialogs.SuccessSendDialog
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.StageModel
import com.teltatro.que.utils.DateHandler
import com.teltatro.que.utils.FileUtil
import com.teltatro.que.utils.NumberHandler
import com.google.firebase.messaging.FirebaseMessaging
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat

import java.io.File
import java.io.IOException

class AskNewQuestionActivity : ActivityBase() {
    /**
     * Request code for the gallery chooser; onActivityResult matches it to tell a picked image
     * from the camera result that ChoosePhotoHelper handles.
     */
    val REQUEST_PICK_IMAGE = 11
    var categoryAdapter: ArrayAdapter<CharSequence?>? = null
    var pickImageDialog: PickImageDialog? = null
    var choosePhotoHelper: ChoosePhotoHelper? = null
    /**
     * Copy of the chosen image made by FileUtil.from; it stays null if no image was chosen, and it
     * is sent as is with the question.
     */
    var photoFile: File? = null
    /**
     * Starts as an empty list, but getCategories overwrites it with whatever DBFunction returns,
     * including null.
     */
    var categoryModels: List<StageModel>? = ArrayList<StageModel>()
    var categoryVal: String? = null
    var categoryData: MutableList<CharSequence?> = ArrayList<CharSequence?>()
    var stagesAdapter: ArrayAdapter<CharSequence?>? = null
    var stagesModels: List<StageModel> = ArrayList<StageModel>()
    var stagesData: MutableList<CharSequence?> = ArrayList<CharSequence?>()
    var subjectAdapter: ArrayAdapter<*>? = null
    /**
     * The chosen subject; checkData requires a term only when it reports hasTerms().
     */
    var subjectModel: StageModel? = null
    var subjectModels: List<StageModel> = ArrayList<StageModel>()
    var subjectData: MutableList<CharSequence?> = ArrayList<CharSequence?>()
    var termAdapter: ArrayAdapter<String?>? = null
    var termModels: List<StageModel>? = ArrayList<StageModel>()
    var termData: MutableList<String?> = ArrayList<String?>()
    /**
     * Chooses between picking from the selectors (true) and using the ids passed in the extras
     * (false).
     */
    var isFromMain = false
    lateinit var binding: ActivityAskNewQuestionBinding
    var adCallBack: DataFetcherCallBack? = null
    var successSendDialog: SuccessSendDialog? = null
    var confirmDialog: ConfirmDialog? = null
    var FCMToken: String? = null
    /**
     * Ads watched for the current question; reset to 0 only after a successful send.
     */
    var viewAdCount = 0
    /**
     * Ads required before a send, read from UtilityApp; each successful send stores one more, and
     * initViewAd sets it back to 1 once a day has passed.
     */
    var addCount = 0
    /**
     * In these ids, 0 means never set and -1 means cleared by a higher-level choice; checkData
     * treats both as missing.
     */
    var stageId = 0
    var selectedChannelId = 0
    var subjectId = 0
    var termId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAskNewQuestionBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        val b = this.intent.extras
        if (b != null) {
            // getInt returns 0 for an absent key, so missing extras leave the ids marked as unset.
            stageId = b.getInt("key_stage_id")
            subjectId = b.getInt("key_subject_id")
            termId = b.getInt("key_term_id")
            isFromMain = b.getBoolean("key_is_from_main")
        }
        setTitle(getString(R.string.new_question))
        setupUI(binding.parentLY)
        // Only this mode wires the spinners and loads categories and terms; stages and subjects
        // load later as choices are made.
        if (isFromMain) {
            initListeners()
            binding.categoryInput.setVisibility(View.VISIBLE)
            getCategories()
            getTerms()
        } else {
            binding.categoryInput.setVisibility(View.GONE)
        }
        // Started early because the token arrives asynchronously and has to be in FCMToken before
        // sendQuestion reads it.
        getDeviceToken()
        binding.attachBtn.setOnClickListener { view: View? -> onViewClicked(view!!) }
        binding.quesImg.setOnClickListener { view: View? -> onViewClicked(view!!) }
        binding.sendQuestionBtn.setOnClickListener { view: View? -> onViewClicked(view!!) }
        initViewAd()
    }

    private fun initViewAd() {
        // Both times are cut to whole seconds so their difference can be divided by the seconds in
        // a day.
        var lastTime = UtilityApp.getQuestionTime() / 1000;
        val now = DateHandler.GetDateTimeNowLong() / 1000;
        addCount = UtilityApp.getAddQuestionCount()

        // Example: a difference of 129600 seconds gives 1.5 days, which meets the reset check
        // below.
        val days: Float = (now - lastTime) / 86400f

        // A day after the last question only one ad is required again
        if (days >= 1) {
            addCount = 1
            UtilityApp.setAddQuestionCount(addCount)
        }
        // The label shows the plain send text when one ad is enough or none has been watched;
        // otherwise it shows progress, such as the show_ad text followed by 1/3 when addCount is 3
        // and one ad has been watched.
        binding.sendQuestionLabel.setText(
            if (addCount == 1 || viewAdCount == 0) getString(R.string.send) else getString(
                R.string.show_ad
            ) + " " + viewAdCount + "/" + addCount
        )
    }

    private fun initListeners() {
        // Picking a category invalidates every choice below it, so the lower ids drop to -1 and
        // the subject and term inputs hide until new stages and subjects arrive.
        binding.categorySpinner.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
            categoryVal = categoryModels?.get(i)?.key
            binding.subjectInput.setVisibility(View.GONE)
            binding.termInput.setVisibility(View.GONE)
            stageId = -1
            subjectId = -1
            termId = -1
            getStages()
        }
        // A new stage clears subject and term and reloads subjects for it; the term list itself is
        // loaded once and is not refetched.
        binding.stagesSpinner.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
            stageId = stagesModels.get(i).id
            binding.termInput.setVisibility(View.GONE)
            subjectId = -1
            termId = -1
            getSubject()
        }
        binding.subjectSpinner.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
            subjectModel = subjectModels.get(i)
            // Defaults to 0 (unset) if the model is null.
            subjectId = subjectModel?.id ?: 0
            termId = -1
            binding.termSpinner.setText("")
            // The term field is cleared and shown only for subjects whose hasTerms() is true, so
            // checkData never asks for a term the user cannot see.
            binding.termInput.setVisibility(if (subjectModel != null && subjectModel!!.hasTerms()) View.VISIBLE else View.GONE)
        }
        binding.termSpinner.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
            termId = termModels?.get(i)?.id ?: 0
        }
    }

    fun checkData() {
        try {
            var error = false
            val questionTextStr =
                NumberHandler.arabicToDecimal(binding.questionET.getText().toString().trim())
            // Every missing selection is flagged before returning, so the user sees all errors at
            // once instead of one per tap.
            if (isFromMain) {
                if (categoryVal == null || categoryVal!!.length == 0) {
                    binding.categoryInput.setError(getString(R.string.please_select_category))
                    error = true
                } else binding.categoryInput.setError("")
                if (stageId == -1 || stageId == 0) {
                    binding.stagesInput.setError(getString(R.string.please_select_stage))
                    error = true
                } else binding.stagesInput.setError("")
                if (subjectId == -1 || subjectId == 0) {
                    binding.subjectInput.setError(getString(R.string.please_select_subject))
                    error = true
                } else binding.subjectInput.setError("")
                if (subjectModel != null && subjectModel!!.hasTerms()) {
                    if (termId == -1 || termId == 0) {
                        binding.termInput.setError(getString(R.string.please_select_term))
                        error = true
                    } else binding.termInput.setError("")
                }
                if (error) return
            }
            // Thrown and caught below, where the message "question" selects the error shown on the
            // question field.
            if (questionTextStr.length == 0) throw Exception("question")
            // The ad prompt appears only before the first ad of a question. The dismiss listener
            // clears confirmDialog so the next tap can create a new one. When some ads are already
            // watched, or confirmDialog is still set, the next ad starts directly.
            if (viewAdCount == 0 && confirmDialog == null) {
                var clk: ConfirmDialog.Click = object : ConfirmDialog.Click {
                    override fun click() {
                        showAdv(questionTextStr)
                    }
                }
                // The message includes addCount, the number of ads required for this question.
                val msg = "${getString(R.string.show_add_message)} " +
                        "$addCount " +
                        "${getString(R.string.ad_to_send_question)}"

                confirmDialog = ConfirmDialog(
                    activiy,
                    msg,
                    R.string.show_ad,
                    R.string.cancel2,
                    clk,
                    null, R.drawable.hd_show_adv
                )
                confirmDialog!!.setOnDismissListener(DialogInterface.OnDismissListener {
                    confirmDialog = null
                })
            } else {
                showAdv(questionTextStr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e.message == "question") binding.questionET.setError(
                getString(R.string.invalid_input)
            )
        }
    }

    private fun showAdv(questionTextStr: String) {
        // The button is disabled and dimmed while an ad loads, so repeated taps cannot start more
        // ads.
        binding.sendQuestionBtn.setEnabled(false)
        binding.sendQuestionBtn.setBackground(
            ContextCompat.getDrawable(
                activiy, R.drawable.round_corner_primary_light_fill
            )
        )

        adCallBack = object : DataFetcherCallBack {
            override fun Result(data: Any?, functionName: String?, success: Boolean) {
                // The callback tells the two stages apart by function name. After load_ad the
                // button comes back, and a failed load still counts as a watched ad through
                // checkShowAd, so a missing ad does not block sending.
                if (functionName.equals("load_ad")) {
                    binding.adLoading.setVisibility(View.GONE)
                    binding.sendQuestionBtn.setBackground(
                        ContextCompat.getDrawable(
                            activiy, R.drawable.round_corner_primary_fill
                        )
                    )
                    binding.sendQuestionBtn.setEnabled(true)
                    if (!success) checkShowAd(questionTextStr)
                } else if (functionName.equals("show_ad")) {
                    if (success) {
                        checkShowAd(questionTextStr)
                    } else Toast(R.string.not_show_ad_complete)
                    binding.sendQuestionBtn.setEnabled(false)
                    binding.sendQuestionBtn.setBackground(
                        ContextCompat.getDrawable(
                            activiy,
                            R.drawable.round_corner_primary_light_fill
                        )
                    )
                    binding.adLoading.setVisibility(View.VISIBLE)
                }
            }
        }
        RootApplication.showInterstitialAd(activiy, adCallBack)
    }

    private fun checkShowAd(questionStr: String) {
        // Each counted view is compared with addCount. Example: with addCount 2, the first view
        // leaves the label at 1/2, and the second reaches 2 and sends the question.
        viewAdCount++
        if (viewAdCount >= addCount) {
            sendQuestion(questionStr)
        }
        // Refreshes the label and rechecks the one-day reset after each view.
        initViewAd()
    }

    private fun sendQuestion(questionTextStr: String) {
        GlobalData.progressDialog(activiy, R.string.ask_question)
        val data = DataFeacher(object : DataFetcherCallBack {
            override fun Result(data: Any?, functionName: String?, success: Boolean) {
                GlobalData.hideProgressDialog()
                // An error result shows the server's details_2 text if the ResultAPIModel has an
                // error, and a generic failure string otherwise.
                if (functionName.equals("error")) {
                    val resultAPIModel =
                        data as ResultAPIModel<*>?
                    var error: String? = getString(R.string.fail_send_question)
                    if (resultAPIModel?.error != null) error =
                        resultAPIModel.error?.details_2
                    GlobalData.errorDialog(activiy, error)
                } else {
                    if (success) {
                        // After a successful send the counter restarts and the stored requirement
                        // grows by one, so the next question needs one more ad unless a day passes
                        // first.
                        viewAdCount = 0
                        UtilityApp.setAddQuestionCount(addCount + 1)
                        if (successSendDialog == null) {
                            successSendDialog = SuccessSendDialog(
                                activiy, getString(R.string.will_revise_request_solve_question)
                            )
                            // Closing the success dialog sets RESULT_OK and finishes the activity;
                            // the null check stops a second dialog from being created while one is
                            // referenced.
                            successSendDialog!!.setOnDismissListener(DialogInterface.OnDismissListener {
                                successSendDialog = null
                                setResult(RESULT_OK)
                                finish()
                            })
                        }
                    } else Toast(getString(R.string.fail_send_question))
                }
            }
        }, true)
        // Sends the current ids as they are; in the isFromMain mode termId is -1 or 0 when the
        // subject has no terms.
        data.askQuestion(stageId, termId, subjectId, questionTextStr, photoFile, FCMToken)
    }

    private fun openPicker() {
        try {
            // Camera and storage access are requested together, and the picker dialog opens only
            // from onGrant.
            val PERMISSIONS = arrayOf<String?>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val compat = PermissionCompat.Builder(activiy)
                .addPermissions(PERMISSIONS)
                .addPermissionRationale(getString(R.string.should_allow_permission))
                .addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                    override fun onGrant() {
                        PickImage()
                    }

                    override fun onDenied(permission: String) {
                        // Any denied permission only shows a toast; the picker is not opened.
                        Toast(R.string.some_permission_denied)
                    }
                })
                .build()
            compat.request()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun PickImage() {
        // Creates the picker dialog only if none is referenced; its dismiss listener clears the
        // field so a later tap can create it again.
        if (pickImageDialog == null) {
            pickImageDialog = PickImageDialog(
                activiy
            ) { data, functionName, success ->
                if (functionName.equals("capture")) {
                    // The camera result comes back through onActivityResult, which forwards it to
                    // choosePhotoHelper; the lambda then copies the uri to photoFile and shows a
                    // preview.
                    choosePhotoHelper = ChoosePhotoHelper.with(this).asUri().build { uri: Uri? ->
                        if (uri != null) {
                            try {
                                // If copying fails with IOException the preview is not shown and
                                // photoFile keeps its previous value.
                                photoFile = FileUtil.from(activiy, uri)
                                binding.quesImg.setVisibility(View.VISIBLE)
                                try {
                                    Glide.with(this@AskNewQuestionActivity).asBitmap().load(uri)
                                        .into(binding.quesImg)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (choosePhotoHelper != null) (choosePhotoHelper as ChoosePhotoHelper).takePhoto()
                } else if (functionName.equals("pick")) {
                    val intent = Intent()
                    intent.setType("image/*")
                    intent.setAction(Intent.ACTION_GET_CONTENT)
                    // The gallery result is handled in onActivityResult under REQUEST_PICK_IMAGE.
                    startActivityForResult(
                        Intent.createChooser(intent, ""),
                        REQUEST_PICK_IMAGE
                    )
                }
            }
            pickImageDialog!!.setOnDismissListener(DialogInterface.OnDismissListener { pickImageDialog = null })
        }
    }

    private fun getCategories() {
        // A null result from DBFunction leads to a fetch; the callback calls this method again on
        // success so the list is read from DBFunction once more. A failed fetch leaves the spinner
        // empty.
        categoryModels = DBFunction.getStudyStages()
        if (categoryModels == null) {
            val data = DataFeacher(
                "db_stage",
                DataFetcherCallBack { obj: Any?, func: String?, success: Boolean ->
                    if (success) getCategories()
                })
            data.getSchoolGrade()
        } else {
            categoryData.clear()
            var categoryName: String? = ""
            for (i in categoryModels!!.indices) {
                categoryData.add(categoryModels!![i]?.name)
                // Restores the label of the current category; categoryVal starts null, so at first
                // the spinner text is empty.
                if (categoryVal == categoryModels!![i]?.key) categoryName =
                    categoryModels!![i]?.name
            }
            categoryAdapter = ArrayAdapter(
                activiy,
                R.layout.row_spinner_item,
                android.R.id.text1,
                categoryData
            )
            // The closed spinner and its popup rows use separate layouts.
            categoryAdapter!!.setDropDownViewResource(R.layout.row_popup_spinner_item)
            binding.categorySpinner.setAdapter(categoryAdapter)
            binding.categorySpinner.setText(categoryName)
        }
    }

    private fun getStages() {
        binding.stagesLoading.setVisibility(View.VISIBLE)
        // The input is hidden while the fetch runs, so a stage cannot be picked from an old list.
        binding.stagesInput.setVisibility(View.GONE)
        val data = DataFeacher(object : DataFetcherCallBack {
            override fun Result(data: Any?, functionName: String?, success: Boolean) {
                // launchWhenCreated runs the update on the main thread of lifecycleScope, and only
                // once the activity has at least reached CREATED, before it touches the binding.
                lifecycleScope.launchWhenCreated {
                    binding.stagesLoading.setVisibility(View.GONE)
                    binding.stagesInput.setVisibility(View.VISIBLE)
                    // A failed fetch still brings the input back but keeps the previous stage
                    // list.
                    if (success) {
                        val resultAPIModel =
                            data as ResultAPIModel<List<StageModel>>?
                        stagesModels = resultAPIModel?.data ?: ArrayList<StageModel>()
                        stagesData.clear()
                        var stage = ""
                        for (i in stagesModels.indices) {
                            stagesData.add(stagesModels[i].name)
                            // Preselects the stage whose id equals stageId; after a category
                            // change stageId is -1, so the text stays empty.
                            if (stageId == stagesModels[i].id) {
                                stage = stagesModels[i].name
                            }
                        }
                        stagesAdapter = ArrayAdapter(
                            activiy,
                            R.layout.row_spinner_item,
                            android.R.id.text1,
                            stagesData
                        )
                        stagesAdapter?.setDropDownViewResource(R.layout.row_popup_spinner_item)
                        binding.stagesSpinner.setAdapter(stagesAdapter)
                        binding.stagesSpinner.setText(stage)
                    }
                }
            }
        })
        // A null category is sent as an empty string.
        data.getStages(categoryVal ?: "")
    }

    private fun getSubject() {
        binding.subjectLoading.setVisibility(View.VISIBLE)
        // Works like getStages: the subject input is hidden during loading and shown again
        // whatever the result.
        binding.subjectInput.setVisibility(View.GONE)
        val data = DataFeacher(object : DataFetcherCallBack {
            override fun Result(data: Any?, functionName: String?, success: Boolean) {
                lifecycleScope.launchWhenCreated {
                    binding.subjectLoading.setVisibility(View.GONE)
                    binding.subjectInput.setVisibility(View.VISIBLE)
                    if (success) {
                        val resultAPIModel =
                            data as ResultAPIModel<List<StageModel>>?
                        subjectModels = resultAPIModel?.data ?: ArrayList()
                        subjectData.clear()
                        var subject = ""
                        for (i in subjectModels.indices) {
                            subjectData.add(subjectModels[i].name)
                            // After a stage change subjectId is -1, so no subject is preselected.
                            if (subjectId == subjectModels[i].id) {
                                subject = subjectModels[i].name
                            }
                        }
                        subjectAdapter = ArrayAdapter(
                            activiy,
                            R.layout.row_spinner_item,
                            android.R.id.text1,
                            subjectData
                        )
                        subjectAdapter?.setDropDownViewResource(R.layout.row_popup_spinner_item)
                        binding.subjectSpinner.setAdapter(subjectAdapter)
                        binding.subjectSpinner.setText(subject)
                    }
                }
            }
        })
        // Fetches the subjects of the stage chosen most recently.
        data.getStageSubjects(stageId)
    }

    private fun getTerms() {
        termModels = DBFunction.getTerms()
        // Like getCategories, a missing cache triggers a fetch that calls this method again on
        // success; a "no connection" result only shows a toast.
        if (termModels == null) {
            val data =
                DataFeacher("db_terms", DataFetcherCallBack { data: Any?, func, ok ->
                    if (func.equals("no connection")) Toast(R.string.no_internet_connection)
                    else if (ok) getTerms()
                })
            data.getTerms()
        } else {
            termData.clear()
            // No term is preselected here; termId is set only by the term spinner listener.
            for (i in termModels!!.indices) termData.add(termModels!![i]?.name)
            termAdapter = ArrayAdapter(
                activiy,
                R.layout.row_spinner_item,
                android.R.id.text1,
                termData
            )
            termAdapter?.setDropDownViewResource(R.layout.row_popup_spinner_item)
            binding.termSpinner.setAdapter(termAdapter)
        }
    }

    fun getDeviceToken() {
        // A cached token skips the Firebase request. Otherwise FCMToken stays null until the
        // success listener stores it, and it is also saved through UtilityApp for later screens.
        FCMToken = UtilityApp.getFCMToken()
        if (FCMToken == null) {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { s: String? ->
                    FCMToken = s
                    UtilityApp.setFCMToken(FCMToken)
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera results are forwarded first so ChoosePhotoHelper can handle its own request
        // codes; the gallery case is then checked separately.
        if (choosePhotoHelper != null) (choosePhotoHelper as ChoosePhotoHelper).onActivityResult(
            requestCode,
            resultCode,
            data
        )
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                try {
                    Log.i(this.javaClass.getSimpleName(), "Log " + data)
                    // A missing intent or uri throws here, and the catch below logs the error
                    // without changing photoFile.
                    val uri = data!!.data
                    photoFile = FileUtil.from(activiy, uri!!)
                    binding.quesImg.setVisibility(View.VISIBLE)
                    try {
                        // Unlike the camera path, the preview here loads from the copied file, not
                        // the uri.
                        Glide.with(activiy).asBitmap().load(photoFile).into(binding.quesImg)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    Log.e("FileSelectorActivity", "File select error", e)
                }
            }
        }
    }

    private fun checkConnection(): Boolean {
        // Starts as true, so any exception while reading network state lets the send go ahead
        // instead of blocking it.
        var connected = true
        try {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                .state
            val wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).state
            // Only the mobile and Wi-Fi network types are checked; the result is true if either is
            // CONNECTED.
            val mobileConnect = mobile === NetworkInfo.State.CONNECTED
            val wifiConnect = wifi === NetworkInfo.State.CONNECTED
            connected = mobileConnect || wifiConnect
        } catch (ex: java.lang.Exception) {
        }
        return connected
    }

    private fun onViewClicked(v: View) {
        when (v.getId()) {
            // Tapping the preview image also opens the picker, so the attached photo can be
            // replaced.
            R.id.attachBtn, R.id.quesImg -> openPicker()
            R.id.sendQuestionBtn -> {
                // The connection check comes before validation, so no selection errors or ad
                // prompts appear while offline.
                if (!checkConnection()) {
                    Toast(R.string.wifi_mobiledata_disable)
                    return
                }
                checkData()
            }
        }
    }

    companion object {
        const val REQUEST_ADD_QUESTION = 12
    }
}
