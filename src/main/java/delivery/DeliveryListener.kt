/*
 * One callback per handover, receiving that handover's DeliveryResult.
 */
package delivery

/**
 * Told when a report has been handed over for sending.
 */
interface DeliveryListener {
    fun onDelivered(dispatchResult: DeliveryResult)
}
