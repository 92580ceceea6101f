/*
 * Shows one fragment chosen by the "key_fragment_type" extra and sets the matching title. onCreate
 * reads the extra, lets initFragments create the fragment, then places it in R.id.container at
 * once.
 */
package com.teltatro.que.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.teltatro.que.R
import com.teltatro.que.fragment.ArchivedFragment

class PageFragmentActivity : ActivityBase() {

    var type: String? = null

    var bundle: Bundle? = null
    /**
     * The renamed JVM getter keeps this property from clashing with the Activity method
     * getFragmentManager.
     */
    @get:JvmName("getFragmentManager_2")
    var fragmentManager: FragmentManager? = null
    var ft: FragmentTransaction? = null
    var newFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page_fragment)

        val b = intent.extras

        if (b != null) { // get the type
            type = b.getString("key_fragment_type")
        }

        // init fragments
        initFragments()

        // open the fragment
        fragmentManager = supportFragmentManager
        ft = fragmentManager?.beginTransaction()
        // newFragment is set only when type is "frag_archive", so a missing or other type makes
        // this !! throw. The commit runs at once and is allowed even after state is saved.
        ft?.replace(R.id.container, newFragment!!)?.commitNowAllowingStateLoss()
    }

    /**
     * Init the fragments.
     */
    private fun initFragments() {
        var title = ""
        // Any other type leaves the title empty.
        when (type) {
            "frag_archive" -> {
                this.newFragment = ArchivedFragment()
                title = getString(R.string.archives)
            }
        }
        // set the title
        setTitle(title)
    }
}
