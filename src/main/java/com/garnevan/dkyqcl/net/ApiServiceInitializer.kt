package com.garnevan.dkyqcl.net

import app.ui.ApiService

object ApiServiceInitializer : () -> ApiService {

    /**
     * Retrofit checks that ApiService is an interface without type parameters and builds its proxy.
     */
    override fun invoke(): ApiService = RetrofitClient.instance.value.create(ApiService::class.java)
}
