package monitoring

/**
 * Monitoring annotations of a keyset; none means no monitoring.
 */
class MonitoringAnnotations(val entries: Map<String, String>)
