/*
 * Shows the classes for one stage in a vertical list, with pull-to-refresh and separate loading,
 * failure and empty layouts. onCreate sets up the views, reads the stage key and name from the
 * intent, then either loads classes for the stored user country or starts CountriesActivity;
 * onRestart retries the load once a country exists. getClasses passes the stage key to
 * DataFeacher, and its callback picks which layout to show from the outcome. classModels keeps the
 * last fetched list, which initAdapter hands to a new ClassesAdapter.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teltatro.que.R
import com.teltatro.que.adapter.ClassesAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityCategoryDetailsBinding
import com.teltatro.que.models.ClassModel
import com.teltatro.que.models.CountryModel
import com.teltatro.que.models.ResultAPIModel

class StageDetailsActivity : ActivityBase() {
    private lateinit var binding: ActivityCategoryDetailsBinding

    var classModels: List<ClassModel>? = null

    /**
     * Starts as "", but becomes null when the extras lack the key; getClasses then sends ""
     * instead.
     */
    var stageKey: String? = ""
    var stageName: String? = ""
    var countryModel: CountryModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rv.setHasFixedSize(true)
        binding.rv.layoutManager = LinearLayoutManager(getActiviy()).apply {
            orientation = RecyclerView.VERTICAL
        }

        // With no extras, the key and name stay "", so the title is empty too.
        if (intent.extras != null) {
            stageKey = intent.extras?.getString("key_stage_key")
            stageName = intent.extras?.getString("key_stage_name")
        }
        title = stageName

        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(
                getActiviy(),
                R.color.colorPrimary
            )
        )
        // Passing false leaves the current layouts visible during a swipe; the callback stops the
        // spinner.
        binding.swipeDataContainer.setOnRefreshListener { getClasses(false) }

        countryModel = UtilityApp.getUserCountry()
        // Without a stored country nothing is fetched here, and onRestart loads once the user
        // returns with one.
        if (countryModel != null) {
            getClasses(true)
            binding.noDataLY.noDataTxt.text = getString(R.string.no_classes)
        } else {
            startActivity(Intent(getActiviy(), CountriesActivity::class.java))
        }

        initListeners()
    }

    /**
     * Fetches only while no country was known; once a country is stored, returning to this screen
     * does not refetch.
     */
    override fun onRestart() {
        super.onRestart()
        if (countryModel == null) {
            countryModel = UtilityApp.getUserCountry()
            if (countryModel != null) getClasses(true)
        }
    }

    /**
     * Builds a new adapter on each successful non-empty fetch rather than updating the old one.
     */
    private fun initAdapter() {
        val adapter = ClassesAdapter(
            getActiviy(),
            binding.rv,
            classModels as MutableList<ClassModel?>?,
            null
        )
        binding.rv.adapter = adapter

    }

    private fun initListeners() {
        binding.failLY.refreshBtn.setOnClickListener {
            getClasses(true)
        }
    }

    private fun getClasses(loading: Boolean) {
        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        // Reset on every call because the no-connection branch replaces this text.
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                // The view updates run in lifecycleScope and wait until the activity is at least
                // CREATED; they are cancelled when it is destroyed.
                lifecycleScope.launchWhenCreated {
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE
                    if (binding.swipeDataContainer.isRefreshing) binding.swipeDataContainer.isRefreshing =
                        false
                    // This check comes before isSuccess, so a no-connection result shows the
                    // failure layout whatever isSuccess says.
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)
                    } else {
                        val model = obj as ResultAPIModel<*>?
                        if (isSuccess) {
                            classModels = model?.data as List<ClassModel>?
                            binding.dataLY.visibility = View.VISIBLE
                            // A null or empty list shows the empty layout, and the server message
                            // replaces the no_classes text set in onCreate.
                            if (classModels != null && !classModels.isNullOrEmpty()) {
                                binding.rv.visibility = View.VISIBLE
                                binding.noDataLY.noDataLY.visibility = View.GONE
                                binding.failLY.failGetDataLY.visibility = View.GONE
                                initAdapter()
                            } else {
                                binding.noDataLY.noDataLY.visibility = View.VISIBLE
                                binding.noDataLY.noDataTxt.text = model?.message
                                binding.rv.visibility = View.GONE
                            }
                        } else {
                            // On failure the list is hidden, but dataLY keeps its visibility from
                            // before.
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                            binding.noDataLY.noDataLY.visibility = View.GONE
                        }
                    }
                }
            }
        }).getClasses(stageKey ?: "")
    }

}
