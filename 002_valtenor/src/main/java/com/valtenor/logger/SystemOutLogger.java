/*
 * Every level method funnels into one private log gate, which asks isEnabled and only then builds
 * the message and calls write. Plain and format messages are wrapped in suppliers, so
 * MessageHelper.format and caller suppliers never run for disabled events. isEnabled and write are
 * the hooks a subclass replaces to keep these 36 methods while changing the level check and
 * output. level and name are fixed at construction.
 */
package com.valtenor.logger;

import com.valtenor.Logger;
import com.valtenor.logger.util.MessageHelper;

import java.util.function.Supplier;

/**
 * Prints each enabled event to System.out as one line, level, logger name and message, followed
 * by the throwable's stack trace where one is given. Used when no backend is on the module path.
 */
public class SystemOutLogger implements Logger {

    /**
     * Threshold compared in LogLevel declaration order; never null after the constructor.
     */
    private final LogLevel level;

    /**
     * Printed verbatim between level and message; a null name prints as "null" through string
     * concatenation.
     */
    private final String name;

    /**
     * @param level the lowest level printed; null means INFO
     */
    public SystemOutLogger(LogLevel level, String name) {
        // LoggerFactory passes null when no level is given, so getLogger("plain") gets INFO and
        // drops DEBUG and TRACE.
        this.level = level == null ? LogLevel.INFO : level;
        this.name = name;
    }

    /**
     * A backend that extends this class for its level methods overrides this and write.
     */
    protected boolean isEnabled(LogLevel eventLevel) {
        // Enum compareTo is the ordinal difference. With level WARN, ERROR gives 1 and passes,
        // INFO gives -1 and fails, and WARN itself gives 0 and passes.
        return eventLevel.compareTo(level) >= 0;
    }

    /**
     * Called only after isEnabled passed, with the message already built. System.out is read on
     * each call, so a later System.setOut takes effect at once, as the tests rely on.
     */
    protected void write(LogLevel eventLevel, String message, Throwable throwable) {
        // The enum prints by its constant name, e.g. "ERROR example.warnings - Failed".
        System.out.println(eventLevel + " " + name + " - " + message);
        if (throwable != null) {
            // The trace goes to the same stream right after the line, so the two stay together and
            // in order.
            throwable.printStackTrace(System.out);
        }
    }

    /**
     * The single gate for all level methods. A null supplier only fails when its level is enabled,
     * and a null message prints as "null".
     */
    private void log(LogLevel eventLevel, Supplier<String> message, Throwable throwable) {
        if (isEnabled(eventLevel)) {
            write(eventLevel, message.get(), throwable);
        }
    }

    private void log(LogLevel eventLevel, String format, Object[] arguments, Throwable throwable) {
        // Formatting is deferred into the supplier, so trace("{} rows", 3) at INFO never formats.
        log(eventLevel, () -> MessageHelper.format(format, arguments), throwable);
    }

    @Override
    public void trace(String message) {
        // Plain-String forms become constant suppliers and are never formatted, so a {} in them
        // prints literally.
        log(LogLevel.TRACE, () -> message, null);
    }

    @Override
    public void trace(Supplier<String> messageSupplier) {
        log(LogLevel.TRACE, messageSupplier, null);
    }

    @Override
    public void trace(String format, Object... arguments) {
        // arguments is the array Java builds from the trailing parameters.
        log(LogLevel.TRACE, format, arguments, null);
    }

    @Override
    public void trace(String message, Throwable throwable) {
        log(LogLevel.TRACE, () -> message, throwable);
    }

    @Override
    public void trace(Supplier<String> messageSupplier, Throwable throwable) {
        log(LogLevel.TRACE, messageSupplier, throwable);
    }

    @Override
    public void trace(String format, Throwable throwable, Object... arguments) {
        // The throwable is passed separately and never fills a placeholder; it is printed as a
        // stack trace below the line.
        log(LogLevel.TRACE, format, arguments, throwable);
    }

