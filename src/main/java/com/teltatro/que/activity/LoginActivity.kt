/*
 * Funnels three sign-in sources into one request path: the e-mail form, the Facebook button and
 * the Twitter button each fill a LoginUserModel with a referrer and their own fields, then call
 * login. login adds the FCM token, shows a progress dialog and sends the model through
 * DataFeacher. Its callback stores the returned member and closes with RESULT_OK, or shows an
 * error. Results from the social SDKs and from RegisterActivity all arrive through
 * onActivityResult.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityLoginBinding
import com.teltatro.que.models.LoginUserModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.NumberHandler
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

/**
 * Signs in by e-mail and password, Facebook or Twitter. On success the member is stored and
 * RESULT_OK is returned to the caller.
 */
class LoginActivity : ActivityBase() {

    private lateinit var binding: ActivityLoginBinding
    /**
     * Created with the activity, then registered with the Facebook button in initSocialLogin and
     * fed every activity result in onActivityResult, which the Facebook callbacks depend on.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initSocialLogin()
        initViewClicked()
    }

    private fun onValidationSucceeded() {
        // Both fields pass through NumberHandler.arabicToDecimal first, so the checks and the
        // request both see the converted text.
        val email = NumberHandler.arabicToDecimal(binding.emailTxt.text.toString())
        val password = NumberHandler.arabicToDecimal(binding.passwordTxt.text.toString())

        // Every check runs so each bad field shows its own error.
        var cancel = false
        binding.emailTL.error = null
        binding.passwordTL.error = null
        if (email.isEmpty()) {
            binding.emailTL.error = getString(R.string.invalid_input)
            cancel = true
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailTL.error = getString(R.string.invalid_email)
            cancel = true
        }
        // Any non-empty password passes; no length rule is checked here.
        if (password.isEmpty()) {
            binding.passwordTL.error = getString(R.string.invalid_password)
            cancel = true
        }
        if (cancel) return

        val model = LoginUserModel()
        model.email = email
        model.password = password
        // Constants.LOCAL marks a form login; the social paths set FACEBOOK or TWITTER instead and
        // send a provider token rather than e-mail and password.
        model.referrer = Constants.LOCAL
        login(model)
    }

    private fun login(model: LoginUserModel) {
        // The FCM token is added here rather than by the callers, so every login path sends it.
        model.fcm_token = UtilityApp.getFCMToken()
        GlobalData.progressDialog(activiy, R.string.login)
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, success: Boolean) {
                // Hidden first in every branch, so no outcome leaves the progress dialog up.
                GlobalData.hideProgressDialog()
                val result = obj as ResultAPIModel<*>?
                if (func == "error") {
                    var error: String? = getString(R.string.fail_to_login)
                    // The server's details replace the default text when it sends an error.
                    if (result?.error != null)
                        error = result.error?.details_2
                    GlobalData.errorDialog(activiy, error)
                } else if (success) {
                    // The data is cast to MemberModel and stored before RESULT_OK is set and the
                    // screen finishes.
                    UtilityApp.setUserData(result?.data as MemberModel?)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // Any other unsuccessful reply only shows a toast and keeps the screen open.
                    Toast(R.string.fail_to_login)
                }
            }
        }).loginHandle(model)
    }

    private fun initSocialLogin() {
        binding.fLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val model = LoginUserModel()
                model.referrer = Constants.FACEBOOK
                model.provider_token = result.accessToken.token
                login(model)
            }

            // Cancelling the Facebook flow does nothing; the screen stays as it was.
            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                GlobalData.errorDialog(activiy, error.message)
            }
        })

        binding.tLoginButton.setCallback(object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>) {
                val model = LoginUserModel()
                model.referrer = Constants.TWITTER
                // Twitter sends both the token and its secret with the TWITTER referrer.
                model.provider_token = result.data.authToken.token
                model.provider_secret = result.data.authToken.secret
                login(model)
            }

            override fun failure(exception: TwitterException) {
                GlobalData.errorDialog(activiy, exception.message)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both SDKs whatever its request code, before the registration check
        // below.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        binding.tLoginButton.onActivityResult(requestCode, resultCode, data)
        // A completed registration signs the user in, so login closes with the same result.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun initViewClicked() {
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.loginBtn.setOnClickListener { onValidationSucceeded() }
        // The Facebook button only clicks the SDK login button, so the callback registered in
        // initSocialLogin handles the outcome.
        binding.facebookBtn.setOnClickListener { binding.fLoginButton.performClick() }
        binding.forgetPasswordBtn.setOnClickListener { startActivity(Intent(activiy, ForgetPasswordActivity::class.java)) }
        // Started for a result so that a finished registration can close this screen too, matched
        // by REQUEST_REGISTER in onActivityResult.
        binding.registerBtn.setOnClickListener { startActivityForResult(Intent(activiy, RegisterActivity::class.java), REQUEST_REGISTER) }
    }

    companion object {
        const val REQUEST_REGISTER = 13
    }
}
