/*
 * Lets the user change their password. The three fields are read, their digits are normalised
 * through NumberHandler.arabicToDecimal, and the values are checked and then sent with
 * DataFeacher.changePassword. A progress dialog covers the request, and the callback hides it
 * before showing an error dialog or a toast, closing the screen only on success.
 */
package com.teltatro.que.activity

import android.os.Bundle
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.ActivityChangePasswordBinding
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.NumberHandler

class ChangePasswordActivity : ActivityBase() {
    private lateinit var binding: ActivityChangePasswordBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.password))
        binding.btnChangePassword.setOnClickListener{ onValidationSucceeded()}
    }

    /**
     * Each empty field gets its own error before cancel stops the request, so the user sees all
     * empty-field errors at once.
     */
    private fun onValidationSucceeded() {
        try {
            var cancel = false
            val oldPassword: String =
                NumberHandler.arabicToDecimal(binding.currPasswordTxt.text.toString())
            val newPassword: String =
                NumberHandler.arabicToDecimal(binding.newPasswordTxt.text.toString())
            val confirmPassword: String =
                NumberHandler.arabicToDecimal(binding.confirmPasswordTxt.text.toString())
            if (oldPassword.isEmpty()) {
                binding.currPasswordTxt.error = getString(R.string.invalid_password)
                cancel = true
            }
            if (newPassword.isEmpty()) {
                binding.newPasswordTxt.error = getString(R.string.invalid_input)
                cancel = true
            }
            if (confirmPassword.isEmpty()) {
                binding.confirmPasswordTxt.error = getString(R.string.invalid_input)
                cancel = true
            }
            // A mismatch returns at once, even when other fields also failed. Two empty strings
            // compare equal, so an empty new password and an empty confirmation fall through to
            // the cancel check.
            if (newPassword != confirmPassword) {
                binding.confirmPasswordTxt.error = getString(R.string.invalid_confirm_password)
                return
            }
            if (!cancel) {
                GlobalData.progressDialog(activiy, R.string.change_password)
                val feacher: DataFeacher =
                    DataFeacher(object : DataFetcherCallBack {
                        override fun Result(obj: Any?, function: String?, status: Boolean) {
                            GlobalData.hideProgressDialog()
                            // The "error" function name carries a ResultAPIModel; when it has an
                            // error, that error's details_2 text replaces the default failure
                            // message.
                            if ("error" == function) {
                                val model = obj as ResultAPIModel<*>?
                                var err: String? = getString(R.string.fail_change_password)
                                if (model?.error != null) {
                                    err = model.error?.details_2
                                }
                                GlobalData.errorDialog(activiy, err)
                            } else {
                                // Any other result is decided by status alone: true shows the
                                // success toast and finishes, while false shows the failure toast
                                // and leaves the form open.
                                if (status) {
                                    Toast(getString(R.string.success_change_password))
                                    finish()
                                } else {
                                    Toast(getString(R.string.fail_change_password))
                                }
                            }
                        }
                    })
                feacher.changePassword(oldPassword, newPassword)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
