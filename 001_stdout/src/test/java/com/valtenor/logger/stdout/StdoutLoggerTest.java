/*
 * Checks a backend that prints to standard output. It expects LoggerFactory's ServiceLoader lookup
 * to return StdOutImpl, the threshold to drop lower levels without running their suppliers, and
 * every Logger method to print under its own level. Each test sends System.out into a buffer
 * through capture, so the assertions compare the exact printed text.
 */
package com.valtenor.logger.stdout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.valtenor.Logger;
import com.valtenor.LoggerFactory;
import com.valtenor.logger.LogLevel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class StdoutLoggerTest {

    /**
     * Swaps System.out for an autoflushing stream over a buffer and restores it in finally, so a
     * failing call cannot leave later tests writing into the buffer.
     */
    private static String capture(Executable calls) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            calls.execute();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    void serviceLoaderFindsStdoutBackendAndPrintsLevelNameMessageAndStackTrace() throws Throwable {
        Logger logger = LoggerFactory.getLogger(StdoutLoggerTest.class);
        assertInstanceOf(StdOutImpl.class, logger);
        String out = capture(() -> {
            // Expected to print nothing: with no level given, the backend's own threshold must sit
            // above DEBUG for the assertion to hold.
            logger.debug("dropped");
            logger.info("started");
            LoggerFactory.getLogger("jobs").error("failed", new IllegalStateException("boom"));
        });
        // Only the start is compared, because the stack frames after the first tab-indented "at"
        // depend on the call path.
        assertTrue(out.startsWith("INFO com.valtenor.logger.stdout.StdoutLoggerTest - started\n"
                + "ERROR jobs - failed\njava.lang.IllegalStateException: boom\n\tat "), out);
    }

    @Test
    void levelGivenIsTheLowestPrintedAndDisabledSuppliersDoNotRun() throws Throwable {
        Logger logger = LoggerFactory.getLogger(LogLevel.WARN, "warn");
        // fail() is generic, so it fits as a Supplier<String>; the test fails if a disabled level
        // ever calls the supplier.
        Supplier<String> mustNotRun = () -> fail();
        assertEquals("WARN warn - w\nFATAL warn - f\n", capture(() -> {
            logger.trace(mustNotRun);
            logger.info(mustNotRun, new IllegalStateException());
            logger.warn("w");
            logger.fatal(() -> "f");
        }));
    }

    @Test
    void everyFormOfEveryLevelPrintsItsMessage() throws Throwable {
        Logger logger = LoggerFactory.getLogger(LogLevel.TRACE, "forms");
        for (Method method : Logger.class.getMethods()) {
            List<Class<?>> types = List.of(method.getParameterTypes());
            // A String parameter gets "m {}" and the varargs Object[] gets {"x"}. So format forms
            // should print "m x" while plain forms keep the braces, e.g. warn(String, Throwable,
            // Object...) prints "WARN forms - m x" and then the trace.
            Object[] arguments = types.stream().map(type -> type == String.class ? "m {}"
                    : type == Supplier.class ? (Supplier<String>) () -> "m s"
                    : type == Throwable.class ? new IllegalStateException("boom") : new Object[] {"x"}).toArray();
            String message = types.contains(Supplier.class) ? "m s" : types.contains(Object[].class) ? "m x" : "m {}";
            String out = capture(() -> method.invoke(logger, arguments));
            String line = method.getName().toUpperCase() + " forms - " + message + "\n";
            assertTrue(out.startsWith(line), out);
            assertEquals(types.contains(Throwable.class), out.contains(line + "java.lang.IllegalStateException"), out);
        }
    }
}
