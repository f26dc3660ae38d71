/*
 * Holds one greenDAO session over the SQLite file oplayer-green.db and builds every DAO from it.
 * getInstance creates the session once, under a lock, from a writable database that Helper opens.
 * The constructor then runs each property initializer in order, and each initializer calls dao().
 * dao() reflects the DAO's table and columns into a DaoConfig, turns off identity caching and
 * calls EntityDao.createTable before building the DAO. DbManager is a static entry point that
 * returns the same instance.
 */
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import data.greendao.dao.BLESleepDao
import data.greendao.dao.BleGPSDao
import data.greendao.dao.BloodOxygenRecordDao
import data.greendao.dao.BmpRecordDao
import data.greendao.dao.EcgBloodPressureDao
import data.greendao.dao.FitCloudSleepDao
import data.greendao.dao.FitCloudStepsDao
import data.greendao.dao.HeartRateDataDao
import data.greendao.dao.HeartRateRecordDao
import data.greendao.dao.HeartRateSampleDao
import data.greendao.dao.RecentHeartRateDao
import data.greendao.dao.Sleep2503Dao
import data.greendao.dao.SleepDao
import data.greendao.dao.Sport2502Dao
import data.greendao.dao.SportRecordDao
import data.greendao.dao.SportSessionDao
import data.greendao.dao.SportWithHeartDao
import data.greendao.dao.StepDetailDao
import data.greendao.dao.Steps2503Dao
import data.greendao.dao.StepsCDao
import data.greendao.dao.StepsDao
import data.greendao.dao.TemperatureRecordDao
import data.greendao.dao.ZHECGSleepDao
import data.greendao.dao.ZHECGStepsDao
import data.greendao.dao.EntityDao
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.StandardDatabase
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The old (greenDAO) database the device pages wrote before the data moved to Realm. It is opened
 * once, its tables are created when missing, and its DAOs are read by the first-start sync.
 */
class DatabaseManager private constructor(db: Database) : AbstractDaoSession(db) {

    /**
     * Each field runs dao() during construction, so all table setup happens once, in declaration
     * order, on the thread that first calls getInstance. The lambda passes this session to each
     * DAO.
     */
    val bleStepDao: StepDetailDao = dao(db, StepDetailDao::class.java) { config -> StepDetailDao(config, this) }
    val melriTecStepsDao: FitCloudStepsDao = dao(db, FitCloudStepsDao::class.java) { config -> FitCloudStepsDao(config, this) }
    val zhecgStepsDao: ZHECGStepsDao = dao(db, ZHECGStepsDao::class.java) { config -> ZHECGStepsDao(config, this) }
    val stepsCDao: StepsCDao = dao(db, StepsCDao::class.java) { config -> StepsCDao(config, this) }
    val stepsDao: StepsDao = dao(db, StepsDao::class.java) { config -> StepsDao(config, this) }
    val steps2503Dao: Steps2503Dao = dao(db, Steps2503Dao::class.java) { config -> Steps2503Dao(config, this) }
    val bleHeartDao: HeartRateSampleDao = dao(db, HeartRateSampleDao::class.java) { config -> HeartRateSampleDao(config, this) }
    val melriTecHeartRateDao: HeartRateRecordDao = dao(db, HeartRateRecordDao::class.java) { config -> HeartRateRecordDao(config, this) }
    val zhecgHeartRateDao: RecentHeartRateDao = dao(db, RecentHeartRateDao::class.java) { config -> RecentHeartRateDao(config, this) }
    val heart2503Dao: HeartRateDataDao = dao(db, HeartRateDataDao::class.java) { config -> HeartRateDataDao(config, this) }
    val heart2502Dao: BmpRecordDao = dao(db, BmpRecordDao::class.java) { config -> BmpRecordDao(config, this) }
    val bleSportDao: SportSessionDao = dao(db, SportSessionDao::class.java) { config -> SportSessionDao(config, this) }
    val bleGpsDao: BleGPSDao = dao(db, BleGPSDao::class.java) { config -> BleGPSDao(config, this) }
    val melriTecSportDao: SportWithHeartDao = dao(db, SportWithHeartDao::class.java) { config -> SportWithHeartDao(config, this) }
    val sport2503Dao: SportRecordDao = dao(db, SportRecordDao::class.java) { config -> SportRecordDao(config, this) }
    val sportDao: Sport2502Dao = dao(db, Sport2502Dao::class.java) { config -> Sport2502Dao(config, this) }
    val bleSleepDao: BLESleepDao = dao(db, BLESleepDao::class.java) { config -> BLESleepDao(config, this) }
    val melriTecSleepDao: FitCloudSleepDao = dao(db, FitCloudSleepDao::class.java) { config -> FitCloudSleepDao(config, this) }
    val zhecgSleepDao: ZHECGSleepDao = dao(db, ZHECGSleepDao::class.java) { config -> ZHECGSleepDao(config, this) }
    val sleep2503Dao: Sleep2503Dao = dao(db, Sleep2503Dao::class.java) { config -> Sleep2503Dao(config, this) }
    val sleepDao: SleepDao = dao(db, SleepDao::class.java) { config -> SleepDao(config, this) }
    val bleTemperatureDao: TemperatureRecordDao = dao(db, TemperatureRecordDao::class.java) { config -> TemperatureRecordDao(config, this) }
    val bleBloodOxygenDao: BloodOxygenRecordDao = dao(db, BloodOxygenRecordDao::class.java) { config -> BloodOxygenRecordDao(config, this) }
    val bleBloodPressureDao: EcgBloodPressureDao = dao(db, EcgBloodPressureDao::class.java) { config -> EcgBloodPressureDao(config, this) }

    /** bleGpsSportDao and bleGpsDao are the same table. */
    val bleGpsSportDao: BleGPSDao get() = bleGpsDao

    /**
     * Builds one DAO. DaoConfig reads TABLENAME and the Properties fields of daoClass, and
     * IdentityScopeType.None keeps no entity cache, so each load returns new objects. createTable
     * receives the reflected table name and columns before the DAO exists. The create lambda is
     * needed because the generic D cannot be constructed from its class alone.
     */
    private fun <D : EntityDao<*>> dao(db: Database, daoClass: Class<D>, create: (DaoConfig) -> D): D {
        val config = DaoConfig(db, daoClass)
        config.initIdentityScope(IdentityScopeType.None)
        EntityDao.createTable(db, config.tablename, config.properties)
        return create(config)
    }

    companion object {
        /**
         * This is the database file name that Helper opens through SQLiteOpenHelper.
         */
        private const val NAME = "oplayer-green.db"

        @Volatile
        private var instance: DatabaseManager? = null

        @JvmStatic
        fun getInstance(context: Context): DatabaseManager = instance ?: synchronized(this) {
            // writableDatabase opens or creates the file, and it runs only on this first, locked
            // call.
            instance ?: DatabaseManager(StandardDatabase(Helper(context.applicationContext).writableDatabase)).also {
                instance = it
            }
        }
    }

    /** Opens the file; the tables are created by the DAOs. */
    private class Helper(context: Context) : SQLiteOpenHelper(context, NAME, null, 1) {
        /**
         * With version 1 and empty callbacks, the schema comes only from the DAO setup above; a
         * later version bump would call onUpgrade without changing any table.
         */
        override fun onCreate(db: SQLiteDatabase) {}

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
}

/**
 * Hands out the old database's DAOs.
 */
object DbManager {
    /**
     * Returns the same singleton as DatabaseManager.getInstance; the context matters only on the
     * first call.
     */
    @JvmStatic
    fun getDaoSession(context: Context): DatabaseManager = DatabaseManager.getInstance(context)
}
