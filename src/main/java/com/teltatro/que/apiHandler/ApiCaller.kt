/*
 * Prepares authenticated Retrofit requests and turns their outcomes into calls on a
 * DataFetcherCallBack. Each constructor copies the token, country and language from UtilityApp
 * into headerMap once, so later changes there reach only new instances. The two-argument
 * constructor also picks the normal or long client and builds callbackApi, which getVideos
 * enqueues with. That callback reports success with the parsed body, server errors with a
 * ResultAPIModel read from the error body, and transport failures with a null result.
 */
package com.teltatro.que.apiHandler

import android.util.Log

import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.models.ResultAPIModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.net.NoRouteToHostException
import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiCaller {
    private val headerMap: MutableMap<String, Any> = HashMap()
    private var apiService: ApiInterface? = null
    private var accessToken: String? = null
    private var lang: String? = null
    private var countryId: Int = 0
    private var dataFetcherCallBack: DataFetcherCallBack? = null
    private var callbackApi: Callback<Any?>? = null
    val TAG: String = "Log"

    /**
     * Fills headerMap only; dataFetcherCallBack and callbackApi stay null here, and getVideos
     * enqueues with callbackApi, which only the two-argument constructor sets.
     */
    constructor() {
        apiService = ApiClient.client?.create(ApiInterface::class.java)

        headerMap["Accept"] = "application/json,*/*"
        headerMap["X-PLATFORM"] = "android"

        accessToken = UtilityApp.userToken
        accessToken?.let {
            headerMap["Authorization"] = it
        }
        UtilityApp.userCountry?.let {
            countryId = it.id
            headerMap["country"] = countryId
        }

        lang = UtilityApp.getLanguage()

        lang?.let {
            headerMap["Accept-Language"] = it
        }


    }

    constructor(callBack: DataFetcherCallBack?, longTime: Boolean) {

        // A true longTime takes ApiClient.longClient; apiService ends up null if the chosen client
        // is null.
        apiService = if (longTime) {
            ApiClient.longClient?.create(ApiInterface::class.java)
        } else {
            ApiClient.client?.create(ApiInterface::class.java)
        }

        headerMap["Accept"] = "application/json,*/*"
        headerMap["X-PLATFORM"] = "android"

        dataFetcherCallBack = callBack

        accessToken = UtilityApp.userToken
        accessToken?.let {
            headerMap["Authorization"] = it
        }

        UtilityApp.userCountry?.let {
            countryId = it.id
            headerMap["country"] = countryId
        }

        lang = UtilityApp.getLanguage()

        lang?.let {
            headerMap["Accept-Language"] = it
        }

        callbackApi = object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                if (response.isSuccessful) {

                    if (dataFetcherCallBack != null) {
                        dataFetcherCallBack?.Result(response.body(), "getStarPeople", true)                    }

                } else {
                    // Stays null when the error body is absent or cannot be parsed, so the
                    // callback then gets Result(null, "error", false).
                    var model: ResultAPIModel<Any>? = null

                    try {
                        val jsonObject = response.errorBody()!!.string()
                        Log.e("Log", "Log error $jsonObject")
                        val gson = Gson()
                        val type =
                            object : TypeToken<ResultAPIModel<*>>() {

                            }.type

                        model = gson.fromJson(jsonObject, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    dataFetcherCallBack?.Result(model, "error", false)
                }

            }

            override fun onFailure(call: Call<Any?>, error: Throwable) {
                error.printStackTrace()
                // Unknown host and no route are reported as "no connection", any other throwable
                // as "fail"; with no callback set, nothing is reported.
                if ((error is UnknownHostException || error is NoRouteToHostException) && dataFetcherCallBack != null) {
                    dataFetcherCallBack?.Result(null, "no connection", false)
                } else if (dataFetcherCallBack != null) {
                    dataFetcherCallBack?.Result(null, "fail", false)
                }
            }
        }
    }  // end constructor

    /**
     * Adds subCatId only when it is non-zero; for example getVideos(3, 1, 7, 0, 2) queries
     * calss_id=3, chapter_id=1, subject_id=7 and page=2, with no sub_category_id.
     */
    fun getVideos(stageId: Int, termId: Int, subjectId: Int, subCatId: Int, page: Int) {
        val videosQueryParams: MutableMap<String, Any> = HashMap()

        videosQueryParams["calss_id"] = stageId
        videosQueryParams["chapter_id"] = termId
        videosQueryParams["subject_id"] = subjectId
        if (subCatId != 0)
            videosQueryParams["sub_category_id"] = subCatId
        videosQueryParams["page"] = page

        Log.i(TAG, "Log getVideos")
        Log.i(TAG, "Log stageId $stageId")
        Log.i(TAG, "Log termId $termId")
        Log.i(TAG, "Log subjectId $subjectId")
        if (subCatId != 0)
            Log.i(TAG, "Log subCatId $subCatId")
        Log.i(TAG, "Log page $page")

        // The shared callback is untyped, so the typed call is widened to Call<Any?>
        (apiService?.getVideos(headerMap, videosQueryParams) as Call<Any?>).enqueue(callbackApi!!)
    }


}
