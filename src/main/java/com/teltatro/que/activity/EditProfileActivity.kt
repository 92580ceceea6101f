/*
 * Runs the screen where the stored user edits first and last name, email, mobile, dialing code and
 * avatar. onCreate loads the saved user and country, picks a dialing code from the network or SIM
 * region, then replaces it with the user's saved code, fills the form, loads the country list and
 * wires the clicks. The picker paths and the code dialog write the shared avatarFile and
 * selectedCode, which the save button reads. Saving checks every field; with a new avatar the
 * upload runs first and its success callback sends the profile patch, otherwise the patch is sent
 * at once, and success writes the updated user back through UtilityApp.
 */
package com.teltatro.que.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.ArrayAdapter
import com.aminography.choosephotohelper.ChoosePhotoHelper
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityEditProfileBinding
import com.teltatro.que.dialogs.CountryCodeDialog
import com.teltatro.que.dialogs.PickImageDialog
import com.teltatro.que.models.CountryModel
import com.teltatro.que.models.EditAccountModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.FileUtil
import com.teltatro.que.utils.NumberHandler
import com.teltatro.que.utils.PhoneHandler
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.File
import java.util.Locale

class EditProfileActivity : ActivityBase() {

    /**
     * Set in onCreate before any other method reads it.
     */
    lateinit var binding: ActivityEditProfileBinding
    var countryAdapter: ArrayAdapter<String>? = null
    /**
     * Index-aligned with countryData, because getCountry builds both in one pass, so a dropdown
     * position selects the matching model.
     */
    var countryModels:List<CountryModel>? = emptyList()
    var countryData: MutableList<String> = mutableListOf()
    var user:MemberModel? = null
    var userCountry:CountryModel?= null
    var countryCodeDialog:CountryCodeDialog?=null
    /**
     * Starts as the stored user's country and changes only when a dropdown row is clicked.
     */
    var countryVal:CountryModel? = null
    var pickImageDialog:PickImageDialog?=null
    /**
     * Request code that onActivityResult matches to recognise the gallery chooser's result.
     */
    val REQUEST_PICK_IMAGE = 11
    var choosePhotoHelper: ChoosePhotoHelper? = null
    /**
     * The default is replaced twice during onCreate: first by the device region's code, then by
     * the stored user's code, or 0 when the user or code is missing.
     */
    var selectedCode = 966
    /**
     * Non-null means a newly chosen image waits to be uploaded on save; a successful upload clears
     * it.
     */
    var avatarFile:File?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.edit_info)
        user = UtilityApp.getUserData()
        userCountry = UtilityApp.getUserCountry()
        // The position indexes countryModels directly, which holds only while countryData keeps
        // the same order and length.
        binding.countrySpinner.setOnItemClickListener { adapterView, view, position, l ->
            countryVal = countryModels?.get(position)
        }
        // The order matters: initData runs after this and overwrites selectedCode and the label,
        // so the region code shows only for users without a saved code path.
        initLocalCountryCode()
        binding.countryCodeTxt.text = "+$selectedCode"
        initData()
        getCountry()
        initViewClicked()
    }

    /**
     * Prefers the network region, then the SIM region, then the fixed "SR" region. The ISO code is
     * uppercased before lookup, e.g. "us" becomes "US" and gives 1; libphonenumber returns 0 for a
     * region it does not know.
     */
    private fun initLocalCountryCode() {
        var manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var countryCode = manager.networkCountryIso
        var simCounrtyCode = manager.simCountryIso
        if (countryCode==null||countryCode.isEmpty()){
            if (simCounrtyCode!=null&&simCounrtyCode.isNotEmpty()){
                countryCode = simCounrtyCode
            }else{
                countryCode = "SR"
            }
        }
        val phoneUtil = PhoneNumberUtil.createInstance(getActiviy())
        selectedCode = phoneUtil.getCountryCodeForRegion(countryCode.uppercase(Locale.getDefault()))
    }

    private fun initData() {
        binding.firstNameTxt.setText(user?.firstName)
        binding.lastNameTxt.setText(user?.lastName)
        // With no user or no saved code, selectedCode becomes 0 and the label reads "+0".
        selectedCode = user?.countryCode ?: 0
        binding.countryCodeTxt.text = "+$selectedCode"
        binding.mobileTxt.setText(user?.mobile)
        binding.emailTxt.setText(user?.email)
        binding.countrySpinner.setText(userCountry?.name)
        countryVal = userCountry
        try {
            // The placeholder avatar shows until the stored logo loads; load failures inside the
            // try are only printed.
            Glide.with(getActiviy())
                .asBitmap()
                .load(user?.logo)
                .placeholder(R.drawable.avatar)
                .into(binding.userImg)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun getCountry() {
        // A null list means the local store has nothing yet. The fetch stores what it gets, and its
        // callback re-enters here only when the store then returns a list.
        countryModels = DBFunction.getCountries()
        if (countryModels==null){
            DataFeacher("db_countries", object : DataFetcherCallBack{
                override fun Result(obj: Any?, func: String?, status: Boolean) {
                    if (DBFunction.getCountries() != null)
                        getCountry()
                }
            }).getCountries()
            return
        }
        // Cleared first so the re-entry from the fetch callback does not append a second copy of
        // the names.
        countryData.clear()
        countryModels?.forEach {
            // A null name becomes an empty row rather than being skipped, which keeps row
            // positions aligned with countryModels.
            countryData.add(it.name ?: "")
        }
        countryAdapter = ArrayAdapter(getActiviy(), R.layout.row_spinner_item, android.R.id.text1, countryData)
        countryAdapter?.setDropDownViewResource(R.layout.row_popup_spinner_item)
        binding.countrySpinner.setAdapter(countryAdapter)
    }

    /**
     * Performs the checks itself: each field goes through NumberHandler.arabicToDecimal, every
     * failing field gets its own error, and the request is sent only when none failed.
     */
    private fun onValidationSucceeded() {
        try {
            var firstName =
                NumberHandler.arabicToDecimal(binding.firstNameTxt.text.toString())
            var lastName =
                NumberHandler.arabicToDecimal(binding.lastNameTxt.text.toString())
            var email =  NumberHandler.arabicToDecimal(binding.emailTxt.text.toString())
            var phone =  NumberHandler.arabicToDecimal(binding.mobileTxt.text.toString())

            // Set by any failing check; every check still runs so that all bad fields are marked
            // in one pass.
            var isChecked = false
            if (firstName.isEmpty()) {
                binding.firstNameTxt.error = getString(R.string.invalid_input)
                isChecked = true
            }

            if (lastName.isEmpty()) {
                binding.lastNameTxt.error = getString(R.string.invalid_input)
                isChecked = true
            }
            if (email.isEmpty()) {
                binding.emailTxt.error = getString(R.string.invalid_input)
                isChecked = true
            }

            if (phone.isEmpty()) {
                binding.mobileTxt.error = getString(R.string.invalid_input)
                isChecked = true
            }


            // Runs even when the phone is empty, so when it fails it replaces the empty-field
            // error on mobileTxt with the invalid-phone text.
            if (!PhoneHandler.isValidPhoneNumber(phone)){
                binding.mobileTxt.error = getString(R.string.invalid_phone)
                isChecked = true
            }

            if (isChecked) return


            val model = EditAccountModel()
            model.firstname = firstName
            model.lastname = lastName
            model.email = email
            model.countryCode = selectedCode
            model.telephone = phone
            model.prefix = getString(R.string.prefix)
            // With a pending avatar the profile patch is sent from editAvatar's success callback,
            // so the text fields are saved only after the upload succeeds.
            if (avatarFile != null){
                editAvatar(model)
            }else{
                editProfile(model)
            }
        }catch (e: Exception){
            e.printStackTrace()
            if (e.message == "phone_valid")
                Toast(R.string.invalid_phone)
            else if (e.message == "email_valid")
                Toast(R.string.invalid_email)
        }
    }

    /**
     * The progress dialog opened here is closed first thing in the callback, whatever the outcome.
     * An "error" result shows the server's details_2 text when the response carries an error, else
     * a generic failure message.
     */
    private fun editProfile(model: EditAccountModel) {
        GlobalData.progressDialog(getActiviy())
        DataFeacher(object : DataFetcherCallBack{
            override fun Result(obj: Any?, func: String?, status: Boolean) {
                GlobalData.hideProgressDialog()
                if (func == "error"){
                    val m = obj as ResultAPIModel<*>?
                    var text: String? = getString(R.string.fail_edit_profile)
                    if (m?.error != null)
                        text = m.error?.details_2
                    GlobalData.errorDialog(getActiviy(), text)
                }else {
                    if (status){
                        val m = obj as ResultAPIModel<*>?
                        GlobalData.EDIT_PROFILE = true
                        user?.firstName = model.firstname
                        user?.lastName = model.lastname
                        user?.email = model.email
                        user?.countryCode = model.countryCode
                        user?.mobile = model.telephone
                        // The logo comes from the response data, so a response without a member
                        // sets the stored logo to null.
                        user?.logo = (m?.data as MemberModel?)?.logo
                        // Only here does the edited user reach storage; a failed patch leaves the
                        // stored copy unchanged.
                        UtilityApp.setUserData(user)
                        Toast(getString(R.string.success_edit_profile))
                    }else Toast(getString(R.string.fail_edit_profile))
                }
            }
        }).editProfilePatch(model)
    }

    /**
     * Uploads avatarFile alone, then chains into editProfile with the same model once the upload
     * reports success.
     */
    private fun editAvatar(model: EditAccountModel) {
        GlobalData.progressDialog(getActiviy(),R.string.upload_photo)
        DataFeacher(object : DataFetcherCallBack{
            override fun Result(obj: Any?, func: String?, status: Boolean) {
                GlobalData.hideProgressDialog()
                if (func == "error")
                    Toast(R.string.error_in_data)
                else {
                    val m = obj as ResultAPIModel<*>?
                    if (status){
                        val member = m?.data as MemberModel?
                        avatarFile = null
                        Toast(R.string.success_upload_photo)
                        user?.logo = member?.logo
                        editProfile(model)
                    }else Toast(R.string.fail_upload_photo)
                }
            }
        },true).uploadImage(avatarFile)
    }

    /**
     * Asks for camera and storage access together; the image dialog opens only in onGrant, and a
     * denial shows a toast.
     */
    private fun openPicker() {
        try {
            PermissionCompat.Builder(getActiviy())
                .addPermissions(arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .addPermissionRationale(getString(R.string.should_allow_permission))
                .addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                    override fun onGrant() {
                        PickImage()
                    }

                    override fun onDenied(permission: String) {
                        Toast(R.string.some_permission_denied)
                    }

                }).build().request()
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Creates the dialog only when none exists; the dismiss listener drops the reference so the
     * next tap builds a fresh one.
     */
    private fun PickImage() {
        if (pickImageDialog == null){
            pickImageDialog = PickImageDialog(getActiviy(), object : DataFetcherCallBack{
                override fun Result(obj: Any?, func: String?, status: Boolean) {
                    when(func){
                        "capture" -> {
                            // The build callback receives the captured photo's Uri, copies it to a
                            // File through FileUtil.from for upload and previews it in the avatar
                            // view.
                            choosePhotoHelper = ChoosePhotoHelper.with(getActiviy()).asUri()
                                .build {
                                    try {
                                        val activity = getActiviy()
                                        avatarFile = FileUtil.from(activity,it!!)
                                        Glide.with(getActiviy())
                                            .asBitmap()
                                            .load(it)
                                            .into(binding.userImg)
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }

                                }
                            choosePhotoHelper?.takePhoto()
                        }
                        "pick" -> {
                            // The gallery result comes back through onActivityResult under
                            // REQUEST_PICK_IMAGE.
                            val i = Intent()
                            i.type = "image/*"
                            i.action = Intent.ACTION_GET_CONTENT
                            startActivityForResult(
                                Intent.createChooser(i, ""),
                                REQUEST_PICK_IMAGE
                            )
                        }
                    }
                }

            })
            pickImageDialog?.setOnDismissListener { pickImageDialog = null }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded so the photo helper can finish a camera capture; the gallery
        // case is handled below by its own request code.
        choosePhotoHelper?.onActivityResult(requestCode,resultCode,data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK)
            try {
                Log.i(javaClass.simpleName,"Log $data")
                // A missing intent or Uri throws here, and the catch below only logs it, leaving
                // avatarFile unchanged.
                val selectedFileUri: Uri? = data!!.data
                val activity = getActiviy()
                avatarFile = FileUtil.from(activity, selectedFileUri!!)
                Glide.with(getActiviy())
                    .asBitmap()
                    .load(avatarFile)
                    .into(binding.userImg)
            } catch (e: java.lang.Exception) {
                Log.e("FileSelectorActivity", "File select error", e)
            }
    }

    private fun initViewClicked() {
        binding.userImg.setOnClickListener {
            openPicker()
        }
        binding.countryCodeTxt.setOnClickListener {
            // Same pattern as the image dialog: one dialog at a time, released on dismiss.
            if (countryCodeDialog==null){
                countryCodeDialog = CountryCodeDialog(getActiviy(), selectedCode, object : DataFetcherCallBack{
                    override fun Result(obj: Any?, func: String?, status: Boolean) {
                        // The dialog must report the chosen dialing code as an Int; it becomes the
                        // code sent on save.
                        val code = obj as Int
                        selectedCode = code
                        binding.countryCodeTxt.text = "+$code"
                    }

                })
                countryCodeDialog?.setOnDismissListener { countryCodeDialog = null }
            }
        }

        // Each tap runs the full validation; nothing stops a second tap while a request is in
        // flight except the progress dialog.
        binding.saveEditBtn.setOnClickListener {
            onValidationSucceeded()
        }

    }


}
