/*
 * Checks the java.util.logging backend: events must reach the JDK logger of the same name with the
 * calling method as their source, and a given level must be set on that JDK logger.
 */
package com.valtenor.logger.jdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import com.valtenor.LoggerFactory;
import com.valtenor.logger.LogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class JdkBackendTest {

    @Test
    void logsThroughTheJdkLoggerOfTheSameNameWithTheCallerAsSource() {
        // Holding this reference keeps the JDK logger alive, so the backend's getLogger for the
        // same name returns this instance.
        Logger jdk = Logger.getLogger(JdkBackendTest.class.getName());
        List<LogRecord> records = new ArrayList<>();
        // add returns true, so the filter records every event and rejects it, and no handler
        // prints anything.
        jdk.setFilter(record -> !records.add(record));
        com.valtenor.Logger logger = LoggerFactory.getLogger(LogLevel.DEBUG, JdkBackendTest.class);
        Throwable throwable = new IllegalStateException("boom");
        // TRACE is below DEBUG, so the failing supplier must not run.
        logger.trace(() -> fail());
        logger.debug("loaded {}", throwable, 3);
        LogRecord record = records.get(0);
        // The source must be this test method, not the logger classes it passes through.
        assertEquals(List.of(JdkLevel.DEBUG, "loaded 3", throwable, JdkBackendTest.class.getName(),
                        "logsThroughTheJdkLoggerOfTheSameNameWithTheCallerAsSource"),
                List.of(record.getLevel(), record.getMessage(), record.getThrown(), record.getSourceClassName(),
                        record.getSourceMethodName()));
    }

    @Test
    void levelGivenIsMappedOntoTheJdkLoggerAndNoLevelKeepsItsOwn() {
        Level[] expected = {JdkLevel.TRACE, JdkLevel.DEBUG, Level.INFO, Level.WARNING, Level.SEVERE, JdkLevel.FATAL};
        Logger jdk = Logger.getLogger("levels");
        for (LogLevel level : LogLevel.values()) {
            // Each call overwrites the JDK logger's level; the expected array follows LogLevel
            // ordinal order.
            LoggerFactory.getLogger(level, "levels");
            assertEquals(expected[level.ordinal()], jdk.getLevel(), level::name);
        }
        jdk.setLevel(Level.CONFIG);
        // With no level the backend leaves CONFIG untouched.
        LoggerFactory.getLogger("levels");
        assertEquals(Level.CONFIG, jdk.getLevel());
    }
}
