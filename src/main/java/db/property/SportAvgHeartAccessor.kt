package db.property

import com.dradanor.db.model.SportModel

/**
 * Gives untyped get and set access to SportModel's avgHeart; the setter casts to Int and fails on
 * null.
 */
object SportAvgHeartAccessor :
    kotlin.jvm.internal.o_2(
        SportModel::class.java,
        "avgHeart",
        "getAvgHeart()I"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).avgHeart;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).avgHeart = (value as Int);
    }

}
