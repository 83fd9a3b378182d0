/*
 * Declares six Retrofit calls, and each one POSTs a multipart body to the same relative path
 * api.php. Each sends a single part named data and the same fixed Cookie header. The path and
 * headers are identical, so only the content of the data part tells the requests apart. Each call
 * returns an unexecuted Call of raw ResponseBody, so the caller must enqueue or execute it and
 * parse the body itself.
 */
package com.example.ringtone.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    @Multipart
    @POST("api.php")
    @Headers("Cookie: PHPSESSID=YOUR_SESSION_ID")
    fun signUp(@Part("data") data: RequestBody): Call<ResponseBody>
    
    @Multipart
    @POST("api.php")
    @Headers("Cookie: PHPSESSID=YOUR_SESSION_ID")
    fun generateOtp(@Part("data") data: RequestBody): Call<ResponseBody>
    
    @Multipart
    @POST("api.php")
    @Headers("Cookie: PHPSESSID=YOUR_SESSION_ID")
    fun getCities(@Part("data") data: RequestBody): Call<ResponseBody>
    
    @Multipart
    @POST("api.php")
    @Headers("Cookie: PHPSESSID=YOUR_SESSION_ID")
    fun getStates(@Part("data") data: RequestBody): Call<ResponseBody>

    @Multipart
    @POST("api.php")
    @Headers("Cookie: PHPSESSID=YOUR_SESSION_ID")
    fun login(@Part("data") data: RequestBody): Call<ResponseBody>

    @Multipart
    @POST("api.php")
    @Headers("Cookie: PHPSESSID=YOUR_SESSION_ID")
    fun setRingtone(@Part("data") data: RequestBody): Call<ResponseBody>
}
