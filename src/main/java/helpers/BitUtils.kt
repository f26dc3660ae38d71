package helpers

import app.fc.connector.FcConnector
import errors.BleExceptions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import packet.ReadSettingRequest

/**
 * Camera helper for the device event handler.
 */
object BitUtils {
    /**
     * The watch asked for the camera: a photo when its screen is on top, else the screen opens.
     */
    @JvmStatic
    fun notifyCameraStart(deviceManager: Any?) = helper.BitUtils.openCamera(deviceManager)

    /**
     * The watch's answer to [request]: the first packet it sends of the [reply] type and key.
     * Fails while no link is up.
     */
    @JvmStatic
    fun singleResponse(connector: FcConnector, request: ReadSettingRequest, reply: ReadSettingRequest): Single<ReadSettingRequest> {
        val link = connector.connector
        if (link.operationExecutor == null) {
            return Single.error(BleExceptions.bleDisconnectException(link.disconnectReason))
        }
        val packets: Observable<*> = connector.receivePacketSubject
        return packets.ofType(ReadSettingRequest::class.java)
            .filter { it.type == reply.type && it.key == reply.key }
            .firstOrError()
    }
}
