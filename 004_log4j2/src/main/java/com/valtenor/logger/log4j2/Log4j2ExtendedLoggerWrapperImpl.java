/*
 * Adapts the application's Logger interface onto a Log4j2 logger by wrapping it in an
 * ExtendedLoggerWrapper and forwarding every call at the matching Log4j2 level. Each method first
 * asks the wrapper whether its level is enabled for Log4j2Impl.MARKER, and only then builds
 * arguments and calls logIfEnabled. Every call passes the same marker and the same FQCN from
 * Log4j2Impl. Per level there are six overloads: a plain message, a lazy supplier, a format with
 * arguments, a message with a throwable, a supplier with a throwable, and a format with a
 * throwable plus arguments. The instance holds no state besides the wrapper, which is fixed at
 * construction.
 */
package com.valtenor.logger.log4j2;

import com.valtenor.Logger;
import com.valtenor.logger.util.MessageHelper;

import java.util.function.Supplier;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.spi.AbstractLogger;
import org.apache.logging.log4j.spi.ExtendedLoggerWrapper;

/**
 * implements com.valtenor.Logger with a org.apache.logging.log4j.spi.ExtendedLoggerWrapper object
 */
class Log4j2ExtendedLoggerWrapperImpl implements Logger {

    /**
     * The only state; it is final and set once, and every logging method reads it for both the
     * enabled check and the actual log call.
     */
    private final ExtendedLoggerWrapper logger;

    /**
     * Package-private, so instances are created only from code in this package; the given logger
     * must be non-null because its name and message factory are read right away.
     */
    Log4j2ExtendedLoggerWrapperImpl(AbstractLogger logger) {
        // The wrapper reuses the wrapped logger's name and message factory, so events carry the
        // same logger name and messages are built by the same factory as direct calls on that
        // logger.
        this.logger = new ExtendedLoggerWrapper(logger, logger.getName(), logger.getMessageFactory());
    }

    /**
     ************************** TRACE **********************************************************************************************
     */

    @Override
    public void trace(String message) {
        // The explicit check lets the method return before any message or argument work when TRACE
        // is off for this marker; logIfEnabled repeats the check inside Log4j2, so output does not
        // depend on this guard.
        if (logger.isTraceEnabled(Log4j2Impl.MARKER)) {
            // Log4j2 uses the FQCN to find the caller's stack frame when location is requested, so
            // the frames of this adapter are skipped and the application's calling line is
            // reported.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.TRACE, Log4j2Impl.MARKER, message);
        }
    }

    @Override
    public void trace(Supplier<String> messageSupplier) {
        if (logger.isTraceEnabled(Log4j2Impl.MARKER)) {
            // The method reference turns the java.util.function.Supplier into a Log4j2 supplier,
            // so get runs only inside Log4j2 once the level passes; null means no throwable is
            // attached.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.TRACE, Log4j2Impl.MARKER, messageSupplier::get, null);
        }
    }

    @Override
    public void trace(String format, Object... arguments) {
        if (logger.isTraceEnabled(Log4j2Impl.MARKER)) {
            // The format and its arguments go to Log4j2 unformatted, so the wrapped logger's
            // message factory substitutes them only when the event is actually logged.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.TRACE, Log4j2Impl.MARKER, format, arguments);
        }
    }

    @Override
    public void trace(String message, Throwable throwable) {
        if (logger.isTraceEnabled(Log4j2Impl.MARKER)) {
            // The string is logged as-is with the throwable; unlike the varargs overload, no
            // arguments are substituted.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.TRACE, Log4j2Impl.MARKER, message, throwable);
        }
    }

    @Override
    public void trace(Supplier<String> messageSupplier, Throwable throwable) {
        if (logger.isTraceEnabled(Log4j2Impl.MARKER)) {
            // As in the single-supplier overload, the supplier runs lazily, and here the throwable
            // is attached to the event.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.TRACE, Log4j2Impl.MARKER, messageSupplier::get, throwable);
        }
    }