    /**
     * DEBUG through FATAL repeat the TRACE pattern, changing only the level constant.
     */
    @Override
    public void debug(String message) {
        log(LogLevel.DEBUG, () -> message, null);
    }

    @Override
    public void debug(Supplier<String> messageSupplier) {
        log(LogLevel.DEBUG, messageSupplier, null);
    }

    @Override
    public void debug(String format, Object... arguments) {
        log(LogLevel.DEBUG, format, arguments, null);
    }

    @Override
    public void debug(String message, Throwable throwable) {
        log(LogLevel.DEBUG, () -> message, throwable);
    }

    @Override
    public void debug(Supplier<String> messageSupplier, Throwable throwable) {
        log(LogLevel.DEBUG, messageSupplier, throwable);
    }

    @Override
    public void debug(String format, Throwable throwable, Object... arguments) {
        log(LogLevel.DEBUG, format, arguments, throwable);
    }

    @Override
    public void info(String message) {
        log(LogLevel.INFO, () -> message, null);
    }

    @Override
    public void info(Supplier<String> messageSupplier) {
        log(LogLevel.INFO, messageSupplier, null);
    }

    @Override
    public void info(String format, Object... arguments) {
        log(LogLevel.INFO, format, arguments, null);
    }

    @Override
    public void info(String message, Throwable throwable) {
        log(LogLevel.INFO, () -> message, throwable);
    }

    @Override
    public void info(Supplier<String> messageSupplier, Throwable throwable) {
        log(LogLevel.INFO, messageSupplier, throwable);
    }

    @Override
    public void info(String format, Throwable throwable, Object... arguments) {
        log(LogLevel.INFO, format, arguments, throwable);
    }

    @Override
    public void warn(String message) {
        log(LogLevel.WARN, () -> message, null);
    }

    @Override
    public void warn(Supplier<String> messageSupplier) {
        log(LogLevel.WARN, messageSupplier, null);
    }

    @Override
    public void warn(String format, Object... arguments) {
        log(LogLevel.WARN, format, arguments, null);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        log(LogLevel.WARN, () -> message, throwable);
    }

    @Override
    public void warn(Supplier<String> messageSupplier, Throwable throwable) {
        log(LogLevel.WARN, messageSupplier, throwable);
    }

    @Override
    public void warn(String format, Throwable throwable, Object... arguments) {
        log(LogLevel.WARN, format, arguments, throwable);
    }

    @Override
    public void error(String message) {
        log(LogLevel.ERROR, () -> message, null);
    }

    @Override
    public void error(Supplier<String> messageSupplier) {
        log(LogLevel.ERROR, messageSupplier, null);
    }

    @Override
    public void error(String format, Object... arguments) {
        log(LogLevel.ERROR, format, arguments, null);
    }

    @Override
    public void error(String message, Throwable throwable) {
        log(LogLevel.ERROR, () -> message, throwable);
    }

    @Override
    public void error(Supplier<String> messageSupplier, Throwable throwable) {
        log(LogLevel.ERROR, messageSupplier, throwable);
    }

    @Override
    public void error(String format, Throwable throwable, Object... arguments) {
        log(LogLevel.ERROR, format, arguments, throwable);
    }

    @Override
    public void fatal(String message) {
        // FATAL is the last constant, so its compareTo with any threshold is zero or positive and
        // no level setting drops it.
        log(LogLevel.FATAL, () -> message, null);
    }

    @Override
    public void fatal(Supplier<String> messageSupplier) {
        log(LogLevel.FATAL, messageSupplier, null);
    }

    @Override
    public void fatal(String format, Object... arguments) {
        log(LogLevel.FATAL, format, arguments, null);
    }

    @Override
    public void fatal(String message, Throwable throwable) {
        log(LogLevel.FATAL, () -> message, throwable);
    }

    @Override
    public void fatal(Supplier<String> messageSupplier, Throwable throwable) {
        log(LogLevel.FATAL, messageSupplier, throwable);
    }

    @Override
    public void fatal(String format, Throwable throwable, Object... arguments) {
        log(LogLevel.FATAL, format, arguments, throwable);
    }
}
