/*
 * Base activity that applies a stored language to every subclass's context, wires a shared toolbar
 * when setTitle is called, and offers keyboard and toast helpers. attachBaseContext passes the new
 * context through updateBaseContextLocale, which picks the language (default "ar"), sets the JVM
 * default locale and branches on API level. setTitle looks up toolbar views by id, so it must run
 * after setContentView with a layout holding tool_bar. It then calls setToolbarStyle with
 * isPrimaryStyle, so subclasses set that field before the title. onCreate builds a review dialog
 * only for MainActivity2 when the review counter is 2.
 */
package com.teltatro.que.activity

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.teltatro.que.R
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.dialogs.ReviewAppDialog

import java.util.Locale

open class ActivityBase: AppCompatActivity() {


    //------ toolbar
    var toolbarHome: TextView? = null
    var mainTitle: TextView? = null
    var toolbarDividerLY: View? = null
    var toolbar: RelativeLayout? = null
    /**
     * Read only by setTitle; changing it later has no effect until setTitle or setToolbarStyle is
     * called again.
     */
    var isPrimaryStyle=false
    /**
     * Decides in setTitle whether the home button is hidden; only this class can assign it.
     */
    var isMainActivity=false
        private set
    var onStartCount=0
        private set
    /**
     * The dismiss listener sets this back to null, so a new dialog can be built on a later
     * onCreate.
     */
    var reviewAppDialog:ReviewAppDialog? = null


    protected var toolbarCheckBtn: TextView? = null
    protected var toolbarShareBtn: TextView? = null
    protected var toolbarSaveBtn: TextView? = null
    protected var toolbarStarBtn: TextView? = null
    protected var searchToolBarBtn: TextView? = null
    protected var toolbarChannelsBtn: TextView? = null
    protected var selectStageBtn: TextView? = null


