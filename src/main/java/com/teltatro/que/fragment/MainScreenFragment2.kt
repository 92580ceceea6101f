/*
 * Home screen showing the categories in a two-column grid, a greeting and the user's country flag.
 * getCategories reads the categories from the local database. When the list is empty or a reload
 * is forced, it asks DataFeacher for "db_categories", and after each successful fetch it re-reads
 * the database until the data appears or retryCategoriesCount reaches 3. Choosing a country in
 * CountriesActivity forces that reload and refreshes the flag. The drawer button only posts a
 * "drawer" MessageEvent on the default EventBus for whatever subscriber opens it.
 */
package com.teltatro.que.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.activity.CountriesActivity
import com.teltatro.que.adapter.MainCategoriesAdapter2
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.FragmentMainScreen2Binding
import com.teltatro.que.models.CategoryModel
import com.teltatro.que.models.MessageEvent
import org.greenrobot.eventbus.EventBus

class MainScreenFragment2 : FragmentBase() {

    private var _binding: FragmentMainScreen2Binding? = null
    val binding:FragmentMainScreen2Binding get() = _binding!!
    var categoryModels: List<CategoryModel>? = null
    var retryCategoriesCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This inflates with the fragment's own layoutInflater rather than the inflater parameter.
        _binding = FragmentMainScreen2Binding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val manager = GridLayoutManager(requireActivity(), 2)
        manager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = manager
        // If the database has no categories, this call shows the loading indicator, hides the grid
        // and returns until the fetch callback re-reads the data.
        getCategories(false)

        binding.navBtn.setOnClickListener {
            EventBus.getDefault().post(MessageEvent("drawer"))
        }

        // The flag is loaded only when a country has been stored, so the countryImg view keeps its
        // layout default otherwise.
        val userCountryModel = UtilityApp.getUserCountry()
        if (userCountryModel != null) {
            try {
                Glide.with(requireContext()).asBitmap().load(userCountryModel.flag)
                    .placeholder(R.drawable.error_logo).into(binding.countryImg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.changeCountryLY.setOnClickListener{
            selectCountry()
        }
    }

    override fun onResume() {
        super.onResume()
        // The greeting is built in onResume, so returning to this screen after logging in swaps
        // the generic text for the user's first name.
        var text = getString(R.string.hello_in_que_i)
        if (UtilityApp.isLogin()) {
            val name = UtilityApp.getUserData()?.firstName
            text = "${getString(R.string.hello_in)} $name ${getString(R.string.in_que)} !"
        }
        binding.helloTxt.setText(text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    internal fun getCategories(forceLoad:Boolean) {
        categoryModels = DBFunction.getCategories()
        // The three cases work out as follows. For a null list, ?. yields null, and null != false
        // is true. For an empty list, true != false is true. For a non-empty list, false != false
        // is false, so the cached list is used unless forceLoad is set.
        if (categoryModels?.isNullOrEmpty() != false || forceLoad) {
            binding.categoriesLoading.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
            DataFeacher("db_categories", object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, IsSuccess: Boolean) {
                    // The callback may arrive after the view is gone, so this block is tied to the
                    // fragment's lifecycle and runs only once it is at least CREATED.
                    lifecycleScope.launchWhenCreated {
                        // launchWhenCreated follows the fragment's lifecycle, not the view's, so
                        // the binding can already be null here after onDestroyView.
                        if (_binding == null) return@launchWhenCreated
                        binding.categoriesLoading.visibility = View.GONE
                        when (func) {
                            "no connection" -> {
                                // The grid stays hidden after a connection failure, and nothing
                                // here schedules a retry.
                                Toast(R.string.no_internet_connection)
                            }
                            else -> {
                                // Re-read the categories from the local DB, at most 3 times
                                if (IsSuccess) {
                                    // This counter is reset once categories are shown. Starting
                                    // at 0, successful fetches raise it to 1 and 2, which re-read,
                                    // and a third raises it to 3, which stops. This applies to
                                    // each load, including forced loads.
                                    retryCategoriesCount++
                                    if (retryCategoriesCount < 3){
                                        // This recursion re-reads the database. If the list is
                                        // still empty and the count is below 3, it starts another
                                        // fetch, and if the list is filled it falls through to
                                        // show it.
                                        getCategories(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }).getCategories()
            // Returning here keeps the adapter from being built before fresh data exists.
            return
        }
        // This is the only place the counter goes back to 0, so a load that stops at 3 without
        // data leaves it at 3 for the next call.
        retryCategoriesCount = 0
        binding.rv.visibility = View.VISIBLE
        // Every successful display replaces the adapter with a new one holding the current
        // categoryModels.
        initAdapter()
    }

    private fun initAdapter() {
        val adapter = MainCategoriesAdapter2(requireActivity(), categoryModels)
        binding.rv.adapter = adapter
    }
    private fun selectCountry() {
        val intent = Intent(requireActivity(), CountriesActivity::class.java)
        // The result comes back through onActivityResult with this request code.
        startActivityForResult(intent, CountriesActivity.REQUEST_SELECT_COUNTRY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed country selection leaves both the categories and the flag as they
        // were.
        if (requestCode == CountriesActivity.REQUEST_SELECT_COUNTRY && resultCode == Activity.RESULT_OK) {
            // The load is forced because the cached categories may not match the newly chosen
            // country.
            getCategories(true)
            val userCountryModel = UtilityApp.getUserCountry()
            try {
                Glide.with(requireContext()).asBitmap().load(userCountryModel?.flag)
                    .placeholder(R.drawable.error_logo).into(binding.countryImg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val DElAY_TIME = 300
    }
}
