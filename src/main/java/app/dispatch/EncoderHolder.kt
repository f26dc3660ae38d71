/*
 * Holds one ProtobufEncoder with default settings, built on first use of the object and shared by
 * every caller.
 */
package app.dispatch

import com.google.firebase.encoders.proto.ProtobufEncoder

/**
 * The protobuf encoder metric batches are written with.
 */
object EncoderHolder {
    @JvmField
    val encoder: ProtobufEncoder = ProtobufEncoder.builder().build()
}
