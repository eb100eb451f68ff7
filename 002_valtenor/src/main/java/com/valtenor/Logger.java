/*
 * Declares the calls every backend answers: six levels from TRACE to FATAL, each with the same six
 * overloads, 36 methods in all. LoggerFactory returns implementations of it, either
 * SystemOutLogger or whatever a backend's LogFactory builds.
 */
package com.valtenor;

import java.util.function.Supplier;

/**
 * The logging facade. Each level has six forms: a message, a Supplier that runs only when the
 * level is enabled, a format with {} placeholders and its arguments, and the same three with a
 * throwable.
 */
public interface Logger {

    /**
     * A bare null argument does not compile, since the String and Supplier forms are equally
     * specific; the caller must cast.
     */
    void trace(String message);

    void trace(Supplier<String> messageSupplier);

    /**
     * Java reaches this form only in its varargs phase, so a String plus one Throwable binds to
     * the two-argument throwable form instead, and its {} stays unformatted.
     */
    void trace(String format, Object... arguments);

    void trace(String message, Throwable throwable);

    void trace(Supplier<String> messageSupplier, Throwable throwable);

    /**
     * Chosen over the plain varargs form whenever the second argument is a Throwable, because
     * Throwable is more specific than Object; debug("loaded {}", e, 3) gives "loaded 3" with e as
     * the throwable.
     */
    void trace(String format, Throwable throwable, Object... arguments);

    void debug(String message);

    void debug(Supplier<String> messageSupplier);

    void debug(String format, Object... arguments);

    void debug(String message, Throwable throwable);

    void debug(Supplier<String> messageSupplier, Throwable throwable);

    void debug(String format, Throwable throwable, Object... arguments);

    void info(String message);

    void info(Supplier<String> messageSupplier);

    void info(String format, Object... arguments);

    void info(String message, Throwable throwable);

    void info(Supplier<String> messageSupplier, Throwable throwable);

    void info(String format, Throwable throwable, Object... arguments);

    void warn(String message);

    void warn(Supplier<String> messageSupplier);

    void warn(String format, Object... arguments);

    void warn(String message, Throwable throwable);

    void warn(Supplier<String> messageSupplier, Throwable throwable);

    void warn(String format, Throwable throwable, Object... arguments);

    void error(String message);

    void error(Supplier<String> messageSupplier);

    void error(String format, Object... arguments);

    void error(String message, Throwable throwable);

    void error(Supplier<String> messageSupplier, Throwable throwable);

    void error(String format, Throwable throwable, Object... arguments);

    void fatal(String message);

    void fatal(Supplier<String> messageSupplier);

    void fatal(String format, Object... arguments);

    void fatal(String message, Throwable throwable);

    void fatal(Supplier<String> messageSupplier, Throwable throwable);

    void fatal(String format, Throwable throwable, Object... arguments);
}
