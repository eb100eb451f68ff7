/**
 * Offers JdkFactory to ServiceLoader as the LogFactory provider that LoggerFactory loads.
 */
@SuppressWarnings({"requires-transitive-automatic"})
module com.valtenor.logger.jdk {
    requires java.base;
    requires java.logging;
    requires transitive com.valtenor.logger.core;
    provides com.valtenor.logger.LogFactory with com.valtenor.logger.jdk.JdkFactory;
}
