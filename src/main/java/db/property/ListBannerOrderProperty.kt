/*
 * Reads and writes the Int field ListBannerModel.bannerOrder through a property object.
 */
package db.property

import com.dradanor.db.model.ListBannerModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object ListBannerOrderProperty : kotlin.jvm.internal.o_2(ListBannerModel::class.java, "bannerOrder", "getBannerOrder()I") {
            override fun get(receiver: Any): Int? = ((receiver as ListBannerModel).bannerOrder)
        /**
         * Any Number passes the cast; toInt turns 3.8 into 3.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as ListBannerModel).bannerOrder = (value as Number).toInt() }
        }
