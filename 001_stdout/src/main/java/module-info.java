/**
 * Offers StdoutFactory as a LogFactory service so ServiceLoader can discover it, and re-exports
 * the core module to readers.
 */
@SuppressWarnings({"requires-transitive-automatic"})
module com.valtenor.logger.stdout {
    requires java.base;
    requires transitive com.valtenor.logger.core;
    provides com.valtenor.logger.LogFactory with com.valtenor.logger.stdout.StdoutFactory;
}
