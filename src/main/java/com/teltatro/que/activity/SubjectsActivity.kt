/*
 * Shows the subjects of one category in a vertical list, loads them through DataFeacher and
 * filters them on the device with a search box. onCreate reads the category id and name from the
 * intent extras and wires the refresh and search listeners. It then loads data if a user country
 * is stored, or opens CountriesActivity if not. getData fills subjectsModelList and the adapter
 * from its callback. Each search tap or text change sets searchQuery and starts a fresh thread
 * running doSearch, which waits, filters subjectsModelList and posts the result only if its thread
 * is still the latest one.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.adapter.BooksAdapter2
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityBooksBinding
import com.teltatro.que.models.CountryModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.SubjectModel
import com.teltatro.que.utils.NumberHandler
import java.util.regex.Pattern

class SubjectsActivity : ActivityBase() {

    lateinit var binding: ActivityBooksBinding
    var categoryId: Int = 0
    var categoryName: String? = null
    /**
     * Holds the full list from the last successful load; searches read it but never replace it, so
     * clearing the query brings every subject back.
     */
    var subjectsModelList: List<SubjectModel>? = null
    /**
     * Written on the UI thread and read by the background search thread.
     */
    var searchQuery = ""
    var searchedList: MutableList<SubjectModel>? = null
    /**
     * Holds the most recent search thread; doSearch compares itself against it so that results
     * from older searches are dropped.
     */
    var thread: Thread? = null
    var runnable: Runnable? = null
    var countryModel: CountryModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBooksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rv.setHasFixedSize(true)
        binding.rv.layoutManager = LinearLayoutManager(getActiviy()).apply {
            orientation = RecyclerView.VERTICAL
        }

        val extras = intent.extras
        if (extras != null) {
            categoryId = extras.getInt("key_category_id")
            categoryName = extras.getString("key_category_name")
        }
        // Stays null when the intent carried no extras.
        title = categoryName

        // Set up the refresh data UI.
        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(
                getActiviy(),
                R.color.colorPrimary
            )
        )
        // Passes false so the current layouts stay visible while the swipe spinner shows progress.
        binding.swipeDataContainer.setOnRefreshListener {
            getData(false)
        }

        binding.emptyLY.noDataTxt.text = getString(R.string.no_subjects)

        searchedList = ArrayList()
        runnable = Runnable {
            try {
                doSearch()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        thread = Thread(runnable)

        countryModel = UtilityApp.getUserCountry()

        if (countryModel != null) {
            getData(true)
            binding.emptyLY.noDataTxt.text = getString(R.string.no_subjects)
        } else {
            // No data is requested in this branch, so the screen keeps its initial layouts until
            // it is created again.
            startActivity(Intent(getActiviy(), CountriesActivity::class.java))
        }

        initViewClicked()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the stored temporary value under "key_category_id" to 0 when the screen goes
        // away.
        UtilityApp.setTempIdShPref("key_category_id", 0)
    }

    fun initAdapter(list: List<SubjectModel>?) {
        // A new adapter is built on every call, so each search result replaces the shown list as a
        // whole.
        val adapter = BooksAdapter2(getActiviy(), list)
        binding.rv.adapter = adapter
    }

    private fun createNewSearchThread() {
        if (thread != null) {
            // Interrupting wakes the previous search out of its 400 ms sleep with an
            // InterruptedException, which the runnable catches. Fast typing therefore lets only
            // the last search finish.
            thread!!.interrupt()
        }
        thread = Thread(runnable)
        thread!!.start()
    }

    private fun doSearch() {
        val textRegex = StringBuilder()
        // Example: "math book" builds the pattern .*\Qmath\E.*.*\Qbook\E.*, which matches
        // "Advanced Math Book" but not "Book of Math", because the words must appear in the order
        // typed.
        val splitStrings: List<String> =
            searchQuery.split(" ")
        for (str in splitStrings) textRegex.append(
            ".*${Pattern.quote(str)}.*"
        )
        val RegexPatern = Pattern.compile(
            textRegex.toString(),
            Pattern.CASE_INSENSITIVE
        )

        // Acts as a debounce window. A newer keystroke interrupts the thread here, before any
        // filtering is done.
        Thread.sleep(400)
        val found: MutableList<SubjectModel> = ArrayList()
        // An empty query shows the whole list instead of filtering it.
        if (searchQuery.length > 0) {
            for (sub in subjectsModelList ?: ArrayList()) {
                val matcher = RegexPatern.matcher(sub.title ?: "")
                if (matcher.matches()) {
                    found.add(sub)
                }
            }
        } else {
            // A copy is taken so that later searches never modify subjectsModelList.
            found.addAll(subjectsModelList ?: ArrayList())
        }
        val searchThread = Thread.currentThread()
        this@SubjectsActivity.runOnUiThread {
            // A search that passed its sleep and was then replaced still finishes, so this
            // identity check keeps its stale result off the screen.
            if (thread !== searchThread) return@runOnUiThread
            searchedList = found
            if (searchedList != null && searchedList!!.isNotEmpty()) {
                binding.rv.setVisibility(View.VISIBLE)
                binding.emptyLY.noDataLY.setVisibility(View.GONE)
                initAdapter(searchedList)
            } else {
                binding.rv.setVisibility(View.GONE)
                binding.emptyLY.noDataLY.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun getData(isLoading: Boolean) {

        if (isLoading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        binding.failLY.failTxt.setText(getString(R.string.fail_to_get_data))

        val callBacks =
            object : DataFetcherCallBack {
                override fun Result(result: Any?, from: String?, isSuccessful: Boolean) {
                    // The UI updates run in the activity's lifecycle scope, on the main thread,
                    // once the activity is at least created.
                    lifecycleScope.launchWhenCreated {
                        binding.loadingLY.loadingProgressLY.visibility = View.GONE

                        if (binding.swipeDataContainer.isRefreshing) {
                            binding.swipeDataContainer.isRefreshing = false
                        }

                        // The callback reports a missing connection through the from string, not
                        // through isSuccessful.
                        if (from == "no connection") {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                            binding.failLY.failTxt.setText(getString(R.string.no_internet_connection))
                        } else {
                            val resultAPIModel = result as ResultAPIModel<*>?

                            if (isSuccessful) {
                                // Unchecked cast. A null result or null data leaves
                                // subjectsModelList null, which the empty branch below handles.
                                subjectsModelList = resultAPIModel?.getData() as List<SubjectModel>?
                                binding.dataLY.visibility = View.VISIBLE
                                if (subjectsModelList.isNullOrEmpty() == false) {
                                    binding.rv.visibility = View.VISIBLE
                                    binding.emptyLY.noDataLY.visibility = View.GONE
                                    binding.failLY.failGetDataLY.visibility = View.GONE
                                    initAdapter(subjectsModelList)
                                } else {
                                    binding.emptyLY.noDataLY.visibility = View.VISIBLE
                                    binding.rv.setVisibility(View.GONE)
                                }
                            } else {
                                // On failure, both the list and the empty view are hidden so that
                                // only the fail layout shows.
                                binding.failLY.failGetDataLY.visibility = View.VISIBLE
                                binding.rv.setVisibility(View.GONE)
                                binding.emptyLY.noDataLY.setVisibility(View.GONE)
                            }
                        }
                    }
                }
            }

        DataFeacher(callBacks).getCategorySubjects()
    }


    private fun initViewClicked() {
        binding.searchBtn.setOnClickListener {
            // The text is passed through NumberHandler.arabicToDecimal before it is stored as the
            // query.
            searchQuery = NumberHandler.arabicToDecimal(binding.searchTxt.text.toString())
            createNewSearchThread()
        }

        binding.searchTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


            override fun afterTextChanged(s: Editable) {
                searchQuery = NumberHandler.arabicToDecimal(s.toString())
                // Fires on every edit, so each keystroke starts a new search thread and interrupts
                // the previous one.
                createNewSearchThread()
            }
        })

        binding.searchTxt.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key only hides the keyboard, because the text watcher has already
                // started a search for the current text.
                hideSoftKeyboard(getActiviy())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.failLY.refreshBtn.setOnClickListener {
            // Retries with the full loading layout shown, as on the first load.
            getData(true)
        }
    }
}
