/*
 * Hosts two tabs in a ViewPager, each an AskQuestionsFragment told by its "key_list_type" argument
 * to list either "my_questions" or "comments_questions", with tab titles from string resources.
 * setupViewPager fills ViewPagerAdapter before assigning it, and the tab layout takes its labels
 * from the adapter's getPageTitle. The nav button posts MessageEvent("drawer") on the default
 * EventBus for its subscribers.
 */
package com.teltatro.que.fragment

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.teltatro.que.R
import com.teltatro.que.databinding.FragmentMyQuestionsBinding
import com.teltatro.que.models.MessageEvent
import org.greenrobot.eventbus.EventBus

class MyAskQuestionsFragment : FragmentBase() {

    private var _binding: FragmentMyQuestionsBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentMyQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navBtn.setOnClickListener { EventBus.getDefault().post(MessageEvent("drawer")) }

        setupViewPager(binding.viewpager)
        binding.tabs.setupWithViewPager(binding.viewpager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * childFragmentManager makes the pages children of this fragment, so they follow its
     * lifecycle.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        // The adapter constructor's !! throws if the manager passed is null.
        val adapter = ViewPagerAdapter(childFragmentManager)

        var bundle = Bundle()
        bundle.putString("key_list_type", "my_questions")
        val fragment = AskQuestionsFragment()
        fragment.arguments = bundle

        // A fresh Bundle is needed because a fragment keeps the Bundle it is given, so writing
        // into the first one again would make both tabs "comments_questions".
        bundle = Bundle()
        bundle.putString("key_list_type", "comments_questions")
        val fragmentComments = AskQuestionsFragment()
        fragmentComments.arguments = bundle

        // Insertion order fixes page order: position 0 is my questions, position 1 my comments.
        adapter.addFragment(fragment, getString(R.string.my_questions))
        adapter.addFragment(fragmentComments, getString(R.string.my_comments))

        viewPager.adapter = adapter
    }


    /**
     * Keeps fragments and titles in two parallel lists filled together by addFragment, so one
     * position indexes both; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page
     * reaches RESUMED.
     */
    class ViewPagerAdapter(manager: FragmentManager?) :
        FragmentStatePagerAdapter(manager!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * Returns the stored instance rather than building a new one; a position past the list
         * throws IndexOutOfBoundsException.
         */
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
         * Any exception from restoring saved page state is logged under "TAG" and not rethrown, so
         * a failed restore does not crash the pager.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            try {
                super.restoreState(state, loader)
            } catch (e: Exception) {
                Log.e("TAG", "Error Restore State of Fragment : " + e.message, e)
            }

        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

}
