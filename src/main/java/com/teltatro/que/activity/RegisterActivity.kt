/*
 * Validates a six-field sign-up form and sends it as a RegisterUserModel through DataFeacher; the
 * reply is handled as on the login screen, storing the member and closing with RESULT_OK.
 * selectedCode holds the calling code used both for phone validation and for the request, and only
 * the country code dialog changes it. The terms checkbox mirrors a shared-preference flag that is
 * read at start and again when TermsActivity returns RESULT_OK, and registration stops with a
 * toast while it is unchecked.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityRegisterBinding
import com.teltatro.que.dialogs.CountryCodeDialog
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.RegisterUserModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.NumberHandler
import com.teltatro.que.utils.PhoneHandler

/**
 * Creates an account. The terms must be accepted first; on success the new member is stored as
 * logged in and RESULT_OK is returned.
 */
class RegisterActivity : ActivityBase() {

    private lateinit var binding: ActivityRegisterBinding
    /**
     * The current country code dialog; null until the first tap and again after each dismissal.
     */
    var countryCodeDialog: CountryCodeDialog? = null
    /**
     * Default calling code, shown as "+966" at start; it feeds PhoneHandler.isValidPhoneNumber and
     * model.countryCode.
     */
    var selectedCode = 966

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.countryCodeTxt.text = "+$selectedCode"
        // The checkbox starts from the stored flag, so terms accepted earlier stay ticked.
        binding.agreeCB.isChecked = UtilityApp.getFromShPref(Constants.KEY_IS_ACCEPT_TERMS) == Constants.YES
        initViewClicked()
    }

    private fun onValidationSucceeded() {
        val firstName = NumberHandler.arabicToDecimal(binding.firstNameTxt.text.toString())
        val lastName = NumberHandler.arabicToDecimal(binding.lastNameTxt.text.toString())
        val email = NumberHandler.arabicToDecimal(binding.emailTxt.text.toString())
        val mobile = NumberHandler.arabicToDecimal(binding.mobileTxt.text.toString())
        val password = NumberHandler.arabicToDecimal(binding.passwordTxt.text.toString())
        val confirmPassword = NumberHandler.arabicToDecimal(binding.confirmPasswordTxt.text.toString())

        // Every check runs so each bad field shows its own error.
        var cancel = false
        binding.firstNameTL.error = null
        binding.lastNameTL.error = null
        binding.emailTL.error = null
        binding.mobileTL.error = null
        binding.passwordTL.error = null
        binding.confirmPasswordTL.error = null
        if (firstName.isEmpty()) {
            binding.firstNameTL.error = getString(R.string.invalid_input)
            cancel = true
        }
        if (lastName.isEmpty()) {
            binding.lastNameTL.error = getString(R.string.invalid_input)
            cancel = true
        }
        if (email.isEmpty()) {
            binding.emailTL.error = getString(R.string.invalid_input)
            cancel = true
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailTL.error = getString(R.string.invalid_email)
            cancel = true
        }
        // The mobile number is checked against the selected calling code but sent without it; the
        // code travels separately in countryCode.
        if (mobile.isEmpty()) {
            binding.mobileTL.error = getString(R.string.invalid_input)
            cancel = true
        } else if (!PhoneHandler.isValidPhoneNumber(mobile, selectedCode)) {
            binding.mobileTL.error = getString(R.string.invalid_phone)
            cancel = true
        }
        if (password.isEmpty()) {
            binding.passwordTL.error = getString(R.string.invalid_password)
            cancel = true
        } else if (password != confirmPassword) {
            binding.confirmPasswordTL.error = getString(R.string.invalid_confirm_password)
            cancel = true
        }
        if (cancel) return

        // The terms check comes after the field checks, so its toast appears only once every field
        // is valid.
        if (!binding.agreeCB.isChecked) {
            Toast(R.string.not_accept_terms)
            return
        }

        val model = RegisterUserModel()
        model.first_name = firstName
        model.last_name = lastName
        model.email = email
        model.countryCode = selectedCode
        model.mobile = mobile
        model.password = password
        // Unlike the login screen, the FCM token is attached here, before register is called.
        model.fcm_token = UtilityApp.getFCMToken()
        register(model)
    }

    private fun register(model: RegisterUserModel) {
        // The progress dialog gets no message here and is hidden first in every callback branch.
        GlobalData.progressDialog(activiy)
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, success: Boolean) {
                GlobalData.hideProgressDialog()
                val result = obj as ResultAPIModel<*>?
                if (func == "error") {
                    var error: String? = getString(R.string.fail_register)
                    // The server's details replace the default text when it sends an error.
                    if (result?.error != null)
                        error = result.error?.details_2
                    GlobalData.errorDialog(activiy, error)
                } else if (success) {
                    UtilityApp.setUserData(result?.data as MemberModel?)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // Any other unsuccessful reply only shows a toast and leaves the form filled.
                    Toast(R.string.fail_register)
                }
            }
        }).registerHandle(model)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // TermsActivity stores its flag before returning RESULT_OK.
        if (requestCode == REQUEST_TERMS && resultCode == RESULT_OK)
            binding.agreeCB.isChecked = UtilityApp.getFromShPref(Constants.KEY_IS_ACCEPT_TERMS) == Constants.YES
    }

    private fun initViewClicked() {
        binding.backBtn.setOnClickListener { onBackPressed() }
        // The login link just goes back without setting RESULT_OK, so a caller waiting on this
        // screen is not told of a registration.
        binding.loginBtn.setOnClickListener { onBackPressed() }
        binding.registerBtn.setOnClickListener { onValidationSucceeded() }
        binding.privacyBtn.setOnClickListener {
            // Terms are opened for a result so the checkbox can be refreshed from the stored flag
            // when they come back accepted.
            startActivityForResult(Intent(activiy, TermsActivity::class.java), REQUEST_TERMS)
        }
        binding.countryCodeTxt.setOnClickListener {
            // A new dialog is built only when none is held, so repeated taps do not create a
            // second one.
            if (countryCodeDialog == null) {
                countryCodeDialog = CountryCodeDialog(activiy, selectedCode, object : DataFetcherCallBack {
                    override fun Result(obj: Any?, func: String?, status: Boolean) {
                        // The dialog returns the chosen calling code as an Int.
                        selectedCode = obj as Int
                        // The label is refreshed with the new code, and later validation and the
                        // request both use it.
                        binding.countryCodeTxt.text = "+$selectedCode"
                    }
                })
                countryCodeDialog?.setOnDismissListener { countryCodeDialog = null }
            }
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to refresh the terms checkbox.
         */
        const val REQUEST_TERMS = 14
    }
}
