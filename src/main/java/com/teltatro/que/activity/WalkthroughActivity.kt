/*
 * Shows four fixed slides in a ViewPager, each built from a WalkthroughModel into a SlideFragment
 * whose arguments carry its title, description and image resource. The page indicator takes its
 * count from the same list and follows onPageSelected. The skip button leaves the screen through
 * startApp.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.teltatro.que.R
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityWalkthroughBinding
import com.teltatro.que.databinding.FragmentSlider2Binding
import com.teltatro.que.models.WalkthroughModel

/**
 * First-run slides. Skip clears the first-run flag and goes on where the splash screen would.
 */
class WalkthroughActivity : ActivityBase() {

    private lateinit var binding: ActivityWalkthroughBinding
    /**
     * Filled once in onCreate before the adapter is set; getCount and the indicator count both
     * read its size.
     */
    var walkthroughModels: MutableList<WalkthroughModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        walkthroughModels.add(WalkthroughModel(getString(R.string.walk_title1), R.drawable.walk_1, getString(R.string.walk_desc1)))
        walkthroughModels.add(WalkthroughModel(getString(R.string.walk_title2), R.drawable.walk_2, getString(R.string.walk_desc2)))
        walkthroughModels.add(WalkthroughModel(getString(R.string.walk_title3), R.drawable.walk_3, getString(R.string.walk_desc3)))
        walkthroughModels.add(WalkthroughModel(getString(R.string.walk_title4), R.drawable.walk_4, getString(R.string.walk_desc4)))

        // With this behavior only the visible slide is resumed; the others are kept started.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                val model = walkthroughModels[position]
                val fragment = SlideFragment()
                // Slide data goes into arguments rather than fields, so a fragment the framework
                // recreates can still rebuild its view.
                fragment.arguments = Bundle().apply {
                    putString(Constants.KEY_WALKTHROUGH_TITLE, model.title)
                    putString(Constants.KEY_WALKTHROUGH_DESC, model.desc)
                    putInt(Constants.KEY_WALKTHROUGH_IMG_RES, model.image)
                }
                return fragment
            }

            override fun getCount(): Int {
                return walkthroughModels.size
            }
        }
        binding.pageIndicatorView.count = walkthroughModels.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicatorView.selection = position
            }
        })

        binding.skipBtn.setOnClickListener { startApp() }
    }

    private fun startApp() {
        // The first-run flag is cleared before navigating, so it is already false when the next
        // screen starts.
        UtilityApp.setFirstRun(false)
        // Same target as the splash screen: the country picker until a country is chosen.
        val theClass = if (UtilityApp.userCountry?.id ?: 0 == 0) CountriesActivity::class.java else Constants.MAIN_ACTIVITY_CLASS
        // With no stored country the elvis yields 0 and CountriesActivity opens; a country with id
        // 5 leads to MAIN_ACTIVITY_CLASS instead.
        startActivity(Intent(activiy, theClass))
        // Finishing removes the walkthrough from the back stack, so Back from the next screen does
        // not return to it.
        finish()
    }

    class SlideFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentSlider2Binding.inflate(inflater, container, false)
            // Without arguments the views keep their layout defaults.
            arguments?.let {
                binding.titleTxt.text = it.getString(Constants.KEY_WALKTHROUGH_TITLE)
                binding.descTxt.text = it.getString(Constants.KEY_WALKTHROUGH_DESC)
                binding.slideImg.setImageResource(it.getInt(Constants.KEY_WALKTHROUGH_IMG_RES))
            }
            return binding.root
        }
    }
}