    /**
     * Wrapping the base context before anything else resolves resources makes strings and layouts
     * load in the stored language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(updateBaseContextLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Matched by simple class name, so only a subclass named exactly MainActivity2 takes part.
        if (javaClass.getSimpleName()=="MainActivity2"){
            println("Log appReviewCount "+UtilityApp.getReviewAppCount())
            // A count of 2 comes from SplashScreen raising the counter once per launch; the null
            // check keeps a second dialog from being built while one exists.
            if (UtilityApp.getReviewAppCount()==2 && reviewAppDialog==null) {
                reviewAppDialog = ReviewAppDialog(getActiviy())
                reviewAppDialog?.setOnDismissListener {
                    reviewAppDialog=null
                }
            }
        }


    }

    override fun setTitle(title: CharSequence?) {


        // toolbar!! throws NullPointerException if the current layout has no tool_bar view.
        toolbar = findViewById(R.id.tool_bar)


        toolbarDividerLY = toolbar!!.findViewById(R.id.toolbarDividerLY)
        toolbarHome = toolbar!!.findViewById(R.id.home)
        toolbarStarBtn = toolbar!!.findViewById(R.id.starBtn)
        toolbarSaveBtn = toolbar!!.findViewById(R.id.saveBtn)
        toolbarCheckBtn = toolbar!!.findViewById(R.id.checkBtn)
        toolbarShareBtn = toolbar!!.findViewById(R.id.shareBtn)
        searchToolBarBtn = toolbar!!.findViewById(R.id.searchToolBarBtn)
        selectStageBtn = toolbar!!.findViewById(R.id.selectStageBtn)
        toolbarChannelsBtn = toolbar!!.findViewById(R.id.channelsBtn)
        mainTitle = toolbar!!.findViewById(R.id.title)

        mainTitle?.text = title

        if (!isMainActivity)
            toolbarHome?.visibility = View.VISIBLE
        else
            toolbarHome?.visibility = View.GONE

        // The home button acts as Back.
        toolbarHome?.let {



            it.setOnClickListener(View.OnClickListener {
                onBackPressed()
            })
        }

            // Styling is reapplied every time a title is set, so it follows the current
            // isPrimaryStyle.
            setToolbarStyle(isPrimaryStyle)


        // Also updates the activity's own title, beyond the toolbar text.
        super.setTitle(title)
    }


    /**
     * Primary: gradient background, white text, divider hidden; otherwise a white background,
     * accent text and divider shown. The save and stage buttons are not recolored here. Open so
     * subclasses can override.
     */
    open fun setToolbarStyle(isPrimary: Boolean){

        if (isPrimary){
            toolbar?.background = ContextCompat.getDrawable(getActiviy(), R.drawable.square_primary_gradient)
            toolbarHome?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.white))
            toolbarStarBtn?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.white))
            toolbarCheckBtn?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.white))
            toolbarShareBtn?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.white))
            searchToolBarBtn?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.white))
            toolbarChannelsBtn?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.white))
            mainTitle?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.white))
            toolbarDividerLY?.visibility=View.GONE

        } else {
            toolbar?.setBackgroundColor(ContextCompat.getColor(getActiviy(), R.color.white))
            toolbarHome?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent))
            toolbarStarBtn?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent))
            toolbarCheckBtn?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent))
            toolbarShareBtn?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent))
            searchToolBarBtn?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent))
            toolbarChannelsBtn?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent))
            mainTitle?.setTextColor(ContextCompat.getColor(getActiviy(), R.color.colorAccent))
            toolbarDividerLY?.visibility=View.VISIBLE
        }
    }

    fun getActiviy(): Activity {
        return this
    }

    /**
     * The JvmName keeps this getter from taking the JVM signature getActiviy(), which the function
     * above already uses.
     */
    val activiy: Activity
        @JvmName("activiy") get() = this

    fun hideSoftKeyboard(activity: Activity) {
        try {
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 requests no special hide behavior; currentFocus!! throws when nothing has
            // focus.
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            // No focused view or no input service; nothing to do
        }

    }

    fun showSoftKeyboard(activity: Activity) {
        try {
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks the request as not coming from an explicit user action.
            inputMethodManager.showSoftInput(activity.currentFocus!!, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            // No focused view or no input service; nothing to do
        }

    }

    /**
     * Walks the whole view tree; each non-EditText view gets this touch listener, replacing any
     * listener it had.
     */
    fun setupUI(view: View) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view is EditText)) {

            // Returning false leaves the touch unconsumed, so the view's own click and scroll
            // handling still run; scroll actions skip the hide.
            view.setOnTouchListener { v, event ->
                if (event.action != MotionEvent.ACTION_SCROLL)
                    hideSoftKeyboard(getActiviy())
                false
            }
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {

            // For a group with no children the range 0..-1 is empty and the loop does nothing.
            for (i in 0..view.childCount - 1) {

                val innerView = view.getChildAt(i)

                setupUI(innerView)

            }
        }
    }

    /**
     * Parts are joined in order with no separator, e.g. ("a","b") shows "ab"; no arguments shows
     * an empty toast.
     */
    fun Toast(vararg msg:String) {
        var text = ""
        for (part in msg)
            text += part
        android.widget.Toast.makeText(getActiviy(),text,android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * getString throws Resources.NotFoundException if resId is not a string resource.
     */
    fun Toast(resId: Int) {
        android.widget.Toast.makeText(getActiviy(),getString(resId),android.widget.Toast.LENGTH_SHORT).show()
    }


    companion object {

        /**
         * Locale.setDefault changes the default for the whole process, affecting date and number
         * formatting elsewhere.
         */
        fun updateBaseContextLocale(context:Context):Context{
            val language= UtilityApp.getLanguage()?:"ar"
            val locale=Locale(language)
            Locale.setDefault(locale)
            // API 24 and above get a new configured context; older versions update the given
            // context's resources.
            return if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                updateResourcesLocale(context,locale)
            }else {
                updateResourcesLocaleLegacy(context,locale)
            }

        }

        @TargetApi(Build.VERSION_CODES.N)
        private fun updateResourcesLocale(context: Context, locale: Locale): Context {

            var config = context.resources.configuration
            config.setLocale(locale)
            // The returned context carries the locale; callers must use it instead of the one
            // passed in.
            return context.createConfigurationContext(config)
        }
        @Suppress("DEPRECATION")
        private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {

            val resources=context.resources
            val config=context.resources.configuration
            config.setLocale(locale)
            // Updates the shared resources in place and returns the same context object.
            resources.updateConfiguration(config,resources.displayMetrics)
            return context

        }

    }
}
