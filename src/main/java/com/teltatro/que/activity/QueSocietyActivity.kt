/*
 * Shows three tabs of MainSocietyFragment that differ only in the "key_list_type" argument:
 * all_posts, my_posts and comments_posts. onCreate builds the pager and links the tabs to it, then
 * shows a toolbar channels button. That button opens ChannelsActivity with "key_is_select_channel"
 * set to false and asks for no result. The nested adapter holds fragments and titles in parallel
 * lists, in the order setupViewPager adds them.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.teltatro.que.R
import com.teltatro.que.databinding.ActivityQueSocietyBinding
import com.teltatro.que.fragment.MainSocietyFragment

class QueSocietyActivity : ActivityBase() {

    private lateinit var binding: ActivityQueSocietyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQueSocietyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.que_society)

        // With three pages, a limit of 3 keeps all of them in memory while the user swipes.
        binding.viewpager.offscreenPageLimit = 3
        setupViewPager(binding.viewpager)
        // Called after setupViewPager so each tab gets its title from the adapter's getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewpager)

        binding.toolBar.channelsBtn.visibility = View.VISIBLE

        binding.toolBar.channelsBtn.setOnClickListener {
            val intentChannel = Intent(activiy, ChannelsActivity::class.java)
            intentChannel.putExtra("key_is_select_channel", false)
            // Plain startActivity is used, so this screen receives nothing back from
            // ChannelsActivity.
            startActivity(intentChannel)
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // main posts
        val mainToSocietyBundle = Bundle()
        mainToSocietyBundle.putString("key_list_type", "all_posts")
        val mainToSocietyFragment = MainSocietyFragment()
        mainToSocietyFragment.arguments = mainToSocietyBundle

        val myPostsBundle = Bundle()
        myPostsBundle.putString("key_list_type", "my_posts")
        val myPostsFragment = MainSocietyFragment()
        myPostsFragment.arguments = myPostsBundle
        // comments posts
        val commentsPostsBundle = Bundle()
        commentsPostsBundle.putString("key_list_type", "comments_posts")
        val commentsPostsFragment = MainSocietyFragment()
        commentsPostsFragment.arguments = commentsPostsBundle

        // The order here sets the tab positions: 0 all posts, 1 my writes, 2 replies.
        adapter.addFragment(mainToSocietyFragment, getString(R.string.global))
        adapter.addFragment(myPostsFragment, getString(R.string.my_writes))
        adapter.addFragment(commentsPostsFragment, getString(R.string.replays))
        viewPager.adapter = adapter
    }

    /**
     * Unlike the private adapter in MainAskQuestionsActivity, this one is public. Only the visible
     * page is resumed.
     */
    class ViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * addFragment is the only writer and appends to both lists, so position n in each list
         * names the same page.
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

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }

        /**
         * Exceptions thrown while restoring saved fragment state are logged and swallowed, so the
         * activity starts without them.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            try {
                super.restoreState(state, loader)
            } catch (e: Exception) {
                Log.e("TAG", "Error Restore State of Fragment : ${e.message}", e)
            }
        }
    }
}
