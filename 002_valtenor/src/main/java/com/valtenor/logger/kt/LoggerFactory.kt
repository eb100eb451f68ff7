/*
 * Adapts the inherited factory for Kotlin callers. It turns reified type parameters, KClass
 * references and properties into the Class or name arguments that the base getLogger overloads
 * take, each with an optional LogLevel.
 */
package com.valtenor.logger.kt

import com.valtenor.Logger
import com.valtenor.logger.LogLevel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

object LoggerFactory : com.valtenor.LoggerFactory() {
    inline fun <reified T> getLogger(): Logger {
        return getLogger(T::class.java)
    }

    inline fun <reified T> LoggerFactory.getLogger(level: LogLevel): Logger {
        return getLogger(level, T::class.java)
    }

    fun getLogger(kClass: KClass<*>): Logger {
        // qualifiedName is null for local and anonymous classes, so the Java class name is used
        // instead.
        return getLogger(kClass.qualifiedName ?: kClass.java.name)
    }

    fun getLogger(level: LogLevel, kClass: KClass<*>): Logger {
        return getLogger(level, kClass.qualifiedName ?: kClass.java.name)
    }

    fun getLogger(property: KProperty<Class<*>>): Logger {
        // The logger is named after the property, not after the Class it holds.
        return getLogger(property.name)
    }

    fun getLogger(level: LogLevel, property: KProperty<Class<*>>): Logger {
        return getLogger(level, property.name)
    }
}