    @Override
    public void trace(String format, Throwable throwable, Object... arguments) {
        if (logger.isTraceEnabled(Log4j2Impl.MARKER)) {
            // Here the format is expanded eagerly by MessageHelper into a plain string, which is
            // then logged with the throwable; this happens only after the enabled check, so a
            // disabled TRACE level costs no formatting.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.TRACE, Log4j2Impl.MARKER, MessageHelper.format(format, arguments), throwable);
        }
    }

    /**
     ************************** DEBUG **********************************************************************************************
     */

    @Override
    public void debug(String message) {
        // Same pattern as the TRACE overloads, gated on DEBUG for the marker; a null or disabled
        // marker decision is left entirely to Log4j2.
        if (logger.isDebugEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.DEBUG, Log4j2Impl.MARKER, message);
        }
    }

    @Override
    public void debug(Supplier<String> messageSupplier) {
        if (logger.isDebugEnabled(Log4j2Impl.MARKER)) {
            // The supplier is never invoked when DEBUG is disabled, so expensive message building
            // in it is skipped.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.DEBUG, Log4j2Impl.MARKER, messageSupplier::get, null);
        }
    }

    @Override
    public void debug(String format, Object... arguments) {
        if (logger.isDebugEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.DEBUG, Log4j2Impl.MARKER, format, arguments);
        }
    }

    @Override
    public void debug(String message, Throwable throwable) {
        if (logger.isDebugEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.DEBUG, Log4j2Impl.MARKER, message, throwable);
        }
    }

    @Override
    public void debug(Supplier<String> messageSupplier, Throwable throwable) {
        if (logger.isDebugEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.DEBUG, Log4j2Impl.MARKER, messageSupplier::get, throwable);
        }
    }

    @Override
    public void debug(String format, Throwable throwable, Object... arguments) {
        if (logger.isDebugEnabled(Log4j2Impl.MARKER)) {
            // The format is expanded by MessageHelper before Log4j2 sees it, so Log4j2's message
            // factory does not substitute parameters for this overload.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.DEBUG, Log4j2Impl.MARKER, MessageHelper.format(format, arguments), throwable);
        }
    }

    /**
     ************************** INFO ***********************************************************************************************
     */

    @Override
    public void info(String message) {
        // INFO overloads mirror the DEBUG ones line for line, differing only in the level check
        // and the Level constant.
        if (logger.isInfoEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.INFO, Log4j2Impl.MARKER, message);
        }
    }

    @Override
    public void info(Supplier<String> messageSupplier) {
        if (logger.isInfoEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.INFO, Log4j2Impl.MARKER, messageSupplier::get, null);
        }
    }

    @Override
    public void info(String format, Object... arguments) {
        if (logger.isInfoEnabled(Log4j2Impl.MARKER)) {
            // Arguments reach Log4j2 untouched, so a trailing Throwable in them is handled by
            // Log4j2's own parameter rules rather than by this class.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.INFO, Log4j2Impl.MARKER, format, arguments);
        }
    }

    @Override
    public void info(String message, Throwable throwable) {
        if (logger.isInfoEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.INFO, Log4j2Impl.MARKER, message, throwable);
        }
    }

    @Override
    public void info(Supplier<String> messageSupplier, Throwable throwable) {
        if (logger.isInfoEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.INFO, Log4j2Impl.MARKER, messageSupplier::get, throwable);
        }
    }

    @Override
    public void info(String format, Throwable throwable, Object... arguments) {
        if (logger.isInfoEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.INFO, Log4j2Impl.MARKER, MessageHelper.format(format, arguments), throwable);
        }
    }

    /**
     ************************** WARN ***********************************************************************************************
     */

    @Override
    public void warn(String message) {
        // WARN overloads follow the same guard-then-log order; changing the marker here without
        // changing the guard would let the two checks disagree.
        if (logger.isWarnEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.WARN, Log4j2Impl.MARKER, message);
        }
    }

    @Override
    public void warn(Supplier<String> messageSupplier) {
        if (logger.isWarnEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.WARN, Log4j2Impl.MARKER, messageSupplier::get, null);
        }
    }

    @Override
    public void warn(String format, Object... arguments) {
        if (logger.isWarnEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.WARN, Log4j2Impl.MARKER, format, arguments);
        }
    }

    @Override
    public void warn(String message, Throwable throwable) {
        if (logger.isWarnEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.WARN, Log4j2Impl.MARKER, message, throwable);
        }
    }

    @Override
    public void warn(Supplier<String> messageSupplier, Throwable throwable) {
        if (logger.isWarnEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.WARN, Log4j2Impl.MARKER, messageSupplier::get, throwable);
        }
    }

    @Override
    public void warn(String format, Throwable throwable, Object... arguments) {
        if (logger.isWarnEnabled(Log4j2Impl.MARKER)) {
            // The message is preformatted by MessageHelper and logged with the throwable attached
            // to the event.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.WARN, Log4j2Impl.MARKER, MessageHelper.format(format, arguments), throwable);
        }
    }

    /**
     ************************** ERROR **********************************************************************************************
     */

    @Override
    public void error(String message) {
        // ERROR overloads keep the same six-way shape; any new overload added to one level should
        // be added to all of them so the levels stay uniform.
        if (logger.isErrorEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.ERROR, Log4j2Impl.MARKER, message);
        }
    }

    @Override
    public void error(Supplier<String> messageSupplier) {
        if (logger.isErrorEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.ERROR, Log4j2Impl.MARKER, messageSupplier::get, null);
        }
    }

    @Override
    public void error(String format, Object... arguments) {
        if (logger.isErrorEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.ERROR, Log4j2Impl.MARKER, format, arguments);
        }
    }

    @Override
    public void error(String message, Throwable throwable) {
        if (logger.isErrorEnabled(Log4j2Impl.MARKER)) {
            // The throwable is passed as the event's throwable, so appenders can print its stack
            // trace.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.ERROR, Log4j2Impl.MARKER, message, throwable);
        }
    }

    @Override
    public void error(Supplier<String> messageSupplier, Throwable throwable) {
        if (logger.isErrorEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.ERROR, Log4j2Impl.MARKER, messageSupplier::get, throwable);
        }
    }

    @Override
    public void error(String format, Throwable throwable, Object... arguments) {
        if (logger.isErrorEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.ERROR, Log4j2Impl.MARKER, MessageHelper.format(format, arguments), throwable);
        }
    }

    /**
     ************************** FATAL **********************************************************************************************
     */

    public void fatal(String message) {
        // FATAL overloads are declared without @Override, but they use the same marker, FQCN and
        // guard as every other level.
        if (logger.isFatalEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.FATAL, Log4j2Impl.MARKER, message);
        }
    }

    public void fatal(Supplier<String> messageSupplier) {
        if (logger.isFatalEnabled(Log4j2Impl.MARKER)) {
            // The lazy supplier path is the same as for the other levels, with null for the
            // throwable.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.FATAL, Log4j2Impl.MARKER, messageSupplier::get, null);
        }
    }

    public void fatal(String format, Object... arguments) {
        if (logger.isFatalEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.FATAL, Log4j2Impl.MARKER, format, arguments);
        }
    }

    public void fatal(String message, Throwable throwable) {
        if (logger.isFatalEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.FATAL, Log4j2Impl.MARKER, message, throwable);
        }
    }

    public void fatal(Supplier<String> messageSupplier, Throwable throwable) {
        if (logger.isFatalEnabled(Log4j2Impl.MARKER)) {
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.FATAL, Log4j2Impl.MARKER, messageSupplier::get, throwable);
        }
    }

    public void fatal(String format, Throwable throwable, Object... arguments) {
        if (logger.isFatalEnabled(Log4j2Impl.MARKER)) {
            // As with the other levels, MessageHelper formats only after the FATAL check passes,
            // and the resulting string is logged together with the throwable.
            logger.logIfEnabled(Log4j2Impl.FQCN, Level.FATAL, Log4j2Impl.MARKER, MessageHelper.format(format, arguments), throwable);
        }
    }
}
