package metrics

/**
 * A batch of performance metrics that is sent encoded.
 */
interface MetricBatch
