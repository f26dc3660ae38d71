/*
 * Binds ZdDialModel's previewImgPath to get and set; the path is stored as the String given, and
 * null is rejected by the non-null cast.
 */
package db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.o_2

object ZdDialPreviewImgPathProperty : o_2(ZdDialModel::class.java, "previewImgPath", "getPreviewImgPath()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).previewImgPath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).previewImgPath = value as String
    }
}
