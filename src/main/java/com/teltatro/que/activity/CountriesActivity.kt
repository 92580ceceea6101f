/*
 * Lets the user pick a country from a list and stores it as the user's country. The list comes
 * from local storage through DBFunction and, only when that returns null, from the network through
 * DataFeacher. Either path ends in initAdapter, which shows the list or the failure layout. Two
 * fields hold the selection: currentCountry keeps the country stored when the screen opened, and
 * countryModel keeps the current pick. The adapter callback updates the pick, and the pick
 * controls the select button, its styling and the back key. Confirming moves the push subscription
 * from the old country's topic to the new one.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.teltatro.que.R
import com.teltatro.que.adapter.CountriesAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityCountriesBinding
import com.teltatro.que.models.CountryModel
import com.teltatro.que.models.ResultAPIModel
import com.google.firebase.messaging.FirebaseMessaging

class CountriesActivity : ActivityBase() {

    private lateinit var binding: ActivityCountriesBinding
    /**
     * The current pick starts as the stored country, so a user who already has one can confirm or
     * go back without choosing again.
     */
    var countryModel: CountryModel? = null
    /**
     * Never changed after onCreate; selectCountry compares it with countryModel to know which
     * topic to leave.
     */
    var currentCountry: CountryModel? = null
    var countryModels: List<CountryModel>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCountriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.country)

        binding.toolBar.home.visibility = View.GONE

        toolbar?.setBackgroundColor(
                ContextCompat.getColor(
                        getActiviy(),
                        R.color.white,
                )
        )


        mainTitle?.setTextColor(
                ContextCompat.getColor(
                        getActiviy(),
                        R.color.colorAccent,
                )
        )


        binding.rv.layoutManager = LinearLayoutManager(getActiviy())


        countryModel = UtilityApp.getUserCountry()
        currentCountry = countryModel

        binding.selectBtn.setOnClickListener { view ->
            selectCountry()
        }

        // Retry reruns the whole lookup, trying local storage first.
        binding.failLY.refreshBtn.setOnClickListener { view ->
            getCountries()
        }

        initSelectBtn()
        getCountries()
    }

    /**
     * Primary fill with white text once a pick exists, gray fill with header2 text otherwise; the
     * button stays clickable either way, and selectCountry shows a toast when nothing is picked.
     */
    private fun initSelectBtn() {
        if (countryModel != null) {
            binding.selectBtn.background = ContextCompat.getDrawable(
                    getActiviy(),
                    R.drawable.round_corner_primary_fill,
            )

            binding.selectBtn.setTextColor(ContextCompat.getColor(getActiviy(), R.color.white))
        } else {

            binding.selectBtn.background = ContextCompat.getDrawable(
                    getActiviy(),
                    R.drawable.round_corner_gray_fill,
            )

            binding.selectBtn.setTextColor(ContextCompat.getColor(getActiviy(), R.color.header2))
        }
    }

    private fun initAdapter() {
        // A null list and an empty list both lead to the failure layout.
        if (countryModels != null && countryModels!!.isNotEmpty()) {

            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE

            val adapter1 =
                    CountriesAdapter(
                            getActiviy(),
                            countryModels,
                            object : DataFetcherCallBack {
                                // Each tap in the list replaces the pick and restyles the button;
                                // obj is cast to a nullable CountryModel, so a null obj clears the
                                // pick.
                                override fun Result(obj: Any?, func: String?, flag: Boolean) {
                                    countryModel = obj as CountryModel?
                                    initSelectBtn()
                                }
                            },
                    )
            binding.rv.adapter = adapter1
        } else {
            binding.failLY.failGetDataLY.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        }
    }

    private fun getCountries() {
        // A stored list that is not null but empty is used as it is and skips the network, ending
        // in the failure layout.
        countryModels = DBFunction.getCountries()
        if (countryModels == null) {
            DataFeacher(
                    "db_countries",
                    object : DataFetcherCallBack {
                        override fun Result(obj: Any?, func: String?, flag: Boolean) {
                            // Any func other than success, including error, shows the failure
                            // layout.
                            if (func == "error") {
                                binding.failLY.failGetDataLY.visibility = View.VISIBLE
                                binding.rv.visibility = View.GONE
                            } else if (func == "success") {

                                // A null result or null data leaves countryModels null, which
                                // initAdapter treats as a failure.
                                val resultAPI = obj as ResultAPIModel<*>?
                                countryModels = resultAPI?.data as List<CountryModel>?

                                initAdapter()
                            } else {

                                binding.failLY.failGetDataLY.visibility = View.VISIBLE
                                binding.rv.visibility = View.GONE
                            }
                        }
                    },
            ).getCountries()
        } else {
            initAdapter()
        }
    }

    private fun selectCountry() {
        if (countryModel == null) {
            Toast(R.string.please_select_country)
        } else {

            // Example: stored id 5 and pick 7 unsubscribe from country_5 and then subscribe to
            // country_7; when the ids are equal, only the subscribe runs again.
            if (currentCountry?.id != countryModel?.id) {
                val fb: FirebaseMessaging = FirebaseMessaging.getInstance()
                fb.unsubscribeFromTopic("country_" + currentCountry?.id)
            }

            val fb: FirebaseMessaging = FirebaseMessaging.getInstance()
            fb.subscribeToTopic("country_" + countryModel?.id)

            UtilityApp.setUserCountry(countryModel)

            println("Log country_id ${countryModel?.id}")

            // callingActivity is set only when started for a result, so that caller gets
            // RESULT_OK; otherwise the main screen starts as a fresh task with the back stack
            // cleared, and the categories stored before the choice are dropped so that it fetches
            // the chosen country's.
            if (callingActivity != null) {
                setResult(RESULT_OK)
                finish()
            } else {
                UtilityApp.setToShPref(Constants.DB_Categories, "")
                val intent = Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Back is refused with a toast until a country exists, either stored or picked.
     */
    override fun onBackPressed() {
        if (countryModel == null) {
            Toast(R.string.please_select_country)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val REQUEST_SELECT_COUNTRY: Int = 112
    }
}
