package com.valtenor.logger.jdk;

import com.valtenor.logger.LogLevel;
import com.valtenor.logger.SystemOutLogger;

import java.util.logging.Level;

/**
 * Logs through the java.util.logging logger of the same name. The level methods are
 * SystemOutLogger's; this class replaces its level check and its output.
 */
class JdkImpl extends SystemOutLogger {

    private static final StackWalker WALKER =
            StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private final java.util.logging.Logger logger;

    JdkImpl(LogLevel level, String name) {
        super(level, name);
        logger = java.util.logging.Logger.getLogger(name);
        if (level != null) {
            logger.setLevel(toJdk(level));
        }
    }

    private static Level toJdk(LogLevel level) {
        return switch (level) {
            case TRACE -> JdkLevel.TRACE;
            case DEBUG -> JdkLevel.DEBUG;
            case INFO -> Level.INFO;
            case WARN -> Level.WARNING;
            case ERROR -> Level.SEVERE;
            case FATAL -> JdkLevel.FATAL;
        };
    }

    @Override
    protected boolean isEnabled(LogLevel eventLevel) {
        return logger.isLoggable(toJdk(eventLevel));
    }

    @Override
    protected void write(LogLevel eventLevel, String message, Throwable throwable) {
        // java.util.logging would name this class; the caller is the first frame outside the loggers.
        StackWalker.StackFrame caller = WALKER.walk(frames -> frames
                .dropWhile(frame -> SystemOutLogger.class.isAssignableFrom(frame.getDeclaringClass()))
                .findFirst()).orElseThrow();
        logger.logp(toJdk(eventLevel), caller.getClassName(), caller.getMethodName(), message, throwable);
    }
}
