// Part of the Realm replacement: kbson's short member names that the generated models call on
// BsonObjectId's companion (a = a new id, c = the id of 12 bytes). The models also write it as
// qr.f0_2.Companion; a companion cannot be named through a type alias, so Companion is given here
// as a property of the companion itself.
package com.dradanor.db.model

import org.mongodb.kbson.BsonObjectId

internal val BsonObjectId.Companion.Companion: BsonObjectId.Companion
    get() = this

internal fun BsonObjectId.Companion.a(): BsonObjectId = BsonObjectId()

internal fun BsonObjectId.Companion.c(bytes: ByteArray): BsonObjectId = BsonObjectId(bytes)
