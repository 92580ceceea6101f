/*
 * Robolectric tests drive the account and settings screens end to end against a shared stub API
 * server, then check both the screens and the server's records. Each test launches the app through
 * AppRunner as a returning user, opens a drawer item, and chains small helpers. click returns the
 * activity a tap leads to, back hands a finished activity's result to its caller, and dialogTexts
 * reads and then closes the newest dialog. Server state outlives each test, so tests that change
 * an account first make their own with account(), and the drawer position is reset around every
 * test.
 */
package com.teltatro.que

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.activity.ChangePasswordActivity
import com.teltatro.que.activity.EditProfileActivity
import com.teltatro.que.activity.ForgetPasswordActivity
import com.teltatro.que.activity.LoginActivity
import com.teltatro.que.activity.RegisterActivity
import com.teltatro.que.activity.SupportActivity
import com.teltatro.que.activity.TermsActivity
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubserver.AppRunner
import stubserver.AppRunner.tap
import stubserver.StubApiServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        /**
         * Reading the property is enough to make the shared server exist before the first test of
         * the class runs.
         */
        @JvmStatic @BeforeClass fun server() { AppRunner.server }
        /**
         * It lives in the companion, so the count survives the new instance JUnit makes for each
         * test, and every account() call gets a fresh e-mail within one JVM run.
         */
        private var n = 0
    }

    /**
     * This is a getter, not a stored value, so each use reads AppRunner.server at that moment.
     */
    private val server get() = AppRunner.server

    // Each launch is a new process on a device: the drawer starts at its first item.
    @Before @After fun fresh() { GlobalData.Position = 0 }

    /** Launches as a returning user (signed in as [email] when given) and returns the main screen. */
    private fun main(email: String? = null): FragmentActivity {
        // With no e-mail given the app starts signed out, as the social-button test asserts after
        // main().
        AppRunner.returningUser()
        if (email != null) AppRunner.logIn(email)
        // The cast throws ClassCastException if the screen reached from the launch is not a
        // FragmentActivity.
        return AppRunner.follow(AppRunner.launch()) as FragmentActivity
    }

    /** A new account of this test's own, so its changes touch no seed account. */
    private fun account(): String {
        n++
        val email = "acc$n@example.com"
        server.accounts += StubApiServer.Account(9000 + n, "Test$n", "User", email, "5500000%02d".format(n), 966, "secret123", false)
        return email
    }

    /** Taps drawer item [pos] (the drawer's own list) and returns what it opened: the main screen or a new activity. */
    private fun drawer(main: Activity, pos: Int): Activity {
        // Frames are run after the tap so the drawer's list exists before it is looked up.
        main.findViewById<View>(R.id.navBtn).tap(); AppRunner.frames(main)
        val rv = main.findViewById<RecyclerView>(R.id.navRV)
        // findViewHolderForAdapterPosition only finds rows that have been laid out, so the list
        // gets a fixed 800 by 3000 pass first; without it the !! below would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 800, 3000)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.tap()
        // This can be main itself when the item swaps content in place, as the profile and
        // settings items do in the tests below.
        return AppRunner.follow(main, 1000)
    }

    /**
     * It returns whatever follow reports after the tap, so callers either chain into the next
     * screen or keep using the same one.
     */
    private fun click(a: Activity, id: Int): Activity { a.findViewById<View>(id).tap(); return AppRunner.follow(a, 1500) }

    /**
     * Fields are filled in argument order; passing an empty string clears a field.
     */
    private fun type(a: Activity, vararg fields: Pair<Int, String>) { for ((id, text) in fields) a.findViewById<TextView>(id).text = text }

    /** The text of the latest dialog's views, then the dialog is closed with its own button. */
    private fun dialogTexts(): List<String> {
        // This throws if no dialog has been shown yet.
        val d: Dialog = ShadowDialog.getLatestDialog()!!
        val out = ArrayList<String>()
        // Only views shown at this moment are kept, and they are read before the dialog closes.
        // Buttons are TextViews, so their captions are in the list too.
        fun walk(v: View) { if (v is TextView && v.isShown) out.add(v.text.toString()); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(d.window!!.decorView)
        // The dialog is closed through okBtn rather than dismiss, so that button's action runs;
        // the logout and delete tests rely on this.
        d.findViewById<View>(R.id.okBtn)!!.tap()
        AppRunner.idle(100)
        return out
    }

    /** Returns the result of the finished [to] to [from], as the platform does. */
    private fun back(from: Activity, to: Activity) {
        // This checks the child really ended before its result is delivered.
        assertTrue(to.isFinishing)
        // Robolectric does not pass results back on its own. receiveResult matches the child's
        // starting intent and calls the caller's result handler with the child's code and data.
        shadowOf(from).receiveResult(to.intent, shadowOf(to).resultCode, shadowOf(to).resultIntent)
        AppRunner.idle(500)
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * This is null when the TextInputLayout has no error. The cast throws if the id belongs to a
     * plain field, which is why some tests read EditText.error instead.
     */
    private fun error(a: Activity, id: Int) = (a.findViewById<View>(id) as com.google.android.material.textfield.TextInputLayout).error?.toString()

    // ----- one test a job

    @Test
    fun logInFromTheDrawerThenTheTokenGoesWithEachCall() {
        // Both seed roles log in the same way, and each pass ends signed out so the next one
        // starts clean.
        for (email in listOf("student@example.com", "teacher@example.com")) {
            val main = main()
            val login = drawer(main, 1)
            assertTrue(login is LoginActivity)
            type(login, R.id.emailTxt to email, R.id.passwordTxt to "secret123")
            click(login, R.id.loginBtn)
            assertTrue(login.isFinishing)
            val token = UtilityApp.userToken!!
            assertEquals(email, UtilityApp.userData!!.email)
            // The part after the first space of the stored token is the key the server's token map
            // uses.
            assertNotNull(server.tokens[token.substringAfter(' ')])
            // A call the server answers only with a valid token: the profile refresh on the next start.
            GlobalData.Position = 0
            // The position is reset as it is between tests, so this second launch starts at the
            // first drawer item again.
            assertEquals("MainActivity2", AppRunner.follow(AppRunner.launch()).javaClass.simpleName)
            assertEquals(email, UtilityApp.userData!!.email)
            // Signing out lets the second e-mail log in from a signed-out start.
            UtilityApp.logOut()
        }
    }

    @Test
    fun socialButtonsReportTheServiceUnavailable() {
        // While signed out, drawer position 1 opens LoginActivity.
        val login = drawer(main(), 1)
        click(login, R.id.facebookBtn)
        assertTrue(dialogTexts().any { it.contains("Facebook sign-in is not available") })
        click(login, R.id.t_login_button)
        assertTrue(dialogTexts().any { it.contains("Twitter sign-in is not available") })
        // Neither social button signed the user in.
        assertFalse(UtilityApp.isLogin())
    }

    @Test
    fun registerWithCountryCodeAndTermsThenLoggedIn() {
        val login = drawer(main(), 1)
        val reg = click(login, R.id.registerBtn)
        assertTrue(reg is RegisterActivity)
        // The calling code from the dialog's list.
        reg.findViewById<View>(R.id.countryCodeTxt).tap()
        AppRunner.idle(1500)
        val d = ShadowDialog.getLatestDialog()!!
        // The dialog's list needs the same layout pass as the drawer before row 1, the one for
        // +965, can be tapped.
        val rv = d.findViewById<RecyclerView>(R.id.rv)
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 800, 3000)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // The picked code only reaches the field after the dialog's okBtn is tapped.
        d.findViewById<View>(R.id.okBtn).tap()
        AppRunner.idle(200)
        assertEquals("+965", reg.findViewById<TextView>(R.id.countryCodeTxt).text.toString())
        type(reg, R.id.firstNameTxt to "Nora", R.id.lastNameTxt to "Ali", R.id.emailTxt to "nora@example.com",
            R.id.mobileTxt to "550000099", R.id.passwordTxt to "secret123", R.id.confirmPasswordTxt to "secret123")
        // A number checked against the picked code: a Saudi mobile is refused under +965.
        click(reg, R.id.registerBtn)
        assertEquals(reg.getString(R.string.invalid_phone), error(reg, R.id.mobileTL))
        // Eight digits pass under +965 where the nine digits above were refused.
        type(reg, R.id.mobileTxt to "55000099")
        // The terms first: without them nothing is sent.
        click(reg, R.id.registerBtn)
        assertEquals(reg.getString(R.string.not_accept_terms), toast())
        val terms = click(reg, R.id.privacyBtn)
        assertTrue(terms is TermsActivity)
        // Confirming finishes the terms screen, and back then delivers that result so the register
        // screen counts the terms as accepted.
        click(terms, R.id.btnConfirm)
        back(reg, terms)
        click(reg, R.id.registerBtn)
        assertTrue(reg.isFinishing)
        // The register screen's result reaches the login screen, which then finishes too, leaving
        // the new user signed in.
        back(login, reg)
        assertTrue(login.isFinishing)
        val acc = server.accounts.single { it.email == "nora@example.com" }
        // The stored calling code comes from the picker, not the 966 used by account().
        assertEquals(965, acc.countryCode)
        assertEquals("nora@example.com", UtilityApp.userData!!.email)
        assertTrue(UtilityApp.isLogin())
    }

    @Test
    fun forgotPasswordFromTheLoginScreen() {
        val login = drawer(main(), 1)
        val forget = click(login, R.id.forgetPasswordBtn)
        assertTrue(forget is ForgetPasswordActivity)
        // With or without a leading 0, each number becomes +966 followed by nine digits, for
        // example 0500000001 becomes +966500000001, as the server's reset codes show below.
        for (mobile in listOf("0500000001", "500000002")) {
            type(forget, R.id.mobileTxt to mobile)
            click(forget, R.id.sendBtn)
            assertEquals(forget.getString(R.string.success_send_forget_password), toast())
        }
        assertTrue(server.resetCodes.keys.containsAll(listOf("+966500000001", "+966500000002")))
    }

    @Test
    fun viewProfile() {
        for (email in listOf("student@example.com", "teacher@example.com")) {
            val main = main(email)
            // While signed in, position 1 shows the profile inside main instead of opening login,
            // so the texts are read from main.
            drawer(main, 1)
            val texts = AppRunner.visibleTexts(main)
            val user = server.accounts.single { it.email == email }
            // The name, mobile and e-mail to expect come from the server's account, not from
            // anything typed here.
            assertTrue(texts.containsAll(listOf("${user.firstName} ${user.lastName}", user.mobile, email)))
            UtilityApp.logOut()
            GlobalData.Position = 0
        }
    }

    @Test
    fun editProfileAndPhotoUploadedThenStored() {
        val email = account()
        // Permissions are granted up front so the photo picker goes ahead without a runtime
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = main(email)
        drawer(main, 1)
        val edit = click(main, R.id.editBtn)
        assertTrue(edit is EditProfileActivity)
        // The photo from the gallery: the picker dialog, then the chooser's result.
        edit.findViewById<View>(R.id.userImg).tap()
        AppRunner.idle(200)
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.pickImgBtn).tap()
        AppRunner.idle(200)
        // The gallery request is captured, then answered with a temporary PNG holding the bytes of
        // the stub server's image file.
        val pick = shadowOf(edit).nextStartedActivityForResult
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(File("stubs/server/files/image.png").readBytes()) }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        type(edit, R.id.firstNameTxt to "Mona", R.id.lastNameTxt to "Saad")
        click(edit, R.id.saveEditBtn)
        assertEquals(edit.getString(R.string.success_edit_profile), toast())
        // The newest dialog is closed once the save has finished.
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
        val acc = server.accounts.single { it.email == email }
        assertEquals("Mona Saad", "${acc.firstName} ${acc.lastName}")
        // The server keys uploads by the logo path without its uploads/ prefix, and the saved
        // bytes must match the picked file.
        assertTrue(photo.readBytes().contentEquals(server.uploads[acc.logo!!.removePrefix("uploads/")]!!))
        assertEquals("Mona", UtilityApp.userData!!.firstName)
        // The app keeps a longer form of the logo path that ends with the server's value.
        assertTrue(UtilityApp.userData!!.logo!!.endsWith(acc.logo!!))
    }

    @Test
    fun changePassword() {
        val email = account()
        val main = main(email)
        // The token is captured before the change so the log check below knows exactly what to
        // look for.
        val token = UtilityApp.userToken!!.substringAfter(' ')
        drawer(main, 1)
        val change = click(main, R.id.passwordLY)
        assertTrue(change is ChangePasswordActivity)
        type(change, R.id.currPasswordTxt to "secret123", R.id.newPasswordTxt to "newpass1", R.id.confirmPasswordTxt to "newpass1")
        click(change, R.id.btnChangePassword)
        assertEquals(change.getString(R.string.success_change_password), toast())
        assertTrue(change.isFinishing)
        // The server record now holds the new password, so a later login must use newpass1.
        assertEquals("newpass1", server.accounts.single { it.email == email }.password)
        assertTrue(ShadowLog.getLogs().none { token in it.msg })   // the session token is never logged
    }

    @Test
    fun logOutThenTheOldTokenIsRefused() {
        val main = main(account())
        val token = UtilityApp.userToken!!.substringAfter(' ')
        drawer(main, 1)
        main.findViewById<View>(R.id.signOutLY).tap()
        AppRunner.idle(200)
        // This reads and closes the confirmation dialog through okBtn, which carries out the
        // sign-out.
        dialogTexts()
        val after = AppRunner.follow(main)
        assertEquals("MainActivity2", after.javaClass.simpleName)
        // A new main screen instance shows that the app restarted its main screen after signing
        // out.
        assertTrue(after !== main)
        assertFalse(UtilityApp.isLogin())
        // The old token is no longer a key on the server.
        assertNull(server.tokens[token])
    }

    @Test
    fun deleteAccountThenTheAccountIsGone() {
        val email = account()
        val main = main(email)
        val token = UtilityApp.userToken!!.substringAfter(' ')
        drawer(main, 1)
        main.findViewById<View>(R.id.btnDeleteAccount).tap()
        AppRunner.idle(200)
        dialogTexts()
        val after = AppRunner.follow(main)
        assertEquals("MainActivity2", after.javaClass.simpleName)
        assertTrue(after !== main)
        assertFalse(UtilityApp.isLogin())
        assertNull(server.tokens[token])
        // Besides the token, the account itself is gone from the server.
        assertTrue(server.accounts.none { it.email == email })
    }

    @Test
    fun settingsShareRateSupportAndLoginRow() {
        val main = main()
        // Position 5 shows the settings page inside main.
        drawer(main, 5)
        main.findViewById<View>(R.id.shareLY).tap()
        // nextStartedActivity takes the started intents one at a time, so each tap is checked
        // before the next tap.
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text ends with the store link built from the app's package name.
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=${main.packageName}"))
        main.findViewById<View>(R.id.ratingLY).tap()
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(click(main, R.id.supportLY) is SupportActivity)
        // The login row can be tapped here because main() started signed out; a later test checks
        // that the row is hidden when signed in.
        assertTrue(click(main, R.id.loginLY) is LoginActivity)
    }

    @Test
    fun contactSupport() {
        val main = main()
        drawer(main, 5)
        val support = click(main, R.id.supportLY)
        type(support, R.id.fullNameTxt to "Sara Ahmed", R.id.emailTxt to "sara@example.com", R.id.descTxt to "The book PDF does not open.")
        click(support, R.id.sendBtn)
        assertEquals(support.getString(R.string.success_send_support), toast())
        assertTrue(support.isFinishing)
        // The server keeps each message as a map, matched here by its body and e-mail.
        assertTrue(server.contactMessages.any { it["body"] == "The book PDF does not open." && it["email"] == "sara@example.com" })
    }

    // ----- rules and error paths

    @Test
    fun loginChecksItsFieldsAndShowsTheServersRefusal() {
        val login = drawer(main(), 1)
        click(login, R.id.loginBtn)
        // With both fields empty, the checks fail before any call: the e-mail field gets
        // invalid_input and the password field gets invalid_password.
        assertEquals(login.getString(R.string.invalid_input), error(login, R.id.emailTL))
        assertEquals(login.getString(R.string.invalid_password), error(login, R.id.passwordTL))
        type(login, R.id.emailTxt to "student", R.id.passwordTxt to "secret123")
        click(login, R.id.loginBtn)
        // A value with no @ or domain is refused as an e-mail rather than as empty input.
        assertEquals(login.getString(R.string.invalid_email), error(login, R.id.emailTL))
        type(login, R.id.emailTxt to "student@example.com", R.id.passwordTxt to "wrong")
        click(login, R.id.loginBtn)
        // The server's refusal text appears in a dialog, and the login screen stays open.
        assertTrue(dialogTexts().contains("These credentials do not match our records."))
        assertFalse(login.isFinishing)
        assertFalse(UtilityApp.isLogin())
    }

    @Test
    fun registerChecksItsFieldsAndShowsTheServersRefusal() {
        val reg = click(drawer(main(), 1), R.id.registerBtn)
        // The terms flag is set directly in preferences instead of going through the terms screen.
        UtilityApp.setToShPref("key_is_accept_terms", "yes")
        type(reg, R.id.emailTxt to "x@", R.id.mobileTxt to "12", R.id.passwordTxt to "secret123", R.id.confirmPasswordTxt to "other")
        click(reg, R.id.registerBtn)
        // All four field errors show after one tap: empty first name, x@, a two-digit mobile and a
        // mismatched confirmation.
        assertEquals(reg.getString(R.string.invalid_input), error(reg, R.id.firstNameTL))
        assertEquals(reg.getString(R.string.invalid_email), error(reg, R.id.emailTL))
        assertEquals(reg.getString(R.string.invalid_phone), error(reg, R.id.mobileTL))
        assertEquals(reg.getString(R.string.invalid_confirm_password), error(reg, R.id.confirmPasswordTL))
        // An e-mail already taken: the server's message.
        reg.findViewById<View>(R.id.agreeCB).tap()
        type(reg, R.id.firstNameTxt to "A", R.id.lastNameTxt to "B", R.id.emailTxt to "student@example.com",
            R.id.mobileTxt to "550000077", R.id.confirmPasswordTxt to "secret123")
        click(reg, R.id.registerBtn)
        // With the fields now valid, the server refuses the taken e-mail and its message fills the
        // dialog.
        assertTrue(dialogTexts().contains("The email has already been taken."))
        assertFalse(UtilityApp.isLogin())
    }

    @Test
    fun forgotPasswordChecksTheNumber() {
        val forget = click(drawer(main(), 1), R.id.forgetPasswordBtn)
        click(forget, R.id.sendBtn)
        // The checks go empty, then too short, then well formed but unknown; each step gets
        // further, and only the last one reaches the server.
        assertEquals(forget.getString(R.string.invalid_input), error(forget, R.id.mobileTL))
        type(forget, R.id.mobileTxt to "123")
        click(forget, R.id.sendBtn)
        assertEquals(forget.getString(R.string.invalid_phone), error(forget, R.id.mobileTL))
        type(forget, R.id.mobileTxt to "0599999999")
        click(forget, R.id.sendBtn)
        assertTrue(dialogTexts().contains("We can't find a user with that mobile number."))
    }

    @Test
    fun changePasswordRules() {
        val main = main(account())
        drawer(main, 1)
        val change = click(main, R.id.passwordLY)
        click(change, R.id.btnChangePassword)
        // This screen sets its errors on the EditTexts themselves, so they are read through
        // TextView.error rather than error().
        assertEquals(change.getString(R.string.invalid_password), change.findViewById<TextView>(R.id.currPasswordTxt).error)
        type(change, R.id.currPasswordTxt to "secret123", R.id.newPasswordTxt to "newpass1", R.id.confirmPasswordTxt to "newpass2")
        click(change, R.id.btnChangePassword)
        assertEquals(change.getString(R.string.invalid_confirm_password), change.findViewById<TextView>(R.id.confirmPasswordTxt).error)
        // The confirmation now matches, so only the wrong current password remains, and the server
        // is what refuses it.
        type(change, R.id.currPasswordTxt to "wrong1", R.id.confirmPasswordTxt to "newpass1")
        click(change, R.id.btnChangePassword)
        assertTrue(dialogTexts().contains("The old password is incorrect."))
        assertFalse(change.isFinishing)
    }

    @Test
    fun editProfileChecksItsFields() {
        val main = main(account())
        drawer(main, 1)
        val edit = click(main, R.id.editBtn)
        type(edit, R.id.firstNameTxt to "", R.id.mobileTxt to "12")
        click(edit, R.id.saveEditBtn)
        // Like the password screen, this screen puts its errors on the fields themselves.
        assertEquals(edit.getString(R.string.invalid_input), edit.findViewById<TextView>(R.id.firstNameTxt).error)
        assertEquals(edit.getString(R.string.invalid_phone), edit.findViewById<TextView>(R.id.mobileTxt).error)
        // The fields are valid, but the e-mail belongs to another seed account, which the server
        // refuses.
        type(edit, R.id.firstNameTxt to "A", R.id.mobileTxt to "550000066", R.id.emailTxt to "teacher@example.com")
        click(edit, R.id.saveEditBtn)
        assertTrue(dialogTexts().contains("The email has already been taken."))
    }

    @Test
    fun settingsShowsTheLoginRowOnlyWhenLoggedOut() {
        val main = main("student@example.com")
        drawer(main, 5)
        // While signed in, the login row in settings is GONE.
        assertEquals(View.GONE, main.findViewById<View>(R.id.loginLY).visibility)
    }

    @Test
    fun contactSupportWithAnEmptyFieldGetsTheServersMessage() {
        val support = click(drawer(main(), 5), R.id.supportLY)
        type(support, R.id.fullNameTxt to "Sara", R.id.emailTxt to "sara@example.com")
        click(support, R.id.sendBtn)
        // No local check stops an empty message body; the server's required-field message comes
        // back in a dialog instead.
        assertTrue(dialogTexts().contains("The body field is required."))
        assertFalse(support.isFinishing)
    }
}
