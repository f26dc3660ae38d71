package codes

/**
 * EventMessage types shared by the camera remote's senders and its screen.
 */
object EventCodes {

    const val CAMERA = "CAMERA_EVENT"

    const val CAMERA_EVENT = CAMERA
}
