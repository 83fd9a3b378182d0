package com.example.ringtone.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * Retrofit rejects a base URL that does not end in "/". The relative "api.php" resolves
     * against it. The system property ringtone.server points it at another server.
     */
    private val BASE_URL = System.getProperty("ringtone.server") ?: "https://admin.app-backend.example/"

    private val client = OkHttpClient.Builder().build()

    /**
     * Built on first access to retrofitService. Kotlin's default lazy is synchronized, so all
     * threads share one instance.
     */
    val retrofitService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
