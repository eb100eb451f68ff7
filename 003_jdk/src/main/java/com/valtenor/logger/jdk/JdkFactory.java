/*
 * Builds a new JdkImpl per call, passing level and name through unchanged.
 */
package com.valtenor.logger.jdk;

import com.valtenor.Logger;
import com.valtenor.logger.LogFactory;
import com.valtenor.logger.LogLevel;

public class JdkFactory implements LogFactory {
    @Override
    public Logger factory(LogLevel level, String name) {
        return new JdkImpl(level, name);
    }
}
