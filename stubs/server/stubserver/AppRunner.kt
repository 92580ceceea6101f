// Drives the app in Robolectric as a person would: launches the manifest's launcher activity, runs the main
// looper while the stand-in API server answers, and follows each activity the app starts.
package stubserver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.models.CountryModel
import com.teltatro.que.models.LoginUserModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.ResultAPIModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

object AppRunner {
    /** One server per class loader, so GlobalData (built once) and the server always agree. */
    val server: StubApiServer by lazy {
        StubApiServer().also { System.setProperty("que.base_url", it.start()) }
    }

    /** A returning user: the walkthrough seen and a country chosen, as those two screens leave it. */
    fun returningUser(countryId: Int = 1) {
        UtilityApp.setFirstRun(false)
        UtilityApp.setUserCountry(CountryModel().apply { id = countryId })
    }

    /** A device has an ANDROID_ID (DataFeacher sends it); Robolectric's settings start without one. */
    private fun deviceReady() = RuntimeEnvironment.getApplication().also {
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    /** Signs in as LoginActivity does (DataFeacher.loginHandle, then the member is stored); a seed account by default. */
    fun logIn(email: String = "student@example.com", password: String = "secret123") {
        deviceReady()
        val model = LoginUserModel().apply { this.email = email; this.password = password; referrer = Constants.LOCAL }
        DataFeacher(DataFetcherCallBack { obj, _, ok ->
            if (ok) UtilityApp.setUserData((obj as ResultAPIModel<*>?)?.data as MemberModel?)
        }).loginHandle(model)
        idle(1000)
    }

    /** Starts the launcher activity of the manifest, as the home screen would. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        deviceReady()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper for [ms] of app time, letting real network replies arrive in between. */
    fun idle(ms: Long = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(50))
            left -= 50
        }
        looper.idle()
    }

    /** Runs [ms] of app time drawing [a]'s screen at each step, as a device's frames do: slides such as the drawer's run only while drawn. */
    fun frames(a: Activity, ms: Long = 600) {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        for (step in 0 until ms / 50) { idle(50); a.window.decorView.draw(canvas) }
    }

    /** The next activity the app asked to start (built and set up), or null. */
    fun next(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return if (intent.component == null) null else start(intent)
    }

    /** Idles, then follows started activities until [ms] pass with none started; returns the last one. */
    fun follow(from: Activity, ms: Long = 4000): Activity {
        var current = from
        while (true) {
            idle(ms)
            current = next() ?: return current
        }
    }

    /** A person's tap: fails unless the view is shown and has a size on the screen (once a frame has drawn what was just opened), then clicks it. */
    fun View.tap(): Boolean {
        if (!isShown || width == 0 || height == 0) idle(100)
        check(isShown && width > 0 && height > 0) {
            val name = try { resources.getResourceEntryName(id) } catch (e: Exception) { javaClass.simpleName }
            "$name can't be tapped: shown $isShown, size ${width}x$height"
        }
        return performClick()
    }

    /** The texts a person sees on the activity's screen. */
    fun visibleTexts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
