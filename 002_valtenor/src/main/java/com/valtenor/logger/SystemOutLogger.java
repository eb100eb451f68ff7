package com.valtenor.logger;

import com.valtenor.Logger;
import com.valtenor.logger.util.MessageHelper;

import java.util.function.Supplier;

/**
 * Prints each enabled event to System.out as one line, level, logger name and message, followed
 * by the throwable's stack trace where one is given. Used when no backend is on the module path.
 */
public class SystemOutLogger implements Logger {

    private final LogLevel level;

    private final String name;

    /**
     * @param level the lowest level printed; null means INFO
     */
    public SystemOutLogger(LogLevel level, String name) {
        this.level = level == null ? LogLevel.INFO : level;
        this.name = name;
    }

    /**
     * A backend that extends this class for its level methods overrides this and write.
     */
    protected boolean isEnabled(LogLevel eventLevel) {
        return eventLevel.compareTo(level) >= 0;
    }

    protected void write(LogLevel eventLevel, String message, Throwable throwable) {
        System.out.println(eventLevel + " " + name + " - " + message);
        if (throwable != null) {
            throwable.printStackTrace(System.out);
        }
    }

    private void log(LogLevel eventLevel, Supplier<String> message, Throwable throwable) {
        if (isEnabled(eventLevel)) {
            write(eventLevel, message.get(), throwable);
        }
    }

    private void log(LogLevel eventLevel, String format, Object[] arguments, Throwable throwable) {
        log(eventLevel, () -> MessageHelper.format(format, arguments), throwable);
    }

    @Override
    public void trace(String quickMessage) {
        log(LogLevel.TRACE, () -> quickMessage, null);
    }

    @Override
    public void trace(Supplier<String> quickSupplier) {
        log(LogLevel.TRACE, quickSupplier, null);
    }

    @Override
    public void trace(String formatQuickMessage, Object... formatArguments) {
        log(LogLevel.TRACE, formatQuickMessage, formatArguments, null);
    }

    @Override
    public void trace(String quickMessage, Throwable throwable) {
        log(LogLevel.TRACE, () -> quickMessage, throwable);
    }

    @Override
    public void trace(Supplier<String> quickSupplier, Throwable throwable) {
        log(LogLevel.TRACE, quickSupplier, throwable);
    }

    @Override
    public void trace(String formatQuickMessage, Throwable throwable, Object... formatArguments) {
        log(LogLevel.TRACE, formatQuickMessage, formatArguments, throwable);
    }

    @Override
    public void debug(String quickMessage) {
        log(LogLevel.DEBUG, () -> quickMessage, null);
    }

    @Override
    public void debug(Supplier<String> quickSupplier) {
        log(LogLevel.DEBUG, quickSupplier, null);
    }

    @Override
    public void debug(String formatQuickMessage, Object... formatArguments) {
        log(LogLevel.DEBUG, formatQuickMessage, formatArguments, null);
    }

    @Override
    public void debug(String quickMessage, Throwable throwable) {
        log(LogLevel.DEBUG, () -> quickMessage, throwable);
    }

    @Override
    public void debug(Supplier<String> quickSupplier, Throwable throwable) {
        log(LogLevel.DEBUG, quickSupplier, throwable);
    }

    @Override
    public void debug(String formatQuickMessage, Throwable throwable, Object... formatArguments) {
        log(LogLevel.DEBUG, formatQuickMessage, formatArguments, throwable);
    }

    @Override
    public void info(String quickMessage) {
        log(LogLevel.INFO, () -> quickMessage, null);
    }

    @Override
    public void info(Supplier<String> quickSupplier) {
        log(LogLevel.INFO, quickSupplier, null);
    }

    @Override
    public void info(String formatQuickMessage, Object... formatArguments) {
        log(LogLevel.INFO, formatQuickMessage, formatArguments, null);
    }

    @Override
    public void info(String quickMessage, Throwable throwable) {
        log(LogLevel.INFO, () -> quickMessage, throwable);
    }

    @Override
    public void info(Supplier<String> quickSupplier, Throwable throwable) {
        log(LogLevel.INFO, quickSupplier, throwable);
    }

    @Override
    public void info(String formatQuickMessage, Throwable throwable, Object... formatArguments) {
        log(LogLevel.INFO, formatQuickMessage, formatArguments, throwable);
    }

    @Override
    public void warn(String quickMessage) {
        log(LogLevel.WARN, () -> quickMessage, null);
    }

    @Override
    public void warn(Supplier<String> quickSupplier) {
        log(LogLevel.WARN, quickSupplier, null);
    }

    @Override
    public void warn(String formatQuickMessage, Object... formatArguments) {
        log(LogLevel.WARN, formatQuickMessage, formatArguments, null);
    }

    @Override
    public void warn(String quickMessage, Throwable throwable) {
        log(LogLevel.WARN, () -> quickMessage, throwable);
    }

    @Override
    public void warn(Supplier<String> quickSupplier, Throwable throwable) {
        log(LogLevel.WARN, quickSupplier, throwable);
    }

    @Override
    public void warn(String formatQuickMessage, Throwable throwable, Object... formatArguments) {
        log(LogLevel.WARN, formatQuickMessage, formatArguments, throwable);
    }

    @Override
    public void error(String quickMessage) {
        log(LogLevel.ERROR, () -> quickMessage, null);
    }

    @Override
    public void error(Supplier<String> quickSupplier) {
        log(LogLevel.ERROR, quickSupplier, null);
    }

    @Override
    public void error(String formatQuickMessage, Object... formatArguments) {
        log(LogLevel.ERROR, formatQuickMessage, formatArguments, null);
    }

    @Override
    public void error(String quickMessage, Throwable throwable) {
        log(LogLevel.ERROR, () -> quickMessage, throwable);
    }

    @Override
    public void error(Supplier<String> quickSupplier, Throwable throwable) {
        log(LogLevel.ERROR, quickSupplier, throwable);
    }

    @Override
    public void error(String formatQuickMessage, Throwable throwable, Object... formatArguments) {
        log(LogLevel.ERROR, formatQuickMessage, formatArguments, throwable);
    }

    @Override
    public void fatal(String quickMessage) {
        log(LogLevel.FATAL, () -> quickMessage, null);
    }

    @Override
    public void fatal(Supplier<String> quickSupplier) {
        log(LogLevel.FATAL, quickSupplier, null);
    }

    @Override
    public void fatal(String formatQuickMessage, Object... formatArguments) {
        log(LogLevel.FATAL, formatQuickMessage, formatArguments, null);
    }

    @Override
    public void fatal(String quickMessage, Throwable throwable) {
        log(LogLevel.FATAL, () -> quickMessage, throwable);
    }

    @Override
    public void fatal(Supplier<String> quickSupplier, Throwable throwable) {
        log(LogLevel.FATAL, quickSupplier, throwable);
    }

    @Override
    public void fatal(String formatQuickMessage, Throwable throwable, Object... formatArguments) {
        log(LogLevel.FATAL, formatQuickMessage, formatArguments, throwable);
    }
}
