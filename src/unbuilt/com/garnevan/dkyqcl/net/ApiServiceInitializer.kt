/*
 * Builds the ApiService proxy by hand. It checks the service declarations, optionally loads each
 * method up front, and then wraps the Retrofit instance in a dynamic proxy. ApiService must be an
 * interface, and neither it nor any interface it extends may declare type parameters.
 */
package com.garnevan.dkyqcl.net

import app.ui.ApiService
import util.Platform
import util.RetrofitInvocationHandler
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections

object ApiServiceInitializer : () -> ApiService {

    override fun invoke(): ApiService {
        val retrofit = RetrofitClient.instance.value
        if (!ApiService::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Walk the service interface and all interfaces it extends, rejecting any with type parameters.
        val check: (Class<*>) -> Unit = { cls ->
            if (cls.typeParameters.isNotEmpty()) {
                val message = buildString {
                    append("Type parameters are unsupported on ").append(cls.name)
                    if (cls != ApiService::class.java) {
                        append(" which is an interface of ").append(ApiService::class.java.name)
                    }
                }
                throw IllegalArgumentException(message)
            }
        }
        // Breadth-first queue: each interface taken out is checked, and its super-interfaces are
        // added to the queue, so a generic ancestor at any depth fails. An interface reached
        // through two paths is checked twice.
        ArrayDeque<Class<*>>(1).apply {
            add(ApiService::class.java)
            while (isNotEmpty()) {
                val candidate = removeFirst()
                check(candidate)
                Collections.addAll(this, *candidate.interfaces)
            }
        }
        // With validateEagerly set, each declared method is passed to loadServiceMethod during
        // creation. Static methods are skipped, and so are default methods when the platform has
        // Java 8 types.
        if (retrofit.validateEagerly) {
            val platform = Platform.PLATFORM
            ApiService::class.java.declaredMethods.forEach { method ->
                if (!(platform.hasJava8Types && method.isDefault) &&
                    !Modifier.isStatic(method.modifiers)
                ) {
                    retrofit.loadServiceMethod(method)
                }
            }
        }
        // Calls on the proxy go to RetrofitInvocationHandler, which holds this retrofit instance.
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(
            ApiService::class.java.classLoader,
            arrayOf<Class<*>>(ApiService::class.java),
            RetrofitInvocationHandler(retrofit)
        ) as ApiService
    }
}
