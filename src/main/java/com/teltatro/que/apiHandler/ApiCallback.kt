/*
 * Handles the Retrofit reply for one request. On a 2xx reply it may first cache part of the body
 * as JSON through dataFeacher.setShP, with dbType choosing the key, and then passes the whole body
 * to dataFeacher.dataFetcherCallBack with SUCCESS. A non-2xx reply is parsed from its error body
 * into a ResultAPIModel when possible and reported with ERROR. A transport failure is reported
 * with NO_CONNECTION or FAIL and a null object. The listener is read from dataFeacher when the
 * reply arrives, so it must be set before then, and a null listener means nobody is told.
 */
package com.teltatro.que.apiHandler

import android.util.Log
import com.teltatro.que.classes.Constants
import com.teltatro.que.models.PageModel
import com.teltatro.que.models.ResultAPIModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * dbType chooses which cached entry, if any, a successful reply writes; with a null dbType nothing
 * is cached, but the listener is still notified.
 */
class ApiCallback(var dbType: String?, private var dataFeacher: DataFeacher) :
    Callback<Any?> {

    /**
     * Retrofit calls this for any HTTP reply; isSuccessful is true only for status codes 200 to
     * 299.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            if (dbType != null)
                when (dbType) {

                    Constants.DB_Categories -> {
                        // The body must be a ResultAPIModel whose data is a List or null; Gson
                        // then serializes the list, and a null body or null data is written as the
                        // text "null".
                        val resultModel = response.body() as ResultAPIModel<*>?
                        val serializedString: String =
                            Gson().toJson(resultModel?.data as List<*>?)
                        dataFeacher.setShP(Constants.DB_Categories, serializedString)
                    }
                    Constants.DB_Countries -> {
                        val resultModel = response.body() as ResultAPIModel<*>?
                        val serializedString: String =
                            Gson().toJson(resultModel?.data as List<*>?)
                        dataFeacher.setShP(Constants.DB_Countries, serializedString)
                    }
                    Constants.DB_Countries_Codes -> {
                        val resultModel = response.body() as ResultAPIModel<*>?
                        val serializedString: String =
                            Gson().toJson(resultModel?.data as List<*>?)
                        dataFeacher.setShP(Constants.DB_Countries_Codes, serializedString)
                    }
                    Constants.DB_PagesModel -> {
                        // Pages are not cached as a list; each known page is stored under its own key
                        val resultModel = response.body() as ResultAPIModel<*>?
                        val pagesList: List<PageModel> =
                            (resultModel?.data as List<PageModel>?) ?: ArrayList()
                        for (model in pagesList) {
                            // Pages with other slugs are ignored; if two pages share a slug, the
                            // later one overwrites the earlier one, because both are written under
                            // the same key.
                            when (model.slug) {
                                "privacy_policy" -> {
                                    val serializedString: String = Gson().toJson(model)
                                    dataFeacher.setShP(
                                        Constants.DB_ConditionsTermsModel,
                                        serializedString
                                    )
                                }
                                "about_us" -> {
                                    val serializedString: String = Gson().toJson(model)
                                    dataFeacher.setShP(Constants.DB_AboutModel, serializedString)
                                }
                            }

                        }
                    }
                    Constants.DB_Stages -> {
                        val resultModel = response.body() as ResultAPIModel<*>?
                        val serializedString: String = Gson().toJson(resultModel?.data as List<*>?)
                        dataFeacher.setShP(Constants.DB_Stages, serializedString)
                    }
                    Constants.DB_Terms -> {
                        val resultModel = response.body() as ResultAPIModel<*>?
                        val serializedString: String = Gson().toJson(resultModel?.data as List<*>?)
                        dataFeacher.setShP(Constants.DB_Terms, serializedString)
                    }
                }
            // This runs after the caching calls above and passes the whole body, not only its
            // data.
            if (dataFeacher.dataFetcherCallBack != null)
                dataFeacher.dataFetcherCallBack?.Result(
                    response.body(),
                    Constants.SUCCESS,
                    true
                )
        } else {
            var resultModel: ResultAPIModel<*>? = null
            try {
                // A missing error body throws here and an unparseable one throws in fromJson; both
                // end in the catch and leave resultModel null.
                val errorResponse = response.errorBody()!!.string()
                Log.e("Log", "Log error $errorResponse")
                val serializedString: String = errorResponse
                // The anonymous TypeToken subclass keeps the generic type ResultAPIModel<*>, which
                // Gson needs at runtime.
                val type = object : TypeToken<ResultAPIModel<*>?>() {}.type
                resultModel = Gson().fromJson<ResultAPIModel<*>>(serializedString, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (dataFeacher.dataFetcherCallBack != null)
                dataFeacher.dataFetcherCallBack?.Result(
                    resultModel,
                    Constants.ERROR,
                    false
                )
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        t.printStackTrace()
        // Only DNS lookup and routing failures count as no connection; a SocketTimeoutException,
        // for example, is reported as FAIL.
        if (t is UnknownHostException || t is NoRouteToHostException) {
            if (dataFeacher.dataFetcherCallBack != null)
                dataFeacher.dataFetcherCallBack?.Result(
                    null,
                    Constants.NO_CONNECTION,
                    false
                )
        } else {
            if (dataFeacher.dataFetcherCallBack != null)
                dataFeacher.dataFetcherCallBack?.Result(
                    null,
                    Constants.FAIL,
                    false
                )
        }
    }


}
