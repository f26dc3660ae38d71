package delivery

/**
 * The outcome of handing a report over for sending.
 */
interface DeliveryResult
