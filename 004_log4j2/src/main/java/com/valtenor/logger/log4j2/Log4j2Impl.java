package com.valtenor.logger.log4j2;

import com.valtenor.Logger;
import com.valtenor.logger.LogFactory;
import com.valtenor.logger.LogLevel;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.spi.AbstractLogger;

/**
 * This backend's LogFactory, and the caller class and marker that the wrapper hands to Log4j2.
 */
public class Log4j2Impl implements LogFactory {

    /** Log4j2 takes the frame that called into this class as the event's location. */
    static final String FQCN = Log4j2ExtendedLoggerWrapperImpl.class.getName();

    /** Carried by every event logged through this backend. */
    static final Marker MARKER = MarkerManager.getMarker("VALTENOR");

    @Override
    public Logger factory(LogLevel level, String name) {
        if (level != null) {
            Configurator.setLevel(name, Level.valueOf(level.name()));
        }
        return new Log4j2ExtendedLoggerWrapperImpl((AbstractLogger) LogManager.getLogger(name));
    }
}
