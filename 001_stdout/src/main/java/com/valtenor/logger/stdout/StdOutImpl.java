/*
 * Adds no behaviour to SystemOutLogger; it only forwards level and name to the base constructor.
 */
package com.valtenor.logger.stdout;

import com.valtenor.logger.LogLevel;
import com.valtenor.logger.SystemOutLogger;

public class StdOutImpl extends SystemOutLogger {

    public StdOutImpl(LogLevel level, String name) {
        super(level, name);
    }
}
