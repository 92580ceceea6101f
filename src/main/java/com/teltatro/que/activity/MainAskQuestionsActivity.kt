/*
 * Hosts three tabs of AskQuestionsFragment that differ only in the "key_list_type" argument:
 * main_questions, my_questions and comments_questions. onCreate builds the pager adapter, ties the
 * tab strip to it and shows the stage button in the toolbar. That button opens SelectStageActivity
 * for a result. An OK result appends "main_questions", the first tab's key, to the shared
 * GlobalData.REFRESH_QUESTIONS string. The nested adapter keeps fragments and titles in two
 * parallel lists in insertion order.
 */
package com.teltatro.que.activity

import android.app.Activity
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
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.ActivityMainAskQuestionBinding
import com.teltatro.que.fragment.AskQuestionsFragment

class MainAskQuestionsActivity : ActivityBase() {

    lateinit var binding: ActivityMainAskQuestionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainAskQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.ask_question)

        selectStageBtn!!.visibility = View.VISIBLE

        // With three pages, a limit of 3 keeps every tab's fragment alive while swiping instead of
        // recreating it.
        binding.viewpager.offscreenPageLimit = 3
        setupViewPager(binding.viewpager)
        // Runs after the adapter is set, so the tabs take their labels from getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewpager)

        binding.toolBar.selectStageBtn.setOnClickListener { view ->  onViewClicked(view) }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // main questions
        val allQuestionsBundle = Bundle()
        // This argument is the only thing that tells the three fragments apart.
        allQuestionsBundle.putString("key_list_type", "main_questions")
        val mainQuestionFragment = AskQuestionsFragment()
        mainQuestionFragment.arguments = allQuestionsBundle

        val allQuestionsBundle_2 = Bundle()
        allQuestionsBundle_2.putString("key_list_type", "my_questions")
        val mainQuestionFragment_2 = AskQuestionsFragment()
        mainQuestionFragment_2.arguments = allQuestionsBundle_2
        // comments questions
        val allQuestionsBundle_3 = Bundle()
        allQuestionsBundle_3.putString("key_list_type", "comments_questions")
        val mainQuestionFragment_3 = AskQuestionsFragment()
        mainQuestionFragment_3.arguments = allQuestionsBundle_3

        // The order of these calls fixes each tab's position: 0 is the global list, 1 my questions
        // and 2 my answers.
        adapter.addFragment(mainQuestionFragment, getString(R.string.global2))
        adapter.addFragment(mainQuestionFragment_2, getString(R.string.my_questions))
        adapter.addFragment(mainQuestionFragment_3, getString(R.string.my_answers))
        viewPager.adapter = adapter
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state,
     * while the other pages stay started.
     */
    private class ViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The two lists stay index-aligned because addFragment is their only writer and appends to
         * both.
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
         * Any exception from restoring saved pager state is logged and dropped instead of leaving
         * the activity.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            try {
                super.restoreState(state, loader)
            } catch (e: Exception) {
                Log.e("TAG", "Error Restore State of Fragment : ${e.message}", e)
            }
        }
    }

    /**
     * Open the select stage activity.
     */
    private fun openSelectStageActivity() {
        // open
        val intentSelectStage = Intent(activiy, SelectStageActivity::class.java)
        // The result returns to onActivityResult under this same request code.
        startActivityForResult(intentSelectStage, SelectStageActivity.REQUEST_SELECT_STAGE)
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.selectStageBtn -> openSelectStageActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            SelectStageActivity.REQUEST_SELECT_STAGE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // update
                        GlobalData.REFRESH_QUESTIONS += ",main_questions"
                    }
                }
            }
        }
    }

}
