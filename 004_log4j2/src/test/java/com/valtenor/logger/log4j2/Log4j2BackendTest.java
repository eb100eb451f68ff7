/*
 * Checks the Log4j2 backend through an appender that writes into a StringWriter. The pattern
 * prints level, logger name, marker, message, caller class and method, then any exception. Every
 * event must carry the VALTENOR marker and name the test method as its location, and a given level
 * must be applied to the named logger.
 */
package com.valtenor.logger.log4j2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valtenor.Logger;
import com.valtenor.LoggerFactory;
import com.valtenor.logger.LogLevel;

import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.apache.logging.log4j.core.layout.PatternLayout;
import org.junit.jupiter.api.Test;

class Log4j2BackendTest {

    private static final StringWriter OUT = new StringWriter();

    static {
        // %C.%M prints the caller location, which Log4j2 resolves from the FQCN the wrapper
        // passes.
        Appender appender = WriterAppender.newBuilder().setName("out").setTarget(OUT)
                .setLayout(PatternLayout.newBuilder().withPattern("%p %c %marker %m at %C.%M%n%ex").build()).build();
        appender.start();
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        // Null level and filter let every event that reaches the root config through;
        // updateLoggers makes existing loggers see the new appender.
        context.getConfiguration().getRootLogger().addAppender(appender, null, null);
        context.updateLoggers();
    }

    /**
     * Returns what was written since the last call and empties the buffer, so each check sees only
     * its own events.
     */
    private static String taken() {
        String out = OUT.toString();
        OUT.getBuffer().setLength(0);
        return out;
    }

    @Test
    void logsThroughLog4j2WithMarkerCallerLocationAndLevelGiven() {
        // Discards output left by earlier tests.
        taken();
        // No level given, so this logger keeps Log4j2's configured level, which must lie above
        // WARN for the startsWith check to hold.
        LoggerFactory.getLogger("kept").warn("dropped");
        // Configurator sets INFO on this class's name before the wrapper is built, so DEBUG below
        // is dropped.
        Logger logger = LoggerFactory.getLogger(LogLevel.INFO, Log4j2BackendTest.class);
        logger.debug("dropped");
        logger.info("started {}", 1);
        logger.error("failed", new IllegalStateException("boom"));
        String name = Log4j2BackendTest.class.getName();
        // The location must be this test method, not any backend class.
        String at = " at " + name + ".logsThroughLog4j2WithMarkerCallerLocationAndLevelGiven\n";
        assertTrue(taken().startsWith("INFO " + name + " VALTENOR started 1" + at
                + "ERROR " + name + " VALTENOR failed" + at + "java.lang.IllegalStateException: boom\n"));
    }

    @Test
    void everyFormOfEveryLevelReachesTheAppender() throws Exception {
        // TRACE lets every one of the Logger methods through.
        Logger logger = LoggerFactory.getLogger(LogLevel.TRACE, "forms");
        taken();
        for (Method method : Logger.class.getMethods()) {
            List<Class<?>> types = List.of(method.getParameterTypes());
            Object[] arguments = types.stream().map(type -> type == String.class ? "m {}"
                    : type == Supplier.class ? (Supplier<String>) () -> "m s"
                    : type == Throwable.class ? new IllegalStateException("boom") : new Object[] {"x"}).toArray();
            // Supplier forms print "m s", varargs forms format "m {}" with "x", and plain forms
            // keep the braces.
            String message = types.contains(Supplier.class) ? "m s" : types.contains(Object[].class) ? "m x" : "m {}";
            method.invoke(logger, arguments);
            String out = taken();
            assertTrue(out.startsWith(method.getName().toUpperCase() + " forms VALTENOR " + message + " at "), out);
            // Exception text appears exactly when the method takes a Throwable.
            assertEquals(types.contains(Throwable.class), out.contains("IllegalStateException"), out);
        }
    }
}
