/*
 * Assembles a Retrofit instance by hand from an OkHttp client carrying SignInterceptor, a fixed
 * base URL, and ordered lists of converter and call-adapter factories. Platform.PLATFORM decides
 * whether the Java 8 extras are added. Its default callback executor is shared by the call adapter
 * factory and the Retrofit instance. Both factory lists are wrapped as unmodifiable before
 * construction.
 */
package com.garnevan.dkyqcl.net

import app.ui.SignInterceptor
import com.google.gson.Gson
import converter.GsonConverterFactory
import http.HttpUrlBuilder
import http.OkHttpClient
import http.OkHttpClientBuilder
import util.BuiltInConverters
import util.CallAdapter
import util.CompletableFutureCallAdapterFactory
import util.Converter
import util.DefaultCallAdapterFactory
import util.OptionalConverterFactory
import util.Platform
import util.Retrofit
import java.util.ArrayList
import java.util.Collections

object RetrofitInstanceInitializer : () -> Retrofit {

    override fun invoke(): Retrofit {
        val builder = OkHttpClientBuilder().apply {
            interceptors.add(SignInterceptor())
        }
        val platform = Platform.PLATFORM
        val callAdapterFactories = ArrayList<CallAdapter.Factory>(mutableListOf())
        val callFactory = OkHttpClient(builder)
        val baseUrl = HttpUrlBuilder().apply { parse(null, "https://backend.example") }.build()
        val pathSegments = baseUrl.pathSegments
        // As the error message states, the base URL must end in /, which leaves its last path
        // segment empty.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        val converterFactories = ArrayList<Converter.Factory>(mutableListOf())
        val gson = Gson()
        converterFactories.add(GsonConverterFactory(gson))
        val callbackExecutor = platform.defaultCallbackExecutor()
        // With Java 8 types, the list holds the CompletableFuture factory followed by the
        // executor-backed default. Without them, it holds only the default.
        val callAdapter = callAdapterFactories.apply {
            val executorFactory = DefaultCallAdapterFactory(callbackExecutor)
            addAll(if (platform.hasJava8Types) listOf(CompletableFutureCallAdapterFactory.INSTANCE, executorFactory) else listOf(executorFactory))
        }
        // The capacity is exact: built-ins first, then Gson, then OptionalConverterFactory when
        // Java 8 types exist. With Java 8 types that gives 1 + 1 + 1 = 3.
        val converters = ArrayList<Converter.Factory>(1 + converterFactories.size + if (platform.hasJava8Types) 1 else 0).apply {
            add(BuiltInConverters())
            addAll(converterFactories)
            addAll(if (platform.hasJava8Types) listOf(OptionalConverterFactory.INSTANCE) else listOf())
        }
        return Retrofit(
            callFactory,
            baseUrl,
            Collections.unmodifiableList(converters),
            Collections.unmodifiableList(callAdapter),
            callbackExecutor
        )
    }


}
