/*
 * Shows the signed-in member's profile and lets them edit it, change their password, sign out or
 * delete their account. initData reads the member and country from UtilityApp into the views when
 * the view is created, and again on resume when GlobalData.EDIT_PROFILE is set. signOut and
 * deleteAccount each ask for confirmation, show a progress dialog and call DataFeacher. On success
 * they clear the local session, reset GlobalData.Position and restart the main activity in a fresh
 * task. isSignOut carries that success over to onResume when the callback arrives while the
 * fragment is not visible.
 */
package com.teltatro.que.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.activity.ChangePasswordActivity
import com.teltatro.que.activity.EditProfileActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.FragmentMyProfileBinding
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.models.CountryModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.models.ResultAPIModel
import org.greenrobot.eventbus.EventBus

class MyProfileFragment : FragmentBase() {

    private var _binding: FragmentMyProfileBinding? = null
    /**
     * Non-null accessor over _binding, usable only after onCreateView has inflated the layout;
     * reading it while _binding is null throws.
     */
    val binding: FragmentMyProfileBinding get() = _binding!!

    var user: MemberModel? = null
    var countryModel: CountryModel? = null
    /**
     * Becomes true only after a successful logout or deletion, so onResume can finish a redirect
     * that the callback skipped.
     */
    var isSignOut: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The drawer is opened through EventBus, by whichever subscriber handles a MessageEvent
        // carrying "drawer".
        binding.navBtn.setOnClickListener {
            EventBus.getDefault().post(MessageEvent("drawer"))
        }

        onViewClicked()

        initData()
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before reloading, so one edit causes exactly one refresh.
        if (GlobalData.EDIT_PROFILE) {
            GlobalData.EDIT_PROFILE = false

            initData()

        }

        // This covers success callbacks that arrived while isVisible was false, so the redirect
        // runs once the fragment resumes.
        if (isSignOut) {
            val intent = Intent(activity, Constants.MAIN_ACTIVITY_CLASS)
            // NEW_TASK together with CLEAR_TASK ends the whole current task, so Back cannot return
            // to signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    private fun initData() {
        user = UtilityApp.userData
        countryModel = UtilityApp.getUserCountry()

        binding.usernameTxt.text = user?.getName()
        binding.mobileTxt.text = user?.mobile
        binding.emailTxt.text = user?.email

        binding.countryTxt.text = countryModel?.name
        // With no stored user, user!! throws before Glide is called and the catch swallows it, so
        // the image view keeps its current content.
        try {
            Glide.with(requireActivity()).asBitmap()
                .load(user!!.logo)
                .override(250, 250)
                .placeholder(R.drawable.avatar)
                .into(binding.userImg)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The security section is shown only when referer is exactly "local"; any other value, or
        // a null user, hides it.
        if (user?.referer == "local") {
            binding.securityLY.visibility = View.VISIBLE
        } else {
            binding.securityLY.visibility = View.GONE
        }
    }

    fun signOut() {
        val click1: ConfirmDialog.Click = object : ConfirmDialog.Click {
            override fun click() {
                GlobalData.progressDialog(requireActivity(), R.string.logout)

                DataFeacher(object : DataFetcherCallBack {
                    override fun Result(obj: Any?, func: String?, isPass: Boolean) {
                        GlobalData.hideProgressDialog()

                        // The error branch is tested before isPass, so an "error" result wins
                        // whatever isPass says; a null func does not match.
                        if (func.equals("error")) {

                            // getString and requireActivity both need an attached fragment, so a
                            // detached fragment drops the error silently.
                            if (!isAdded) return

                            val model = obj as ResultAPIModel<*>?
                            var msg: String? = getString(R.string.fail_to_sign_out)
                            if (model?.error != null) {
                                // When an error object is present, its details_2 replaces the
                                // default text, even if details_2 is null.
                                msg = model.error?.details_2
                            }
                            GlobalData.errorDialog(requireActivity(), msg)

                        } else if (isPass) {
                            UtilityApp.logOut()
                            GlobalData.Position = 0
                            isSignOut = true
                            // When the fragment is hidden, only isSignOut is set, and onResume
                            // performs the same relaunch later.
                            if (isVisible) {
                                val intent = Intent(activity, Constants.MAIN_ACTIVITY_CLASS)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                            }

                        } else {
                            // Reached when the call neither reports "error" nor passes.
                            Toast(R.string.fail_to_sign_out)
                        }
                    }
                }).logOut()
            }
        }
        // The logout request is sent only from click1, that is, after the user confirms in this
        // dialog.
        ConfirmDialog(
            activity, getString(R.string.want_to_signout), R.string.ok, R.string.close, click1, null, 0
        )
    }

    /**
     * Follows the same confirm, progress and callback flow as signOut, differing only in its
     * strings and in calling DataFeacher.deleteAccount.
     */
    fun deleteAccount() {
        val click1: ConfirmDialog.Click = object : ConfirmDialog.Click {
            override fun click() {
                GlobalData.progressDialog(requireActivity(), R.string.delete_account)

                DataFeacher(object : DataFetcherCallBack {
                    override fun Result(obj: Any?, func: String?, isPass: Boolean) {
                        GlobalData.hideProgressDialog()

                        if (func.equals("error")) {

                            if (!isAdded) return

                            val model = obj as ResultAPIModel<*>?
                            var msg: String? = getString(R.string.fail_to_delete_account)
                            if (model?.error != null) {
                                msg = model.error?.details_2
                            }
                            GlobalData.errorDialog(requireActivity(), msg)

                        } else if (isPass) {
                            UtilityApp.logOut()
                            GlobalData.Position = 0
                            isSignOut = true
                            if (isVisible) {
                                val intent = Intent(activity, Constants.MAIN_ACTIVITY_CLASS)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                            }

                        } else {
                            Toast(R.string.fail_to_delete_account)
                        }
                    }
                }).deleteAccount()
            }
        }
        ConfirmDialog(
            activity, getString(R.string.want_delete_account), R.string.delete, R.string.close, click1, null, 0
        )
    }

    /*

    Clicks

     */

    fun onViewClicked() {
        binding.editBtn.setOnClickListener { startActivity(Intent(activity, EditProfileActivity::class.java)) }
        binding.passwordLY.setOnClickListener { startActivity(Intent(activity, ChangePasswordActivity::class.java)) }
        binding.signOutLY.setOnClickListener { signOut() }
        binding.btnDeleteAccount.setOnClickListener { deleteAccount() }
    }
}
