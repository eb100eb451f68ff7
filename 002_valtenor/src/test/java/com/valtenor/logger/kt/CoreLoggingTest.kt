/*
 * Checks the core fallback path without a backend: the Java LoggerFactory is expected to return
 * SystemOutLogger at its default INFO threshold. The Kotlin helpers are expected to name loggers
 * after a class, an anonymous object or a property. printed captures one info and one warn call.
 */
package com.valtenor.logger.kt

import com.valtenor.Logger
import com.valtenor.kt.Logging
import com.valtenor.logger.LogLevel
import com.valtenor.logger.SystemOutLogger
import com.valtenor.logger.util.MessageHelper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * An empty class whose binary name, GREETER, the mixin and Kotlin factory tests expect as the
 * logger name.
 */
class Greeter : Logging

/**
 * Passed as ::target; the expected logger name is the property's name, not its value's class.
 */
val target: Class<*> = Greeter::class.java

const val GREETER = "com.valtenor.logger.kt.Greeter"

class CoreLoggingTest {

    /**
     * Text when both calls pass; at level WARN only the second line appears.
     */
    private fun both(name: String) = "INFO $name - i\nWARN $name - w\n"

    private fun printed(logger: Logger): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true))
        try {
            logger.info("i")
            logger.warn("w")
        } finally {
            System.setOut(out)
        }
        return buffer.toString()
    }

    @Test
    fun withNoBackendLoggerFactoryFallsBackToSystemOutLogger() {
        // Qualified because the bare LoggerFactory used below is not this Java class.
        val logger = com.valtenor.LoggerFactory.getLogger("plain")
        assertInstanceOf(SystemOutLogger::class.java, logger)
        assertEquals(both("plain"), printed(logger))
    }

    @Test
    fun loggingMixinNamesTheLoggerAfterTheImplementingClass() {
        assertEquals(both(GREETER), printed(Greeter().getLogger()))
    }

    @Test
    fun kotlinLoggerFactoryNamesAndLevelsLoggers() {
        val anonymous = object {}
        assertEquals(both(GREETER), printed(LoggerFactory.getLogger<Greeter>()))
        assertEquals(both(GREETER), printed(LoggerFactory.getLogger(Greeter::class)))
        // An anonymous object's class name is generated, so the expected name is read back from
        // javaClass.
        assertEquals("WARN ${anonymous.javaClass.name} - w\n", printed(LoggerFactory.getLogger(LogLevel.WARN, anonymous::class)))
        assertEquals("WARN $GREETER - w\n", printed(with(LoggerFactory) { LoggerFactory.getLogger<Greeter>(LogLevel.WARN) }))
        assertEquals(both("target"), printed(LoggerFactory.getLogger(::target)))
        assertEquals("WARN target - w\n", printed(LoggerFactory.getLogger(LogLevel.WARN, ::target)))
    }

    @Test
    fun messageHelperFillsPlaceholdersInTurn() {
        // Two arguments fill the first two of three placeholders; the third stays "{}".
        assertEquals("1 and 2 {}", MessageHelper.format("{} and {} {}", 1, 2))
        // "{a}" is no placeholder, null is appended as "null", and the argument 3 is ignored once
        // no placeholder remains.
        assertEquals("{a} null", MessageHelper.format("{a} {}", null, 3))
    }
}
