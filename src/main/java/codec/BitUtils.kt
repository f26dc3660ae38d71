/*
 * putInt writes into the caller's array in place, and sendRequest wraps the request in a
 * RequestHandler with DefaultPolicy.INSTANCE before sending it.
 */
package codec

import app.fc.connector.FcConnector
import io.reactivex.rxjava3.core.Observable
import operation.DefaultPolicy
import packet.ReadSettingRequest
import packet.RequestHandler

/**
 * Integers into packet bytes, and setting requests onto the connector.
 */
object BitUtils {
    /**
     * Writes value as four bytes at offset, most significant first when bigEndian.
     */
    @JvmStatic
    fun putInt(bytes: ByteArray, value: Int, offset: Int, bigEndian: Boolean) {
        for (i in 0 until 4) {
            // Big-endian shifts run 24, 16, 8, 0 and little-endian shifts run 0, 8, 16, 24; for
            // example, 0x01020304 written big-endian gives the bytes 01 02 03 04.
            val shift = if (bigEndian) 24 - 8 * i else 8 * i
            // toByte keeps the low eight bits, and offset+3 must lie inside the array or the write
            // throws.
            bytes[offset + i] = (value shr shift).toByte()
        }
    }

    /**
     * Sends a setting request to the watch over the connector; the stream ends when the watch
     * took it, or fails when no watch is linked.
     */
    @JvmStatic
    fun sendRequest(channel: FcConnector, request: ReadSettingRequest): Observable<*> =
        channel.sendOperation(RequestHandler(request, DefaultPolicy.INSTANCE))
}
