/*
 * Runs the table migrations in a fixed order, with one realm.m call per table, inside the suspend
 * function migrate. Most tables are handled by separate migration objects that receive this
 * holder. GPS, weight and breast-check records are copied inline instead. Each inline block reads
 * old beans, builds new models and writes them through u_2.o with the lambda's receiver. The
 * blocks differ in follow-up: GPS and breast-check call c() on a fresh bean once anything was
 * copied, while weight sets migrated = 1 on each old row and calls a() on it.
 */
package com.dradanor.orunningplus.realmUpdate

import app.log.AppHelper
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.WeightBean
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.k
import io.realm.kotlin.internal.b2_2

/**
 * 所有数据库的版本迁移类
 */
class RealmMigrationCoroutine(val realm: b2_2 = com.bumptech.glide.d.s as b2_2) : DatabaseHolder() {

    /**
     * Tables are handled strictly in the written order, from sleep through sport heart rate.
     */
    suspend fun migrate() {
        //睡眠表
        realm.m(SleepMigration(this))

        //运动表
        realm.m(SportMigration(this))

        //计步表
        realm.m(StepMigration(this))

        //GPS表
        realm.m {
            AppHelper.logDebugTagged("开始数据库迁移 -> GpsBean", "RealmDB")
            val oldRealmList1 = GpsBean().j { b("migrated", 0) }
            oldRealmList1?.let {
                for (old in it) {
                    val new = GpsModel()
                    // Milliseconds become whole seconds, e.g. 90,500 gives 90; a null date stores
                    // 0.
                    new.time = old.date?.time?.div(1000) ?: 0
                    new.distance = old.distance ?: 0
                    new.gpsIndex = old.gpsIndex ?: 0
                    new.height = old.height ?: 0
                    new.lat = old.lat ?: 0.0
                    new.lon = old.lon ?: 0.0
                    new.pace = old.pace ?: 0
                    // Old GPS rows keep their migrated value here; c() is called once on a new
                    // GpsBean after the loop instead.
                    u_2.o(this, new)
                }

                // c() is reached only when at least one row was read, so an empty result never
                // calls it.
                if (it.isNotEmpty()) {
                    GpsBean().c()
                    AppHelper.logDebug("GPS表迁移完成！")
                } else
                    AppHelper.logDebug("GPS表无需迁移！")
            }
        }


        //心率表
        realm.m(HeartRateMigration(this))
        //提醒表
        realm.m(RemindMigration(this))
        //血氧表
        realm.m(BOMigration(this))
        //血压表
        realm.m(BPMigration(this))

        //体重表
        realm.m {
            AppHelper.logDebugTagged("开始数据库迁移 -> WeightBean", "RealmDB")
            val oldRealmList1 = WeightBean().j { b("migrated", 0) }
            oldRealmList1?.let {
                for (old in it) {
                    val new = WeightModel()
                    new.time = old.date?.time?.div(1000) ?: 0
                    new.mac = old.macAddress ?: ""
                    // Weight and week are copied as they are, with no null default, unlike time
                    // and mac.
                    new.weight = old.weightValue
                    new.week = old.week
                    u_2.o(this, new)
                    // Each old weight row is updated right after its copy is written, inside the
                    // same loop.
                    old.migrated = 1
                    old.a()
                }
                if (it.isNotEmpty()) {
                    AppHelper.logDebug("体重表迁移完成！")
                } else
                    AppHelper.logDebug("体重表无需迁移！")
            }
        }

        //气压表
        realm.m(PressureMigration(this))
        //更新天气表
        realm.m(WeatherMigration(this))
        //表盘
        realm.m(FixWatchfaceRequestMigration(this))
        //用户信息表
        realm.m(UserInfoMigration(this))
        //月经
        realm.m(MenstruationMigration(this))
        //日志表
        realm.m(LogMigration(this))

        //乳房检测表
        realm.m {
            AppHelper.logDebugTagged("开始数据库迁移 -> BreastDetectionRecordEntity", "RealmDB")
            // Unlike the other inline blocks, this list comes from k() with no "migrated" argument
            // and is used without a null check.
            val oldRealmList1 = BreastDetectionRecordEntity().k()
            for (old in oldRealmList1) {
                val new = BreastDetectionRecordModel()
                new.isOpen = old.isOpen
                new.monthlyReminder = old.monthlyReminder
                new.year = old.year
                new.month = old.month
                new.day = old.day
                new.hour = old.hour
                new.minute = old.minute
                u_2.o(this, new)
            }
            // c() runs only when the list read at the start held at least one record.
            if (oldRealmList1.isNotEmpty()) {
                BreastDetectionRecordEntity().c()
                AppHelper.logDebug("乳房检测记录表迁移完成！")
            } else AppHelper.logDebug("乳房检测记录表无需迁移！")
        }

        //运动计步表
        realm.m(SportStepMigration(this))
        //运动心率表
        realm.m(SportHrMigration(this))
    }
}
