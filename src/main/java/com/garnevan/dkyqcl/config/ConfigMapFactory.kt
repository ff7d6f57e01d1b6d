package com.garnevan.dkyqcl.config

import androidx.collection.ArrayMap

// Creates the empty config map on first access.
internal object ConfigMapFactory : () -> ArrayMap<Any, Any> {
    override fun invoke(): ArrayMap<Any, Any> = ArrayMap()
}
