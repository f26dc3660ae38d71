/*
 * Gets and sets BannerTextModel.button2Text: both methods cast the receiver to BannerTextModel,
 * and set casts the value to String?, so null may be assigned.
 */
package db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.o_2

object BannerTextButton2TextProperty : o_2(BannerTextModel::class.java, "button2Text", "getButton2Text()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerTextModel).button2Text
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel).button2Text = value as String?
    }
}
