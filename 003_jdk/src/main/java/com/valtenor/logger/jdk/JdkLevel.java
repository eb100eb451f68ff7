package com.valtenor.logger.jdk;

import java.util.logging.Level;

/**
 * Subclassing is required because Level's constructors are protected.
 */
@SuppressWarnings("serial")
class JdkLevel extends Level {

    private static final String defaultBundle =
            "sun.util.logging.resources.logging";

    /**
     * Construct a named Level.
     *
     * @param name  The human-readable name for the Level.
     * @param value The integer value for the level.
     */
    protected JdkLevel(String name, int value) {
        super(name, value);
    }

    /**
     * Construct a named Level.
     *
     * @param name  The human-readable name for the Level.
     * @param value The integer value for the level.
     * @param resourceBundleName name of a resource bundle to use in
     *                           localizing the given name.
     */
    JdkLevel(String name, int value, String resourceBundleName) {
        super(name, value, resourceBundleName);
    }
    /**
     * 1100 sits above SEVERE (1000), so a logger set to SEVERE still accepts FATAL.
     */
    public static final Level FATAL =
            new JdkLevel("FATAL", 1100, defaultBundle);

    /**
     * 600 falls between CONFIG (700) and FINE (500).
     */
    public static final Level DEBUG =
            new JdkLevel("DEBUG", 600, defaultBundle);

    /**
     * 500 equals FINE, so a FINE threshold also accepts TRACE.
     */
    public static final Level TRACE =
            new JdkLevel("TRACE", 500, defaultBundle);

}
