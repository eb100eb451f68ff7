package com.valtenor.logger;

import com.valtenor.Logger;

/**
 * The service a backend module provides; LoggerFactory uses the first one ServiceLoader finds.
 */
public interface LogFactory {

    /**
     * @param level the lowest level printed, or null to keep the backend's own
     */
    Logger factory(LogLevel level, String name);
}
