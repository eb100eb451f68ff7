package com.valtenor.logger;

/**
 * The levels, lowest first.
 */
public enum LogLevel {
    TRACE, DEBUG, INFO, WARN, ERROR, FATAL
}
