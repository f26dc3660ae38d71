/*
 * Gives untyped get and set access to LocalDialModel's id; the setter casts its value to a
 * non-null String, so null fails.
 */
package db.property

import com.dradanor.db.model.LocalDialModel

object LocalDialIdAccessor :
    kotlin.jvm.internal.o_2(
        LocalDialModel::class.java,
        "id",
        "getId()Ljava/lang/String;"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalDialModel).id;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalDialModel).id = value as String;
    }

}
