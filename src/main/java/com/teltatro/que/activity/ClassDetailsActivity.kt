/*
 * Shows the books of one class as swipeable pages and sends a search number to whoever listens.
 * The class id, name and hide-terms flag come from the launching intent's extras. The id goes into
 * every page's arguments, and the flag decides how many pages are built and whether the tab strip
 * shows. Search text is turned into a number and posted on the default EventBus on every edit and
 * button press, so any MessageEvent subscriber gets it without a reference to this activity.
 * ViewPagerAdapter keeps each page and its title together by index.
 */
package com.teltatro.que.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.teltatro.que.R
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.ActivityClassDetailsBinding
import com.teltatro.que.fragment.ClassBooksFragment
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.utils.NumberHandler

import org.greenrobot.eventbus.EventBus

class ClassDetailsActivity : ActivityBase() {

    private lateinit var binding: ActivityClassDetailsBinding
    /**
     * When true, only the all-terms page is built and the tabs are hidden; it stays false when the
     * intent has no extras.
     */
    var hideTerms = false
    var className: String? = null
    /**
     * Stays 0 if the intent carries no extras, and is then passed to every page as key_class_id.
     */
    var classId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityClassDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isPrimaryStyle = true

        val bundle = intent.extras
        if (bundle != null) {
            classId = bundle.getInt("key_class_id")
            className = bundle.getString("key_class_name")
            hideTerms = bundle.getBoolean("key_hide_terms")
        }

        title = className

        GlobalData.showCustomToast(
                getActiviy(),
                getString(R.string.add_books_answers_every_day),
        )

        // There are at most three pages, so a limit of 3 keeps every page alive while swiping
        // instead of recreating it.
        binding.viewpager.offscreenPageLimit = 3

        // The adapter must be set before setupWithViewPager below, which fills the tabs from the
        // adapter's page titles.
        setupViewPager(binding.viewpager)

        if (hideTerms) {
            binding.tabs.visibility = View.GONE
        } else {
            binding.tabs.visibility = View.VISIBLE
            binding.tabs.setupWithViewPager(binding.viewpager)
        }

        initListeners()
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)

        // Term id 3 is the page titled all and always comes first; terms 1 and 2 follow only when
        // hideTerms is false, giving one or three pages.
        var bundle = Bundle()
        bundle.putInt("key_class_id", classId)
        bundle.putInt("key_term_id", 3)
        var classBooksFragment = ClassBooksFragment()
        classBooksFragment.arguments = bundle
        adapter.addFragment(classBooksFragment, getString(R.string.all))


        if (!hideTerms) {
            bundle = Bundle()
            bundle.putInt("key_class_id", classId)
            bundle.putInt("key_term_id", 1)
            classBooksFragment = ClassBooksFragment()
            classBooksFragment.arguments = bundle
            adapter.addFragment(classBooksFragment, getString(R.string.first_term))

            bundle = Bundle()
            bundle.putInt("key_class_id", classId)
            bundle.putInt("key_term_id", 2)
            classBooksFragment = ClassBooksFragment()
            classBooksFragment.arguments = bundle
            adapter.addFragment(classBooksFragment, getString(R.string.second_term))
        }

        viewPager.adapter = adapter
    }

    private fun initListeners() {

        // Posts the number for the current text; afterTextChanged below already posts the same
        // event on every edit, so a press resends the latest value.
        binding.searchBtn.setOnClickListener { view ->
            val number = NumberHandler.arabicToDecimal(binding.searchTxt.text.toString())

            EventBus.getDefault().post(MessageEvent("data", number))
        }

        binding.searchTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
            ) {
            }

            override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
            ) {
            }

            // Runs after each keystroke, deletion or paste, so every change posts a fresh event,
            // including one for the empty text left after clearing.
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                val number = NumberHandler.arabicToDecimal(text)
                EventBus.getDefault().post(MessageEvent("data", number))
            }
        })

        // Only the search action is consumed, after hiding the keyboard; returning false for other
        // actions leaves them to default handling.
        binding.searchTxt.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard(getActiviy())
                return@setOnEditorActionListener true
            }
            false
        }

    }


    /**
     * manager!! throws NullPointerException on a null manager;
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    class ViewPagerAdapter(manager: FragmentManager?) :
        FragmentStatePagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The two lists run in parallel: addFragment appends to both, so index n holds a page and
         * its tab title, and getItem returns the instance added here rather than a new one.
         */
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        /**
         * Any exception while restoring saved page state is logged under the tag TAG and is not
         * rethrown.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            try {
                super.restoreState(state, loader)
            } catch (e: Exception) {
                Log.e("TAG", "Error Restore State of Fragment : " + e.message, e)
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

}
