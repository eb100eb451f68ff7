/*
 * Implements LogFactory by building a fresh StdOutImpl on each call with the given level and name.
 */
package com.valtenor.logger.stdout;

import com.valtenor.Logger;
import com.valtenor.logger.LogFactory;
import com.valtenor.logger.LogLevel;

public class StdoutFactory implements LogFactory {
    @Override
    public Logger factory(LogLevel level, String name) {
        return new StdOutImpl(level, name);
    }
}
