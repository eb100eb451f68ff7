/**
 * Provides Log4j2Impl as LogFactory; core is read for Configurator, which sets levels.
 */
@SuppressWarnings({"requires-transitive-automatic"})
module com.valtenor.logger.log4j2 {
    requires java.base;
    requires transitive com.valtenor.logger.core;
    requires org.apache.logging.log4j;
    requires org.apache.logging.log4j.core;
    provides com.valtenor.logger.LogFactory with com.valtenor.logger.log4j2.Log4j2Impl;
}
