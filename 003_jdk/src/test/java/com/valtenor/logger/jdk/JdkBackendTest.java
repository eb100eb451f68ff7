package com.valtenor.logger.jdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import com.valtenor.Logger;
import com.valtenor.LoggerFactory;
import com.valtenor.logger.LogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

class JdkBackendTest {

    @Test
    void logsThroughTheJdkLoggerOfTheSameNameWithTheCallerAsSource() {
        java.util.logging.Logger jdk = java.util.logging.Logger.getLogger(JdkBackendTest.class.getName());
        List<LogRecord> records = new ArrayList<>();
        jdk.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Logger logger = LoggerFactory.getLogger(LogLevel.DEBUG, JdkBackendTest.class);
        Throwable throwable = new IllegalStateException("boom");
        logger.trace(() -> fail("supplier ran for a disabled level"));
        logger.debug("loaded {}", throwable, 3);

        assertEquals(1, records.size());
        LogRecord record = records.get(0);
        assertEquals(List.of(JdkLevel.DEBUG, "loaded 3", throwable, JdkBackendTest.class.getName(),
                        "logsThroughTheJdkLoggerOfTheSameNameWithTheCallerAsSource"),
                List.of(record.getLevel(), record.getMessage(), record.getThrown(), record.getSourceClassName(),
                        record.getSourceMethodName()));
    }

    @Test
    void levelGivenIsMappedOntoTheJdkLoggerAndNoLevelKeepsItsOwn() {
        Level[] expected = {JdkLevel.TRACE, JdkLevel.DEBUG, Level.INFO, Level.WARNING, Level.SEVERE, JdkLevel.FATAL};
        java.util.logging.Logger jdk = java.util.logging.Logger.getLogger("levels");
        for (LogLevel level : LogLevel.values()) {
            LoggerFactory.getLogger(level, "levels");
            assertEquals(expected[level.ordinal()], jdk.getLevel(), level::name);
        }
        jdk.setLevel(Level.CONFIG);
        LoggerFactory.getLogger("levels");
        assertEquals(Level.CONFIG, jdk.getLevel());
    }
}
