/*
 * Shows a logger at the backend's default level and one fixed at WARN; what prints depends on the
 * backend found, with SystemOutLogger at INFO as the fallback.
 */
import com.valtenor.Logger;
import com.valtenor.LoggerFactory;
import com.valtenor.logger.LogLevel;

public class Example {

    public static void main(String[] args) {
        Logger logger = LoggerFactory.getLogger(Example.class);
        logger.info("Hello, {}", "world");
        logger.debug("not printed at the backend's own level");

        Logger warnings = LoggerFactory.getLogger(LogLevel.WARN, "example.warnings");
        warnings.info("not printed: below WARN");
        // ERROR is above WARN, so this prints with its stack trace.
        warnings.error("Failed", new IllegalStateException("example"));
    }
}
