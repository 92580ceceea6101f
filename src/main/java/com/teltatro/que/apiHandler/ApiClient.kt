package com.teltatro.que.apiHandler

import android.os.Handler
import android.os.Looper
import com.teltatro.que.classes.GlobalData
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit instances on GlobalData.ApiURL: client for ordinary requests, longClient with long
 * timeouts for uploads. Both are readable as properties and through getClient()/getLongClient().
 * Replies come on the main thread, as Retrofit's Android platform delivers them.
 */
object ApiClient {

    @get:JvmName("client")
    val client: Retrofit? by lazy { build(30) }

    @get:JvmName("longClient")
    val longClient: Retrofit? by lazy { build(180) }

    fun getClient(): Retrofit? = client

    fun getLongClient(): Retrofit? = longClient

    private fun build(timeoutSeconds: Long): Retrofit {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(GlobalData.ApiURL)
            .client(okHttpClient)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
