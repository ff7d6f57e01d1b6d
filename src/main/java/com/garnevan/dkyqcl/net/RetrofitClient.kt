/*
 * Lazily creates the shared Retrofit instance and API service on first access.
 */
package com.garnevan.dkyqcl.net

import app.ui.ApiService
import retrofit2.Retrofit

object RetrofitClient {
    @JvmField
    val instance: Lazy<Retrofit> = lazy(RetrofitInstanceInitializer)

    @JvmStatic
    val apiService: ApiService by lazy(ApiServiceInitializer)
}
