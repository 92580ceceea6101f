/*
 * Sends a support message made of full name, email and description to the server through
 * DataFeacher.sendContactUs, and shows a progress dialog until the callback answers. On success it
 * shows a toast and closes. A server error shows its details in an error dialog, and any other
 * failure shows a generic toast.
 */
package com.teltatro.que.activity

import android.os.Bundle
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.ActivitySupportBinding
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.NumberHandler

class SupportActivity : ActivityBase() {

    private lateinit var binding: ActivitySupportBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(getString(R.string.support))
        initViewClicked()
    }

    /**
     * The three values pass through NumberHandler.arabicToDecimal and go out with no checks, so
     * empty fields are sent as they are.
     */
    fun onValidationSucceeded() {
        try {
            val fullName = NumberHandler.arabicToDecimal(binding.fullNameTxt.text.toString())
            val email = NumberHandler.arabicToDecimal(binding.emailTxt.text.toString())
            val desc = NumberHandler.arabicToDecimal(binding.descTxt.text.toString())

            GlobalData.progressDialog(getActiviy(), R.string.support);
            val df = DataFeacher(object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, status: Boolean) {
                    // Runs the UI work directly in the callback, unlike SuggestPageActivity, which
                    // wraps its UI work in lifecycleScope.
                    GlobalData.hideProgressDialog()

                    // The error detail comes from the ResultAPIModel's error.details_2 when
                    // present, and fail_send_support is used otherwise.
                    if (func == "error") {
                        val result: ResultAPIModel<*>? = obj as ResultAPIModel<*>?
                        var detailsError: String? = getString(R.string.fail_send_support)
                        val error = result?.error
                        if (error!=null){
                            detailsError = error.details_2
                        }
                        GlobalData.errorDialog(getActiviy(), detailsError)
                    } else {
                        // A true status shows a toast and finishes the activity; false shows the
                        // generic failure toast and keeps the form open for another try.
                        if (status) {
                            Toast(getString(R.string.success_send_support))
                            finish()
                        } else {
                            Toast(getString(R.string.fail_send_support))
                        }

                    }
                }
            })
            df.sendContactUs(fullName, email, desc)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initViewClicked() {
        binding.sendBtn.setOnClickListener {
            onValidationSucceeded()
        }
    }

}
