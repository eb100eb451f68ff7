package com.valtenor;

import java.util.function.Supplier;

/**
 * The logging facade. Each level has six forms: a message, a Supplier that runs only when the
 * level is enabled, a format with {} placeholders and its arguments, and the same three with a
 * throwable.
 */
public interface Logger {

    void trace(String quickMessage);

    void trace(Supplier<String> quickSupplier);

    void trace(String formatQuickMessage, Object... formatArguments);

    void trace(String quickMessage, Throwable throwable);

    void trace(Supplier<String> quickSupplier, Throwable throwable);

    void trace(String formatQuickMessage, Throwable throwable, Object... formatArguments);

    void debug(String quickMessage);

    void debug(Supplier<String> quickSupplier);

    void debug(String formatQuickMessage, Object... formatArguments);

    void debug(String quickMessage, Throwable throwable);

    void debug(Supplier<String> quickSupplier, Throwable throwable);

    void debug(String formatQuickMessage, Throwable throwable, Object... formatArguments);

    void info(String quickMessage);

    void info(Supplier<String> quickSupplier);

    void info(String formatQuickMessage, Object... formatArguments);

    void info(String quickMessage, Throwable throwable);

    void info(Supplier<String> quickSupplier, Throwable throwable);

    void info(String formatQuickMessage, Throwable throwable, Object... formatArguments);

    void warn(String quickMessage);

    void warn(Supplier<String> quickSupplier);

    void warn(String formatQuickMessage, Object... formatArguments);

    void warn(String quickMessage, Throwable throwable);

    void warn(Supplier<String> quickSupplier, Throwable throwable);

    void warn(String formatQuickMessage, Throwable throwable, Object... formatArguments);

    void error(String quickMessage);

    void error(Supplier<String> quickSupplier);

    void error(String formatQuickMessage, Object... formatArguments);

    void error(String quickMessage, Throwable throwable);

    void error(Supplier<String> quickSupplier, Throwable throwable);

    void error(String formatQuickMessage, Throwable throwable, Object... formatArguments);

    void fatal(String quickMessage);

    void fatal(Supplier<String> quickSupplier);

    void fatal(String formatQuickMessage, Object... formatArguments);

    void fatal(String quickMessage, Throwable throwable);

    void fatal(Supplier<String> quickSupplier, Throwable throwable);

    void fatal(String formatQuickMessage, Throwable throwable, Object... formatArguments);
}
