/*
 * Holds the state that a reader thread shares with senders: the queue that packets arrive on, the
 * subject that finished messages go to, a stop flag, and the lock with its condition. The lock
 * guards the ACK handshake fields and the receiver. Every field is public through @JvmField, so
 * Java callers use the fields directly and must take lock themselves before changing the guarded
 * ones.
 */
package protocol

import io.reactivex.rxjava3.subjects.Subject
import packet.MessageEvent
import java.util.concurrent.BlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * The Fc protocol queue as its reader loop (TaskRunnable.PROTOCOL_QUEUE) reads it. Nothing in
 * the app builds one yet, and the Fc frame format is not known here, so no packet is answered.
 */
class ProtocolQueue(
    /** Packets as they arrive from the device. */
    @JvmField val incoming: BlockingQueue<ByteArray>,
    /** Messages put together from the packets. */
    @JvmField val messageSubject: Subject<MessageEvent>,
    @JvmField val identifier: Any?
) {
    @Volatile
    @JvmField
    var isRunning: Boolean = true

    /** Guards [receiver] and the ACK fields. */
    @JvmField
    val lock = ReentrantLock()

    /** Signalled when the ACK a sender waits for arrives. */
    @JvmField
    val ackCondition: Condition = lock.newCondition()

    @JvmField
    var awaitingAck: Boolean = false

    /**
     * An AtomicInteger, so its value can change atomically even where lock is not held.
     */
    @JvmField
    val expectedSequence = AtomicInteger()

    @JvmField
    var ackFailed: Boolean = false

    @JvmField
    val receiver = Receiver()

    /** Answers the device for packet [sequence]; [failed] marks a rejected packet. */
    fun respond(failed: Boolean, sequence: Int) {
    }

    /** Puts a message together from its packets. */
    class Receiver {
        @JvmField
        var isReceiving: Boolean = false

        @JvmField
        var sequence: Int = 0

        /** Adds a packet: 1 when the message is complete, 2 when the packet is rejected, else 0. */
        fun append(data: ByteArray): Int = 0

        /** The payload of the completed message. */
        fun takeData(): ByteArray? = null
    }
}
