/*
 * Shows one lesson's question pages in a swipeable pager and keeps a header of page, unit and
 * section numbers in step with the selected page. The intent extras pick the source and the query.
 * A non-zero page number runs a page search, zero lists the lesson's pages, and each comes either
 * from the API through DataFeacher or from DBFunction. Each loader fills lessonPageModels and then
 * calls initData, which builds one QuestionsFragment per page, selects the requested page and
 * starts the showcase tour. Prev/next buttons and EventBus "pager" events move the pager,
 * "visibility" events slide the suggest button in or out, and the search dialog reloads by page
 * number.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.teltatro.que.R
import com.teltatro.que.RootApplication
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.databinding.ActivityLessonDetailsBinding
import com.teltatro.que.dialogs.SearchByPageDialog
import com.teltatro.que.fragment.QuestionsFragment
import com.teltatro.que.models.LessonPageModel
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.models.ResultAPIModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig

class LessonDetailsActivity : ActivityBase() {
    lateinit var binding: ActivityLessonDetailsBinding


    /**
     * Zero means "no page requested", so onCreate and refresh list the lesson's pages; any other
     * value runs a page search and marks which pager item to open first. The search dialog
     * overwrites it.
     */
    var pageNumber = 0
    /**
     * Index into lessonPageModels that the pager opens on. It is assigned only when a page's
     * number equals pageNumber, otherwise it keeps its earlier value (0 on first load).
     */
    var currPos = 0
    var lessonId = 0
    var subjectId = 0
    /**
     * Shared page list: the loaders replace or fill it, setupViewPager builds one fragment per
     * entry, and onPageSelected and setPageData index into it, so its order is the pager order.
     */
    var lessonPageModels: MutableList<LessonPageModel>? = null
    var searchByPageDialog: SearchByPageDialog? = null
    var slideInAnimation: Animation? = null
    var slideOutAnimation: Animation? = null
    /**
     * Passed on to every QuestionsFragment and chooses between the DBFunction and API loaders for
     * a page search.
     */
    var isFromLocal = false

    companion object {
        /**
         * Lives in the companion, so the value is shared by every instance and outlives this
         * activity. Only "visibility" events change it.
         */
        var isSearchVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLessonDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.questions)
        // Loaded once here and reused on each "visibility" event rather than reloaded per event.
        slideInAnimation = AnimationUtils.loadAnimation(getActiviy(), R.anim.slide_in_bottom)
        slideOutAnimation = AnimationUtils.loadAnimation(getActiviy(), R.anim.slide_out_bottom)
        // Must be non-null before loading, because getLessonQuestionsFromLocal appends to it with
        // !! and does not create a list of its own.
        lessonPageModels = ArrayList()
        val bundle = intent.extras
        // Without extras all ids stay 0 and isFromLocal stays false, so the API is asked for the
        // pages of lesson 0.
        if (bundle != null) {
            pageNumber = bundle.getInt("key_page_number")
            lessonId = bundle.getInt("key_lesson_id")
            subjectId = bundle.getInt("key_subject_id")
            isFromLocal = bundle.getBoolean("key_is_from_local")
        }

        if (pageNumber != 0) {
            if (isFromLocal)
                searchByPageNumberFromLocal()
            else
                searchByPageNumber()
        } else {
            if (isFromLocal)
                getLessonQuestionsFromLocal()
            else getLessonPages()
        }

        // The !! throws if the toolbar button is not present in the layout this activity uses.
        searchToolBarBtn!!.visibility = View.VISIBLE
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // Greys the button that cannot move further. With 5 pages (lastIndex 4), position 0
            // greys prev, 4 greys next, and 2 leaves both in header2.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.prevBtn.setTextColor(
                            ContextCompat.getColor(
                                getActiviy(),
                                R.color.gray3
                            )
                        )
                        binding.nextBtn.setTextColor(
                            ContextCompat.getColor(
                                getActiviy(),
                                R.color.header2
                            )
                        )
                    }
                    // Tested after 0, so for a single page position 0 takes the first branch. If
                    // the list is null this value is null and never matches.
                    lessonPageModels?.lastIndex -> {
                        binding.prevBtn.setTextColor(
                            ContextCompat.getColor(
                                getActiviy(),
                                R.color.header2
                            )
                        )
                        binding.nextBtn.setTextColor(
                            ContextCompat.getColor(
                                getActiviy(),
                                R.color.gray3
                            )
                        )
                    }
                    else -> {
                        binding.prevBtn.setTextColor(
                            ContextCompat.getColor(
                                getActiviy(),
                                R.color.header2
                            )
                        )
                        binding.nextBtn.setTextColor(
                            ContextCompat.getColor(
                                getActiviy(),
                                R.color.header2
                            )
                        )
                    }
                }
                setPageData(position)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        // Every button sends its taps to onViewClicked, which dispatches on the view id.
        binding.prevBtn.setOnClickListener { v: View -> onViewClicked(v) }
        binding.nextBtn.setOnClickListener { v: View -> onViewClicked(v) }
        binding.failGetDataParent.refreshBtn.setOnClickListener { v: View -> onViewClicked(v) }
        binding.sendQuestionBtn.setOnClickListener { v: View -> onViewClicked(v) }
        binding.suggestQuesBtn.setOnClickListener { v: View -> onViewClicked(v) }
        searchToolBarBtn!!.setOnClickListener { v: View -> onViewClicked(v) }
    }


    /**
     * Builds a three-step tour: the page switcher, the question pager, then the suggest button.
     * Each step closes on any touch.
     */
    private fun setShowCase() {
        val view1: MaterialShowcaseView =
            MaterialShowcaseView.Builder(this)
                .setTarget(binding.nextPrevLY)
                .setContentText(getString(R.string.can_change_between_pages_swipe))
                .setDismissOnTouch(true)
                .build()
        val view2: MaterialShowcaseView =
            MaterialShowcaseView.Builder(this)
                .setTarget(binding.viewpager)
                .setShapePadding(50)
                .setContentText(getString(R.string.click_on_question_show_answers))
                .setDismissOnTouch(true)
                .build()
        val view3: MaterialShowcaseView =
            MaterialShowcaseView.Builder(this)
                .setTarget(binding.suggestQuesBtn)
                .withRectangleShape()
                .setContentText(getString(R.string.can_suggest_question_from_here))
                .setDismissOnTouch(true)
                .build()
        val config = ShowcaseConfig()
        config.delay = 100
        // The library ties the sequence to this id so it runs only once. initData can therefore
        // call this on every load without showing the tour again.
        val sequence = MaterialShowcaseSequence(
            getActiviy(),
            "show_questions"
        )
        sequence.setConfig(config)
        sequence.addSequenceItem(view1)
        sequence.addSequenceItem(view2)
        sequence.addSequenceItem(view3)
        sequence.start()
    }

    /**
     * Builds a new adapter on every call, so a new search replaces all earlier fragments instead
     * of adding to them.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter =
            ViewPagerAdapter(supportFragmentManager)
        for (i in 0 until lessonPageModels!!.size) {
            // -1: only page, 0: first page, 2: last page, 1: any other page
            val value = if (i == 0) {
                // Worked codes: 3 pages give 0, 1, 2, and one page gives -1.
                if (lessonPageModels!!.size == 1) -1 else 0
            } else {
                if (i == lessonPageModels!!.size - 1) 2 else 1
            }
            var bundle = Bundle()
            bundle.putInt("key_position", value)
            // Each fragment gets its own lessonId from the page model, so a page search can mix
            // pages from several lessons.
            bundle.putInt("key_lesson_id", lessonPageModels!![i].lessonId)
            bundle.putInt("key_page_number", lessonPageModels!![i].pageNumber)
            bundle.putBoolean("key_is_from_local", isFromLocal)
            val questionsFragment = QuestionsFragment()
            questionsFragment.arguments = bundle
            questionsFragment.retainInstance = true
            adapter.addFragment(questionsFragment, "")
            // E.g. pages numbered 12, 13, 14 with pageNumber 13 set currPos to 1.
            if (pageNumber == lessonPageModels!![i].pageNumber) {
                currPos = i
            }
        }
        viewPager.adapter = adapter
    }

    /**
     * The order matters. The adapter must exist and currPos must be set before currentItem is
     * assigned.
     */
    private fun initData() {
        setShowCase()
        setupViewPager(binding.viewpager)
        binding.viewpager.currentItem = currPos
        // Called directly because assigning currentItem does not have to fire onPageSelected, for
        // example when it stays at 0. The header would then be blank.
        setPageData(currPos)
        // With a single page neither button can move, so both are greyed. onPageSelected would
        // grey only prev.
        if (lessonPageModels!!.size == 1) {
            binding.prevBtn
                .setTextColor(ContextCompat.getColor(getActiviy(), R.color.gray3))
            binding.nextBtn
                .setTextColor(ContextCompat.getColor(getActiviy(), R.color.gray3))
        }
    }

    /**
     * pos must be a valid index into lessonPageModels. The !! throws if the list is null.
     */
    private fun setPageData(pos: Int) {
        val model = lessonPageModels!![pos]
        binding.pageTxt.text = model.pageNumber.toString()
        binding.unitNumTxt.text = model.unitNumber
        binding.sectionNumTxt.text = model.sectionNumber
    }

    public override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events only reach this screen while it is
        // started.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the application-wide questions list when the screen is destroyed.
        RootApplication.sectionQuestionsList = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // event.data must be a Boolean for "visibility" and an Int for "pager", or the cast
        // throws.
        if (event.type == "visibility") {
            isSearchVisible = event.data as Boolean
            if (isSearchVisible) {
                // The animation starts before the visibility change, so the button slides in as it
                // appears.
                binding.suggestQuesBtn.startAnimation(slideInAnimation)
                binding.suggestQuesBtn.visibility = View.VISIBLE
            } else {
                binding.suggestQuesBtn.startAnimation(slideOutAnimation)
                binding.suggestQuesBtn.visibility = View.GONE
            }
        } else if (event.type == "pager") {
            // 1 moves forward and any other Int moves back. ViewPager clamps the index, so moves
            // past either end are ignored.
            if (event.data as Int == 1) binding.viewpager.currentItem =
                binding.viewpager.currentItem + 1 else binding.viewpager.currentItem =
                binding.viewpager.currentItem - 1
        }
    }


    /**
     * Fetches every page of lessonId from the API. The screen first switches to the loading state,
     * and the failure text is reset so a retry after "no connection" shows the generic message
     * again.
     */
    private fun getLessonPages() {
        binding.loadingProgressParent.loadingProgressLY.visibility = View.VISIBLE
        binding.failGetDataParent.failGetDataLY.visibility = View.GONE
        binding.noDataLY.visibility = View.GONE
        binding.dataLY.visibility = View.GONE
        binding.pageUnitLY.visibility = View.GONE
        binding.failGetDataParent.failTxt.text = getString(R.string.fail_to_get_data)
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                // Runs the view updates through the activity's lifecycle scope, and only once the
                // activity has reached at least CREATED.
                lifecycleScope.launchWhenCreated {
                    binding.loadingProgressParent.loadingProgressLY.visibility = View.GONE
                    // The "no connection" marker is checked before obj is cast. In that case no
                    // result model is read.
                    if (func == "no connection") {
                        binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                        binding.failGetDataParent.failTxt.text = getString(R.string.no_internet_connection)
                    } else {
                        val model = obj as ResultAPIModel<*>?
                        if (isSuccess) {
                            // This is an unchecked cast. The list from the API replaces the
                            // current one outright.
                            lessonPageModels = model?.data as MutableList<LessonPageModel>?
                            binding.dataLY.visibility = View.VISIBLE
                            if (lessonPageModels != null && lessonPageModels!!.isNotEmpty()) {
                                binding.failGetDataParent.failGetDataLY.visibility = View.GONE
                                binding.dataLY.visibility = View.VISIBLE
                                binding.pageUnitLY.visibility = View.VISIBLE
                                initData()
                            } else {
                                // A successful call that returns a null or empty list shows the
                                // no-data layout, not the failure layout.
                                binding.noDataLY.visibility = View.VISIBLE
                                binding.failGetDataParent.failGetDataLY.visibility = View.GONE
                                binding.dataLY.visibility = View.GONE
                                binding.pageUnitLY.visibility = View.GONE
                            }
                        } else {
                            // Shows the failure layout with the "fail to get data" text set before
                            // the request.
                            binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                            binding.noDataLY.visibility = View.GONE
                            binding.dataLY.visibility = View.GONE
                            binding.pageUnitLY.visibility = View.GONE
                        }
                    }
                }
            }
        }).getLessonPages(lessonId)
    }

    /**
     * Same state handling as getLessonPages, but the API is queried by pageNumber within
     * subjectId. The result may hold pages of several lessons.
     */
    private fun searchByPageNumber() {
        binding.loadingProgressParent.loadingProgressLY.visibility = View.VISIBLE
        binding.failGetDataParent.failGetDataLY.visibility = View.GONE
        binding.noDataLY.visibility = View.GONE
        binding.dataLY.visibility = View.GONE
        binding.pageUnitLY.visibility = View.GONE
        binding.failGetDataParent.failTxt.text = getString(R.string.fail_to_get_data)
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                lifecycleScope.launchWhenCreated {
                    binding.loadingProgressParent.loadingProgressLY.visibility = View.GONE
                    if (func == "no connection") {
                        binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                        binding.failGetDataParent.failTxt.text = getString(R.string.no_internet_connection)
                    } else {
                        val model = obj as ResultAPIModel<*>?
                        if (isSuccess) {
                            lessonPageModels = model?.data as MutableList<LessonPageModel>?
                            binding.dataLY.visibility = View.VISIBLE
                            if (lessonPageModels != null && lessonPageModels!!.isNotEmpty()) {
                                binding.failGetDataParent.failGetDataLY.visibility = View.GONE
                                binding.dataLY.visibility = View.VISIBLE
                                binding.pageUnitLY.visibility = View.VISIBLE
                                initData()
                            } else {
                                binding.noDataLY.visibility = View.VISIBLE
                                binding.failGetDataParent.failGetDataLY.visibility = View.GONE
                                binding.dataLY.visibility = View.GONE
                                binding.pageUnitLY.visibility = View.GONE
                            }
                        } else {
                            binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                            binding.noDataLY.visibility = View.GONE
                            binding.dataLY.visibility = View.GONE
                            binding.pageUnitLY.visibility = View.GONE
                        }
                    }
                }
            }
        }).searchByPageNumber(pageNumber, subjectId)
    }


    /**
     * Reads the lesson's stored questions and collapses consecutive rows that share a page number
     * into one page model. Rows for pages 5, 5, 6, 6, 7 give three models: 5, 6, 7. Rows that are
     * not grouped by page would produce repeated page entries.
     */
    private fun getLessonQuestionsFromLocal() {
        var currentPageNumber = 0
        // The DBFunction query is called directly, on the thread that runs onCreate.
        for (model in DBFunction.getAllLessonQuestions(lessonId)) {
            if (currentPageNumber != model.pageNumber) {
                currentPageNumber = model.pageNumber
                var lessonPageModel = LessonPageModel()
                lessonPageModel.lessonId = model.lessonId
                lessonPageModel.pageNumber = model.pageNumber
                lessonPageModel.sectionNumber = model.sectionNumber
                lessonPageModel.unitNumber = model.unitNumber
                lessonPageModels!!.add(lessonPageModel)
            }
        }
        if (lessonPageModels != null && lessonPageModels!!.size > 0) {
            binding.failGetDataParent.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.VISIBLE
            binding.pageUnitLY.visibility = View.VISIBLE
            initData()
        } else {
            binding.noDataLY.visibility = View.VISIBLE
            binding.failGetDataParent.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
            binding.pageUnitLY.visibility = View.GONE
        }
    }

    /**
     * Builds the page list for a search the same way from DBFunction's results. The dialog
     * callback can run it again on the same screen.
     */
    private fun searchByPageNumberFromLocal() {
        var currentPageNumber = 0
        // A new list here keeps a repeated search from adding pages to the previous result.
        lessonPageModels = ArrayList()
        for (model in DBFunction.searchLessonQuestionsByPage(subjectId, pageNumber)) {
            if (currentPageNumber != model.pageNumber) {
                currentPageNumber = model.pageNumber
                var lessonPageModel = LessonPageModel()

                lessonPageModel.lessonId = model.lessonId
                lessonPageModel.pageNumber = model.pageNumber
                lessonPageModel.sectionNumber = model.sectionNumber
                lessonPageModel.unitNumber = model.unitNumber
                lessonPageModels!!.add(lessonPageModel)
            }
        }
        if (lessonPageModels != null && lessonPageModels!!.size > 0) {
            // Hides the no-data layout that an earlier empty search may have shown.
            binding.noDataLY.visibility = View.GONE
            binding.failGetDataParent.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.VISIBLE
            binding.pageUnitLY.visibility = View.VISIBLE
            initData()
        } else {
            binding.noDataLY.visibility = View.VISIBLE
            binding.failGetDataParent.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
            binding.pageUnitLY.visibility = View.GONE
        }
    }


    /**
     * Single dispatcher for all buttons wired in onCreate, keyed on the view id.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            // ViewPager clamps the new index, so prev on the first page or next on the last page
            // does nothing.
            R.id.prevBtn -> binding.viewpager.currentItem = binding.viewpager.currentItem - 1
            R.id.nextBtn -> binding.viewpager.currentItem = binding.viewpager.currentItem + 1
            // Retries with the API loaders whatever isFromLocal is set to, choosing the query by
            // pageNumber as onCreate does.
            R.id.refreshBtn -> if (pageNumber != 0) searchByPageNumber() else getLessonPages()
            R.id.suggestQuesBtn -> {
                val intent = Intent(getActiviy(), SuggestPageActivity::class.java)
                intent.putExtra("key_subject_id", subjectId)
                startActivity(intent)
            }
            R.id.sendQuestionBtn -> {
                val intent = Intent(getActiviy(), AskNewQuestionActivity::class.java)
                intent.putExtra("key_is_from_main", true)
                startActivity(intent)
            }
            // Creates a dialog only when none is held, so taps while one exists do nothing.
            R.id.searchToolBarBtn -> if (searchByPageDialog == null) {
                searchByPageDialog =
                    SearchByPageDialog(getActiviy(), object : DataFetcherCallBack {
                        override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                            // The dialog must report the chosen page as an Int. An archived
                            // lesson searches its stored questions, any other the API.
                            pageNumber = obj as Int
                            if (isFromLocal) searchByPageNumberFromLocal() else searchByPageNumber()
                        }
                    })
                // Dropping the reference on dismiss lets the next tap create a new dialog.
                searchByPageDialog!!.setOnDismissListener { searchByPageDialog = null }
            }
            else -> {}
        }
    }


    /**
     * The pager adapter keeps the QuestionsFragment instances built by setupViewPager in a list.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible fragment reach RESUMED. The !!
     * throws on a null manager.
     */
    class ViewPagerAdapter(manager: FragmentManager?) :
        FragmentStatePagerAdapter(
            manager!!,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        /**
         * Holds the pre-built fragments in pager order. getItem returns these same instances
         * instead of creating new ones.
         */
        private val mFragmentList =
            ArrayList<Fragment>()
        /**
         * Runs parallel to mFragmentList, one title per fragment. Every title added here is an
         * empty string.
         */
        private val mFragmentTitleList =
            ArrayList<String>()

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

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }

        /**
         * Any exception from restoring saved fragment state is logged and swallowed, so the
         * activity keeps running with the fragments this adapter already holds.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            try {
                super.restoreState(state, loader)
            } catch (e: Exception) {
                Log.e("TAG", "Error Restore State of Fragment : " + e.message, e)
            }
        }
    }

}
