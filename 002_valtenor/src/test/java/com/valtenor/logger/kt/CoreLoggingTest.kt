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

class Greeter : Logging

val target: Class<*> = Greeter::class.java

class CoreLoggingTest {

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
        val logger = com.valtenor.LoggerFactory.getLogger("plain")
        assertInstanceOf(SystemOutLogger::class.java, logger)
        assertEquals("INFO plain - i\nWARN plain - w\n", printed(logger))
    }

    @Test
    fun loggingMixinNamesTheLoggerAfterTheImplementingClass() {
        assertEquals("INFO com.valtenor.logger.kt.Greeter - i\nWARN com.valtenor.logger.kt.Greeter - w\n",
                printed(Greeter().getLogger()))
    }

    @Test
    fun kotlinLoggerFactoryNamesAndLevelsLoggers() {
        val greeter = "com.valtenor.logger.kt.Greeter"
        assertEquals("INFO $greeter - i\nWARN $greeter - w\n", printed(LoggerFactory.getLogger<Greeter>()))
        assertEquals("INFO $greeter - i\nWARN $greeter - w\n", printed(LoggerFactory.getLogger(Greeter::class)))
        assertEquals("WARN $greeter - w\n", printed(LoggerFactory.getLogger(LogLevel.WARN, Greeter::class)))
        assertEquals("WARN $greeter - w\n", printed(with(LoggerFactory) { LoggerFactory.getLogger<Greeter>(LogLevel.WARN) }))
        assertEquals("INFO target - i\nWARN target - w\n", printed(LoggerFactory.getLogger(::target)))
        assertEquals("WARN target - w\n", printed(LoggerFactory.getLogger(LogLevel.WARN, ::target)))
    }

    @Test
    fun messageHelperFillsPlaceholdersInTurn() {
        assertEquals("a 1 b 2", MessageHelper.format("a {} b {}", 1, 2))
        assertEquals("a 1 b {}", MessageHelper.format("a {} b {}", 1))
        assertEquals("a 1 b", MessageHelper.format("a {} b", 1, 2))
        assertEquals("{a} null", MessageHelper.format("{a} {}", null))
    }
}
