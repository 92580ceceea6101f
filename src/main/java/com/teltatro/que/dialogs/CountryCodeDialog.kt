/*
 * Shows a searchable list of country dialing codes and reports the chosen code through a
 * DataFetcherCallBack. Construction builds the views, wires up the search filter and the OK
 * button, shows the dialog and then loads the list from DBFunction. If the database returns null,
 * DataFeacher fetches the list, and the load runs again when the fetch succeeds. Loading marks the
 * entry that matches the requested code as selected and records its position. Every adapter
 * rebuild, whether after loading or after a search, passes that selection in and scrolls to that
 * position. Taps in the adapter update the shared selection, which the OK button sends before
 * closing the dialog.
 */
package com.teltatro.que.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.adapter.CountryCodeAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.models.CountryModel
import com.teltatro.que.utils.NumberHandler
import java.util.ArrayList
import java.util.Locale

class CountryCodeDialog constructor(
    activity: Activity,
    code: Int,
    dataFetcherCallBack: DataFetcherCallBack?
) : Dialog(activity) {

    var activity: Activity = activity
    var dataFetcherCallBack: DataFetcherCallBack? = dataFetcherCallBack
    /**
     * A code of 0 falls back to 966, and any other value, such as 44, is kept as the code to
     * preselect.
     */
    private val countryCode: Int = if(code == 0) 966 else code
    private var countryCodeModels: List<CountryModel>? = null
    private val searchTxt: EditText
    private val rv: RecyclerView
    private val okBtn: TextView
    private var selectedPos = 0
    private var selectedCountryModel: CountryModel? = null

    init {
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_country_code)

        searchTxt = findViewById(R.id.searchTxt)
        rv = findViewById(R.id.rv)
        okBtn = findViewById(R.id.okBtn)

        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }

        searchTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {

                // Typing before the list has loaded does nothing, and each search filters the full
                // loaded list rather than the previous result.
                if (countryCodeModels != null) {
                    val text = s.toString()
                    val countries: MutableList<CountryModel> = java.util.ArrayList()
                    for (countryModel in countryCodeModels!!) {
                        // An entry matches when its name contains the text, ignoring case, or when
                        // its numeric code contains the text after NumberHandler.arabicToDecimal
                        // converts it. For example, typing "96" keeps 966, and entries with a null
                        // name can match only by code.
                        if (countryModel.name?.lowercase(Locale.getDefault())?.contains(text.lowercase(Locale.getDefault())) == true || countryModel.countryCode.toString()
                                .contains(NumberHandler.arabicToDecimal(text))
                        ) {
                            countries.add(countryModel)
                        }
                    }
                    initAdapter(countries)
                }

            }
        })


        okBtn.setOnClickListener {
            // Pressing OK with nothing selected only shows a toast, and the dialog stays open.
            if (selectedCountryModel == null) {
                GlobalData.Toast(this@CountryCodeDialog.activity, R.string.not_select_country_code)
                return@setOnClickListener
            }
            // The callback receives the selected model's countryCode, the tag "InfoDialog" and
            // status true.
            dataFetcherCallBack?.Result(
                selectedCountryModel!!.countryCode, "InfoDialog", true
            )
            dismiss()
        }

        // The dialog is shown before loading starts. If show() throws, the dialog is dismissed,
        // but getCountryCodes still runs afterwards.
        try {
            show()
        } catch (ignored: Exception) {
            dismiss()
        }
        getCountryCodes()
    }

    private fun initAdapter(countryList: List<CountryModel>?) {
        // A new adapter is created on each load and each search. The callback it receives stores
        // the tapped model as the selection and hides the keyboard.
        val adapter = CountryCodeAdapter(activity, countryList, selectedCountryModel, object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, status: Boolean) {
                selectedCountryModel = obj as CountryModel?
                hideSoftKeyboard(activity)
            }
        })
        rv.adapter = adapter
        // selectedPos is the index that selectCountry found in the full list, and it stays 0 when
        // no entry matched.
        rv.scrollToPosition(selectedPos)
    }

    private fun getCountryCodes() {
        countryCodeModels = DBFunction.getCountryCodes()

        // When the database returns null, a fetch starts, and on success getCountryCodes reads the
        // database again. If the fetch fails, the list stays null and searching has no effect.
        if (countryCodeModels == null) {
            val dataFeacher = DataFeacher("db_countries_code", object : DataFetcherCallBack {
                override fun Result(data: Any?, func: String?, status: Boolean) {
                    if (status) {
                        getCountryCodes()
                    }
                }
            })
            dataFeacher.getCountryCodes()
        } else {
            selectCountry()
            initAdapter(countryCodeModels)
        }

    }

    private fun selectCountry(){

        // The scan does not stop at the first match, so if codes repeat, the last matching entry
        // becomes the selection.
        for(index in countryCodeModels?.indices ?: ArrayList<Int>()){
            if(countryCodeModels?.get(index)?.countryCode == countryCode){
                selectedCountryModel = countryCodeModels?.get(index)
                selectedPos = index
            }
        }

    }

    companion object{
        /**
         * Hides the keyboard for the activity's focused view, and any exception raised along the
         * way, such as a failed cast, is swallowed.
         */
        fun hideSoftKeyboard(activity: Activity) {
            try {
                val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
            } catch (ignored: Exception) {
            }
        }
    }

}
