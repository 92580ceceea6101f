/*
 * Collects a phone number, checks it, rewrites it with the R.string.prefix string and asks
 * DataFeacher to start a password reset for it. onCreate wires the three buttons through
 * initViewClicked and adds a watcher that clears the field error once the user edits the text.
 * sendForgetPassword reports bad input by throwing exceptions whose messages are codes, and its
 * catch block turns those codes into errors on mobileTL. The server reply comes back through a
 * DataFetcherCallBack that closes the progress dialog and then shows either an error dialog or a
 * toast.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.ActivityForgetPasswordBinding
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.NumberHandler
import com.teltatro.que.utils.PhoneHandler

class ForgetPasswordActivity : ActivityBase() {

    private lateinit var binding: ActivityForgetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init
        initViewClicked()

        // Edit Text without error message
        binding.mobileTxt.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Writes only when an error is actually shown, so typing into a field with no
                    // error leaves the layout alone on each keystroke.
                    if (binding.mobileTL.error != null) if (binding.mobileTL.error.toString().isNotEmpty())
                        binding.mobileTL.error = ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
    }

    private fun sendForgetPassword() {
        try {
            // get Text
            val newText = NumberHandler.arabicToDecimal(binding.mobileTxt.text.toString())

            // checking
            if (newText.isEmpty())
                // The messages "phone_empty" and "phone" are codes matched in the catch block
                // below, so changing one means changing the other.
                throw Exception("phone_empty")
            if (!PhoneHandler.isValidPhoneNumber(newText))
                throw Exception("phone")

            // A leading zero is swapped for the prefix, and any other number gets the prefix in
            // front: "0501234567" becomes prefix + "501234567", and "501234567" gives the same
            // result.
            val number = if (newText.startsWith("0")) newText.replaceFirst("0".toRegex(), getString(R.string.prefix)) else getString(R.string.prefix) + newText

            // progressDialog
            GlobalData.progressDialog(activiy, R.string.reset_password)
            // init
            val fetcher = DataFeacher(object : DataFetcherCallBack {
                // The dialog is hidden first so it closes on every outcome. A func of "error"
                // casts the object to ResultAPIModel, and error.details_2 replaces the generic
                // failure text when an error is present. Any other func falls through to the
                // success flag.
                override fun Result(`object`: Any?, func: String?, success: Boolean) {
                    GlobalData.hideProgressDialog()
                    if (func == "error") {
                        // get the error
                        val model = `object` as ResultAPIModel<*>?
                        var error: String? = getString(R.string.fail_send_forget_password)
                        if (model?.error != null)
                            error = model.error?.details_2
                        // error dialog
                        GlobalData.errorDialog(activiy, error)
                    } else {
                        // get result
                        if (success) {
                            // send successfully
                            Toast(*arrayOf(getString(R.string.success_send_forget_password)))
                        } else {
                            // send fail
                            Toast(*arrayOf(getString(R.string.fail_send_forget_password)))
                        }
                    }
                }

            })
            // call api
            fetcher.resetPassword(number)

        } catch (e: Exception) {
            // Only these two codes set a field error, and other exceptions end here with no
            // message shown.
            when (e.message) {
                "phone_empty" -> binding.mobileTL.error = getString(R.string.invalid_input)
                "phone" -> binding.mobileTL.error = getString(R.string.invalid_phone)
            }
        }
    }

    private fun initViewClicked() {
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.sendBtn.setOnClickListener { sendForgetPassword() }
        binding.registerBtn.setOnClickListener { startActivity(Intent(activiy, RegisterActivity::class.java)) }
    }
}
