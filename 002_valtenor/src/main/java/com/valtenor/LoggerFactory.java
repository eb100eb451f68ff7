/*
 * Picks one LogFactory when the class initialises and sends every getLogger call to it. A call
 * without a level passes null so the backend keeps its own.
 */
package com.valtenor;

import com.valtenor.logger.LogFactory;
import com.valtenor.logger.LogLevel;
import com.valtenor.logger.SystemOutLogger;

import java.util.ServiceLoader;

/**
 * Hands out loggers from the backend found on the module path, else from SystemOutLogger.
 */
public class LoggerFactory {

    /**
     * findFirst takes the first provider found; when none is found, SystemOutLogger's constructor
     * itself serves as the factory method.
     */
    private static final LogFactory FACTORY =
            ServiceLoader.load(LogFactory.class).findFirst().orElse(SystemOutLogger::new);

    protected LoggerFactory() {
    }

    public static Logger getLogger(Class<?> clazz) {
        return getLogger(null, clazz.getName());
    }

    public static Logger getLogger(String name) {
        return getLogger(null, name);
    }

    public static Logger getLogger(LogLevel level, Class<?> clazz) {
        return getLogger(level, clazz.getName());
    }

    public static Logger getLogger(LogLevel level, String name) {
        return FACTORY.factory(level, name);
    }
}
