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
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class StdoutLoggerTest {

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
            logger.debug("dropped below the default INFO");
            logger.info("started");
            LoggerFactory.getLogger("jobs").error("failed", new IllegalStateException("boom"));
        });
        assertTrue(out.startsWith("INFO com.valtenor.logger.stdout.StdoutLoggerTest - started\n"
                + "ERROR jobs - failed\njava.lang.IllegalStateException: boom\n\tat "), out);
    }

    @Test
    void levelGivenIsTheLowestPrintedAndDisabledSuppliersDoNotRun() throws Throwable {
        Logger logger = LoggerFactory.getLogger(LogLevel.WARN, StdoutLoggerTest.class);
        Supplier<String> mustNotRun = () -> fail("supplier ran for a disabled level");
        String out = capture(() -> {
            logger.trace(mustNotRun);
            logger.debug(mustNotRun);
            logger.info(mustNotRun, new IllegalStateException());
            logger.warn("w");
            logger.error("e");
            logger.fatal(() -> "f");
        });
        String name = StdoutLoggerTest.class.getName();
        assertEquals("WARN " + name + " - w\nERROR " + name + " - e\nFATAL " + name + " - f\n", out);
    }

    @Test
    void everyFormOfEveryLevelPrintsItsMessage() throws Throwable {
        Logger logger = LoggerFactory.getLogger(LogLevel.TRACE, "forms");
        for (Method method : Logger.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            Object[] arguments = new Object[types.length];
            String message = "m {}";
            boolean thrown = false;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == String.class) {
                    arguments[i] = "m {}";
                } else if (types[i] == Supplier.class) {
                    arguments[i] = (Supplier<String>) () -> "m s";
                    message = "m s";
                } else if (types[i] == Throwable.class) {
                    arguments[i] = new IllegalStateException("boom");
                    thrown = true;
                } else {
                    arguments[i] = new Object[] {"x"};
                    message = "m x";
                }
            }
            String out = capture(() -> method.invoke(logger, arguments));
            String line = method.getName().toUpperCase() + " forms - " + message + "\n";
            assertTrue(out.startsWith(line), method + " printed " + out);
            assertEquals(thrown, out.contains(line + "java.lang.IllegalStateException: boom"), method::toString);
        }
    }
}
