package com.garnevan.dkyqcl.net

import app.ui.SignInterceptor
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstanceInitializer : () -> Retrofit {

    override fun invoke(): Retrofit {
        // SignInterceptor is the only interceptor added, so every request made through this client
        // passes through it.
        val callFactory = OkHttpClient.Builder().addInterceptor(SignInterceptor()).build()
        // The system property app.baseUrl points the app at another server (the stand-in server here).
        val baseUrl = System.getProperty("app.baseUrl", "https://backend.example")
        return Retrofit.Builder()
            .client(callFactory)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }
}
