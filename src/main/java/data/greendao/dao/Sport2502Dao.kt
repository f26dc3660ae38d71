/*
 * Maps the SPORT2502 table with only an id key and a bleMac string. DatabaseManager exposes it as
 * sportDao, and DaoConfig reads its two Property fields and TABLENAME through reflection.
 */
package data.greendao.dao

import entity.Sport2502
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of Sport2502 rows.
 */
class Sport2502Dao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<Sport2502>(config, session, Sport2502::class.java) {

    /** The columns, in table order. */
    object Properties {
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
    }

    companion object {
        const val TABLENAME = "SPORT2502"
    }
}
