// Part of the Realm replacement: the model base types and value types of Realm Kotlin.
package io.realm.kotlin.types

interface BaseRealmObject

interface TypedRealmObject : BaseRealmObject

interface RealmObject : TypedRealmObject

interface EmbeddedRealmObject : TypedRealmObject

interface RealmList<E> : fp.i_2<E>

/** A point in time as seconds and nanoseconds since the epoch. */
class RealmInstant private constructor(val epochSeconds: Long, val nanosecondsOfSecond: Int) : Comparable<RealmInstant> {
    override fun compareTo(other: RealmInstant): Int =
        compareValuesBy(this, other, { it.epochSeconds }, { it.nanosecondsOfSecond })

    override fun equals(other: Any?): Boolean =
        other is RealmInstant && other.epochSeconds == epochSeconds && other.nanosecondsOfSecond == nanosecondsOfSecond

    override fun hashCode(): Int = epochSeconds.hashCode() * 31 + nanosecondsOfSecond

    override fun toString(): String = "RealmInstant(epochSeconds=$epochSeconds, nanosecondsOfSecond=$nanosecondsOfSecond)"

    companion object {
        fun from(epochSeconds: Long, nanosecondAdjustment: Int): RealmInstant {
            val seconds = epochSeconds + Math.floorDiv(nanosecondAdjustment.toLong(), 1_000_000_000L)
            return RealmInstant(seconds, Math.floorMod(nanosecondAdjustment.toLong(), 1_000_000_000L).toInt())
        }

        fun now(): RealmInstant {
            val millis = System.currentTimeMillis()
            return from(millis / 1000, ((millis % 1000) * 1_000_000).toInt())
        }
    }
}

/** A property value of any stored type. */
interface RealmAny
