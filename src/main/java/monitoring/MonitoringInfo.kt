package monitoring

/**
 * Monitoring annotations of a keyset; none means no monitoring.
 */
class MonitoringInfo(val entries: Map<String, String>)
