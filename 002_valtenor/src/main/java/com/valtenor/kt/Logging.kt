/*
 * Gives each implementing class a logger keyed by its runtime class.
 */
package com.valtenor.kt

import com.valtenor.Logger
import com.valtenor.LoggerFactory

interface Logging {
    fun getLogger(): Logger = LoggerFactory.getLogger(javaClass)
}
