/*
 * Gathers many unrelated callback and helper roles in one class that keeps no per-instance state.
 * The roles are a Realm schema migration, RxJava predicate and consumer hooks, a Play services
 * last-location remote call, a percent-encoder, bitmap create and recycle hooks, connected-device
 * listeners for dial pushes, phone finding, weather and real-time readings, and a long run of
 * type-system adapter methods that forward to com.bumptech.glide.c. Realm calls migrate, which
 * hands off to the static migrateRealm. That function walks a local version counter through
 * ordered blocks and, at the last block, calls addMigratedFields. The device listeners turn events
 * into EventBus messages or storage calls, so any instance, including the sixteen shared companion
 * ones, behaves the same.
 */
package com.dradanor.orunningplus.realmUpdate

import android.graphics.Bitmap
import android.location.Location

import com.crrepa.ble.conn.listener.CRPFindPhoneListener
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener
import com.google.android.gms.internal.location.newRegistration as zzee
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.location.newLastLocationRequest as LastLocationRequest
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorComponents as AnalyticsConnectorRegistrar
import com.google.firebase.sessions.a1_2
import com.google.firebase.sessions.v0_2
import com.valbelia.bluetooth.callback.ClockDialPushCallback
import com.valbelia.bluetooth.conn.ClockDialPushController
import com.valbelia.command.n_2
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.InsertPressureBlock
import com.dradanor.orunningplus.manager.AlarmStorage
import com.zhapp.ble.bean.RealTimeBean
import com.zhapp.ble.callback.RealTimeDataCallBack

import event.EventMessage

import io.realm.k_2
import io.realm.kotlin.internal.b2_2
import io.realm.w0_2
import io.realm.z0_2

import java.io.Serializable
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Date

import k6.t3_2

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.f1_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.k0_2
import kotlin.reflect.jvm.internal.impl.types.j1_2
import kotlin.reflect.jvm.internal.impl.types.v1_2

import app.log.AppHelper

import app.util.s0_2

import app.dispatch.StringUtils

/**
 * Implementing every listed interface lets one instance be registered wherever any of these
 * callback or adapter types is expected. Which interface an override serves follows from its name
 * and signature: accept(Any) for Consumer, test(Any) for Predicate and migrate for RealmMigration.
 */
open class AppCallbackHub : io.reactivex.rxjava3.functions.Predicate<Any>, io.reactivex.rxjava3.functions.Consumer<Any>, bq.c, f5.q_2, a1_2, CRPWeatherChangeListener, CRPFindPhoneListener,
    ClockDialPushCallback, RealTimeDataCallBack, j8.f_2, kotlin.coroutines.i_2, t3_2, br.a_2,
    kotlin.reflect.jvm.internal.impl.load.kotlin.h0_2,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.y_2,
    kotlin.reflect.jvm.internal.impl.types.checker.b, s0_2, z0.d, io.realm.RealmMigration {

    /**
     * The class declares no instance fields, so every instance, whichever constructor built it,
     * has the same behaviour, and only companion values are shared state.
     */
    constructor()

    constructor(map: fp.j_2, type: Int)

    constructor(set: fp.l_2, owner: AppCallbackHub?)

    companion object {
        // Lives in the companion, so every instance shares it, and it starts out null. Its type is
        // the same wb.c that loadParameterInfo returns.
        @JvmField
        var methodPairCache: wb.c? = null

        // FIRST through SIXTEENTH are sixteen instances created once when the companion
        // initialises. Since instances hold no state they are interchangeable and differ only in
        // identity, which matters only where a caller compares references.
        @JvmField
        val FIRST = AppCallbackHub()

        @JvmField
        val SECOND = AppCallbackHub()

        @JvmField
        val THIRD = AppCallbackHub()

        @JvmField
        val FOURTH = AppCallbackHub()

        @JvmField
        val FIFTH = AppCallbackHub()

        @JvmField
        val SIXTH = AppCallbackHub()

        @JvmField
        val SEVENTH = AppCallbackHub()

        @JvmField
        val EIGHTH = AppCallbackHub()

        @JvmField
        val NINTH = AppCallbackHub()

        @JvmField
        val TENTH = AppCallbackHub()

        @JvmField
        val ELEVENTH = AppCallbackHub()

        @JvmField
        val TWELFTH = AppCallbackHub()

        @JvmField
        val THIRTEENTH = AppCallbackHub()

        @JvmField
        val FOURTEENTH = AppCallbackHub()

        @JvmField
        val FIFTEENTH = AppCallbackHub()

        @JvmField
        val SIXTEENTH = AppCallbackHub()

        // ASCII "0123456789ABCDEF"
        @JvmField
        val HEX_DIGITS = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70)

        // Takes the mask from a seven-entry table holding 1 shl position, so position must be 0 to
        // 6; 7 or a negative value throws ArrayIndexOutOfBoundsException. Example: value 5 (binary
        // 101) at position 2 gives 5 and 4 = 4, which is above zero, so the result is true; at
        // position 1 it gives 5 and 2 = 0, so false.
        @JvmStatic
        fun isBitSet(value: Int, position: Int): Boolean {
            return (value and intArrayOf(1, 2, 4, 8, 16, 32, 64)[position]) > 0
        }

        // Clears the chosen bit with the inverted mask, then ORs the mask back in only when
        // enabled is true, so the other bits are untouched and repeating the call changes nothing.
        // Example: updateBit(5, 0, false) gives 5 and not 1 = 4, and updateBit(4, 1, true) gives 4
        // or 2 = 6. The same 0 to 6 range as isBitSet applies.
        @JvmStatic
        fun updateBit(value: Int, position: Int, enabled: Boolean): Int {
            val mask = intArrayOf(1, 2, 4, 8, 16, 32, 64)[position]
            return (value and mask.inv()) or (if (enabled) mask else 0)
        }

        // Uses reflection to find the getParameters method on the runtime class of the given
        // Member object, and the getName method of java.lang.reflect.Parameter, and returns both
        // in a wb.c. The lookup goes by the class of the Member instance itself, such as Method or
        // Constructor, and not by the class that declares the member.
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadParameterInfo(member: Member): wb.c {
            val executableClass: Class<*> = member.javaClass
            // When that class has no public getParameters, as for a Field, the function returns
            // early with both slots null instead of throwing, so callers must handle a wb.c
            // holding nulls.
            val getParametersMethod = try {
                executableClass.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                return wb.c(null as Method?, null as Method?)
            }
            // Parameter is loaded by calling loadClass on what c.d returns for the executable
            // class. A failure there escapes as ClassNotFoundException, and a missing getName
            // escapes as NoSuchMethodException, as the Throws annotation declares.
            val parameterClass = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c.d(executableClass)
                .loadClass("java.lang.reflect.Parameter")
            return wb.c(getParametersMethod, parameterClass.getMethod("getName"))
        }

        // Upgrades the schema in place by copying oldVer into a local counter and passing it
        // through ordered blocks: equality tests for the steps up to 14, then tests with <= from
        // 18 upward. Every block except the <=26 block and the last one raises the counter by one,
        // so one call runs a whole chain of steps. newVer is used only in log text, so the target
        // version never limits which steps run.
        @JvmStatic
        fun migrateRealm(database: io.realm.h_2, oldVer: Long, newVer: Long) {
            // Logs both versions before anything changes, so the debug log shows where a failing
            // migration started.
            AppHelper.logDebug("数据库：oldVersion=$oldVer  newVersion=$newVer")
            // Every step below works on this one schema object, and the same object is later
            // passed to addMigratedFields.
            val schema = database.i()
            // Worked example for oldVer 16: no equality block matches, the <=18 block runs and
            // sets version to 17, and every later <= block then runs too, ending in
            // addMigratedFields. For oldVer 42 or more no block matches and only the two debug
            // logs appear.
            var version = oldVer
            // The ECGBean step runs for every upgrade from version 1, whatever newVer is. After
            // this step sets version to 2, all later steps still run.
            if (oldVer == 1L) {
                // The ECGBean date field takes its class from Date().javaClass rather than
                // Date::class.java; both give java.util.Date.
                schema.c("ECGBean").apply {
                    a("macAddress", String::class.java)
                    a("date", Date().javaClass)
                    a("dateStr", String::class.java)
                    a("ecgDataArr", String::class.java)
                    a("ppgDataArr", String::class.java)
                    // javaPrimitiveType on Int gives the primitive int class and is never null for
                    // Int, so this !! and the many like it cannot throw.
                    a("ecgHR", Int::class.javaPrimitiveType!!)
                    a("ecgSBP", Int::class.javaPrimitiveType!!)
                    a("ecgDBP", Int::class.javaPrimitiveType!!)
                    a("healthHrvIndex", Int::class.javaPrimitiveType!!)
                    a("healthFatigueIndex", Int::class.javaPrimitiveType!!)
                    a("healthLoadIndex", Int::class.javaPrimitiveType!!)
                    a("healthBodyIndex", Int::class.javaPrimitiveType!!)
                    a("healtHeartIndex", Int::class.javaPrimitiveType!!)
                }
                version = oldVer + 1L
            }

            // Steps 2 to 14 test with ==, so they chain only when entered from oldVer 1 to 14. A
            // database at 15, 16 or 17 skips all of them and resumes at the <=18 block.
            if (version == 2L) {
                // A failure here is printed and passed to n_2.A with the class name, oldVer and
                // newVer, and the migration goes on. When schema.d gives null, the ?. skips the
                // call and nothing is reported.
                try {
                    val userInfoSchema = schema.d("UserInfo")
                    userInfoSchema?.a("stride", Float::class.javaPrimitiveType!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    n_2.A(StringBuilder("UserInfo 添加属性失败  ").append(oldVer).append(" "), newVer)
                }

                // The counter goes up even when the field step failed, so that step is not tried
                // again in the same run.
                version++
            }

            if (version == 3L) {
                try {
                    val userInfoSchema = schema.d("UserInfo")
                    // Chains three calls on the UserInfo schema: a with runningStride and float, j
                    // with b8.i_2(20), and i with the names stride and walkingStride. If d gives
                    // null, the whole chain is skipped.
                    if (userInfoSchema != null) {
                        userInfoSchema.a("runningStride", Float::class.javaPrimitiveType!!)
                            .j(b8.i_2(20))
                            .i("stride", "walkingStride")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    n_2.A(StringBuilder("UserInfo 添加属性失败  ").append(oldVer).append(" "), newVer)
                }
                version++
            }

            if (version == 4L) {
                // ContactBean is built with c only when b is false for that name, so a database
                // that already has the class goes through unchanged but still moves on to the next
                // version.
                if (!schema.b("ContactBean")) {
                    schema.c("ContactBean").apply {
                        a("contactName", String::class.java)
                        a("contactPhone", String::class.java)
                    }
                }
                version++
            }

            // This step touches ContactBean only when b is true for it, so it depends on step 4
            // having run before. The four extra string fields are chained with ?. and are all
            // skipped together if d gives null.
            if (version == 5L) {
                if (schema.b("ContactBean")) {
                    try {
                        schema.d("ContactBean")
                            ?.a("contactPhoto", String::class.java)
                            ?.a("lastName", String::class.java)
                            ?.a("firstName", String::class.java)
                            ?.a("reserve", String::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("ContactBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            if (version == 6L) {
                // GoogleDirveSynBean gets its id with k_2.PRIMARY_KEY as a third argument, like
                // the later id fields of ZdDialEntity, PrefabDialBean and others. Its remaining
                // fields are plain strings, ints, one date and one boolean.
                if (!schema.b("GoogleDirveSynBean")) {
                    schema.c("GoogleDirveSynBean").apply {
                        a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                        a("date", Date::class.java)
                        a("google_id", String::class.java)
                        a("step_num", Int::class.javaPrimitiveType!!)
                        a("sleep_num", Int::class.javaPrimitiveType!!)
                        a("heartRate_num", Int::class.javaPrimitiveType!!)
                        a("bodyTemp_num", Int::class.javaPrimitiveType!!)
                        a("bloodPressure_num", Int::class.javaPrimitiveType!!)
                        a("bloodOxygen_num", Int::class.javaPrimitiveType!!)
                        a("activity_num", Int::class.javaPrimitiveType!!)
                        a("db_version", String::class.java)
                        a("json_version", String::class.java)
                        a("backup_state", Int::class.javaPrimitiveType!!)
                        a("backup_result", Int::class.javaPrimitiveType!!)
                        a("errorMessage", String::class.java)
                        a("sync_day_type", Int::class.javaPrimitiveType!!)
                        a("sync_enable", Boolean::class.javaPrimitiveType!!)
                    }
                }

                version++
            }

            // Logs the counter just before step 7. For an oldVer from 1 to 7 it shows 7; for any
            // other start it shows oldVer unchanged, for example 0 or 12.
            AppHelper.logDebug("migrate:oldVer = $version")
            if (version == 7L) {
                if (!schema.b("DataColorBean")) {
                    try {
                        // The whole DataColorBean definition sits in one try, so if a call throws,
                        // the calls before it stay applied and the ones after it are skipped. The
                        // m and r calls for backGroundColorLists come after all the string fields.
                        schema.c("DataColorBean").apply {
                            a("imagePath", String::class.java)
                            a("themeName", String::class.java)
                            a("imageName", String::class.java)
                            a("navBackColor", String::class.java)
                            a("navTextColor", String::class.java)
                            a("navImageColor", String::class.java)
                            a("changeImageColor", String::class.java)
                            a("lightWhiteBackColor", String::class.java)
                            a("grayTextColor", String::class.java)
                            a("globalTextColor", String::class.java)
                            a("homeCellBackColor", String::class.java)
                            a("mainColor", String::class.java)
                            a("tabbarBackgroundColor", String::class.java)
                            a("tabbarSelectColor", String::class.java)
                            a("tabbarUnselectColor", String::class.java)
                            m(String::class.java, "backGroundColorLists")
                            r("backGroundColorLists")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("ColorBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            if (version == 8L) {
                // The three dial classes each have their own b check and no try. An exception from
                // any of these calls leaves migrateRealm, and through it migrate, uncaught.
                if (!schema.b("ZdDialEntity")) {
                    schema.c("ZdDialEntity").apply {
                        a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                        a("macAddress", String::class.java)
                        a("userId", String::class.java)
                        a("dialId", Int::class.javaPrimitiveType!!)
                        a("dialPreViewImg", String::class.java)
                        a("dialType", Int::class.javaPrimitiveType!!)
                    }
                }

                if (!schema.b("ZdDialCustomEntity")) {
                    schema.c("ZdDialCustomEntity").apply {
                        a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                        a("macAddress", String::class.java)
                        a("userId", String::class.java)
                        a("dialId", Int::class.javaPrimitiveType!!)
                        a("screenType", Int::class.javaPrimitiveType!!)
                        a("dialPreViewImg", String::class.java)
                        // dialElements is declared through m with the primitive int class, unlike
                        // the single values declared through a. Step 10 later redeclares the
                        // similar ZdDialInfo lists with long elements.
                        m(Int::class.javaPrimitiveType!!, "dialElements")
                        a("dialElementsCount", Int::class.javaPrimitiveType!!)
                        a("dialElementsTextColor", Int::class.javaPrimitiveType!!)
                        a("dialBgImg", String::class.java)
                        a("dialScaleSerialImg", Int::class.javaPrimitiveType!!)
                        a("dialPointerSerialImg", Int::class.javaPrimitiveType!!)
                        a("dialPointerSecondColor", Int::class.javaPrimitiveType!!)
                        a("dialNumberColor", Int::class.javaPrimitiveType!!)
                        a("dialDesignFilePath", String::class.java)
                        a("isPointer", Boolean::class.javaPrimitiveType!!)
                    }
                }

                if (!schema.b("ZdDialInfo")) {
                    schema.c("ZdDialInfo").apply {
                        a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                        a("macAddress", String::class.java)
                        a("dialCount", Int::class.javaPrimitiveType!!)
                        a("dialCustomizeCount", Int::class.javaPrimitiveType!!)
                        a("dialPrefabCount", Int::class.javaPrimitiveType!!)
                        m(Int::class.javaPrimitiveType!!, "dialCustomizeList")
                        r("dialCustomizeList")
                        m(Int::class.javaPrimitiveType!!, "dialPrefabList")
                        r("dialPrefabList")
                        a("dialId", Int::class.javaPrimitiveType!!)
                        a("screenType", Int::class.javaPrimitiveType!!)
                        a("dialWidth", Int::class.javaPrimitiveType!!)
                        a("dialHeight", Int::class.javaPrimitiveType!!)
                    }
                }

                version++
            }

            // Adds the index int to ZdDialCustomEntity when b is true for it. On failure the
            // report text names ContactBean, so search the logs by that text when tracing this
            // step.
            if (version == 9L) {
                if (schema.b("ZdDialCustomEntity")) {
                    try {
                        val contactSchema = schema.d("ZdDialCustomEntity")
                        contactSchema?.a("index", Int::class.javaPrimitiveType!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("ContactBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            // Step 10 adds PrefabDialBean with a string primary key. It then runs a chain using
            // the temporary name dialId_temp and dialId on both dial entity classes, and finally
            // calls schema.j and rebuilds ZdDialInfo.
            if (version == 10L) {
                if (!schema.b("PrefabDialBean")) {
                    schema.c("PrefabDialBean").apply {
                        a("id", String::class.java, k_2.PRIMARY_KEY)
                        a("adapterID", String::class.java)
                        a("dialName", String::class.java)
                        a("dialSize", String::class.java)
                        a("dialPreviewPath", String::class.java)
                        a("filePath", String::class.java)
                        a("appDescribe", String::class.java)
                    }
                }

                // Both dial chains use the same sequence a, j, h, i with dialId_temp and dialId,
                // and differ only in the b8.i_2 argument, 21 here and 22 below. None of this is
                // inside a try, so an exception ends the migration.
                if (schema.b("ZdDialCustomEntity")) {
                    val dialCustomSchema = schema.d("ZdDialCustomEntity")
                    if (dialCustomSchema != null) {
                        dialCustomSchema.a("dialId_temp", Long::class.javaPrimitiveType!!)
                            .j(b8.i_2(21)).h()
                            .i("dialId_temp", "dialId")
                    }
                }

                if (schema.b("ZdDialEntity")) {
                    val dialSchema = schema.d("ZdDialEntity")
                    if (dialSchema != null) {
                        dialSchema.a("dialId_temp", Long::class.javaPrimitiveType!!)
                            .j(b8.i_2(22)).h()
                            .i("dialId_temp", "dialId")
                    }
                }

                if (schema.b("ZdDialInfo")) {
                    // schema.j and the c call for ZdDialInfo run back to back and only when b is
                    // true for ZdDialInfo. The new dialCustomizeList and dialPrefabList use Long
                    // where step 8 used Int.
                    schema.j()
                    schema.c("ZdDialInfo").apply {
                        a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                        a("macAddress", String::class.java)
                        a("dialCount", Int::class.javaPrimitiveType!!)
                        a("dialCustomizeCount", Int::class.javaPrimitiveType!!)
                        a("dialPrefabCount", Int::class.javaPrimitiveType!!)
                        m(Long::class.javaPrimitiveType!!, "dialCustomizeList")
                        r("dialCustomizeList")
                        m(Long::class.javaPrimitiveType!!, "dialPrefabList")
                        r("dialPrefabList")
                        a("dialId", Int::class.javaPrimitiveType!!)
                        a("screenType", Int::class.javaPrimitiveType!!)
                        a("dialWidth", Int::class.javaPrimitiveType!!)
                        a("dialHeight", Int::class.javaPrimitiveType!!)
                    }
                }

                version++
            }

            // Step 11 changes nothing and only moves the counter on, which keeps step 12 reachable
            // from databases at version 11 or below.
            if (version == 11L) {
                version++
            }

            // Step 12 adds four sport sample classes and MenstruationBean, each in its own try so
            // one failure does not stop the rest. The four sport failures are reported with the
            // MenstruationHistoryBean label.
            if (version == 12L) {
                if (!schema.b("SportHrBean")) {
                    try {
                        // SportHrBean holds an index, a long start time, an int duration and an
                        // int value. SportStepBean below has the same first three fields plus step
                        // and distance.
                        val sportBean = schema.c("SportHrBean")
                        sportBean.apply {
                            a("index", Int::class.javaPrimitiveType!!)
                            a("startTime", Long::class.javaPrimitiveType!!)
                            a("consumeTime", Int::class.javaPrimitiveType!!)
                            a("value", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("MenstruationHistoryBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("SportKilometerBean")) {
                    try {
                        val sportBean = schema.c("SportKilometerBean")
                        sportBean.apply {
                            a("index", Int::class.javaPrimitiveType!!)
                            a("time", Long::class.javaPrimitiveType!!)
                            a("lon", Long::class.javaPrimitiveType!!)
                            a("lat", Long::class.javaPrimitiveType!!)
                            a("kmOfSteps", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("MenstruationHistoryBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("SportStepBean")) {
                    try {
                        val sportBean = schema.c("SportStepBean")
                        sportBean.apply {
                            a("index", Int::class.javaPrimitiveType!!)
                            a("startTime", Long::class.javaPrimitiveType!!)
                            a("consumeTime", Int::class.javaPrimitiveType!!)
                            a("step", Int::class.javaPrimitiveType!!)
                            a("distance", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("MenstruationHistoryBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("SportSwimBean")) {
                    try {
                        val sportBean = schema.c("SportSwimBean")
                        sportBean.apply {
                            a("index", Int::class.javaPrimitiveType!!)
                            a("time", Long::class.javaPrimitiveType!!)
                            a("backstrokeCount", Int::class.javaPrimitiveType!!)
                            a("breaststrokeCount", Int::class.javaPrimitiveType!!)
                            a("butterflyCount", Int::class.javaPrimitiveType!!)
                            a("freestyleCount", Int::class.javaPrimitiveType!!)
                            a("medleyCount", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("MenstruationHistoryBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("MenstruationBean")) {
                    try {
                        val sportBean = schema.c("MenstruationBean")
                        sportBean.apply {
                            a("name", String::class.java)
                            a("watchRemind", Boolean::class.javaPrimitiveType!!)
                            a("isOpen", Boolean::class.javaPrimitiveType!!)
                            a("period", Int::class.javaPrimitiveType!!)
                            a("lastTimeMenstruation", Date::class.java)
                            a("periodMenstruation", Int::class.javaPrimitiveType!!)
                            a("startreminder", Int::class.javaPrimitiveType!!)
                            a("endTime", String::class.java)
                            a("endHour", Int::class.javaPrimitiveType!!)
                            a("endMinute", Int::class.javaPrimitiveType!!)
                            a("pregnancyLastTimeMenstruation", Date::class.java)
                            a("pregnancyWatchRemind", Boolean::class.javaPrimitiveType!!)
                            a("pregnancyIsOpen", Boolean::class.javaPrimitiveType!!)
                            a("pregnancyDueDate", Date::class.java)
                            a("pregnancyDueDateReminder", Int::class.javaPrimitiveType!!)
                            a("pregnancyReminder", Date::class.java)
                            a("pregnancyEndTime", String::class.java)
                            a("pregnancyEndHour", Int::class.javaPrimitiveType!!)
                            a("pregnancyEndMinute", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("MenstruationBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }

                    // MenstruationHistoryBean sits inside the MenstruationBean guard, so it is
                    // considered only when b was false for MenstruationBean at the start of this
                    // step. A database that already had MenstruationBean skips it here.
                    if (!schema.b("MenstruationHistoryBean")) {
                        try {
                            val sportBean = schema.c("MenstruationHistoryBean")
                            sportBean.apply {
                                a("id", String::class.java)
                                a("blueId", String::class.java)
                                a("macString", String::class.java)
                                a("userId", String::class.java)
                                a("date", Date::class.java)
                                a("menstrualType", String::class.java)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            n_2.A(StringBuilder("MenstruationHistoryBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                        }
                    }
                }

                version++
            }

            // Step 13 builds PressureBean with an int primary key, and r is called on date after
            // the four fields are listed. The exception handler lets the migration carry on.
            if (version == 13L) {
                if (!schema.b("PressureBean")) {
                    try {
                        val pressure = schema.c("PressureBean")
                        pressure.apply {
                            a("id", Int::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("macAddress", String::class.java)
                            a("pressureValue", Int::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            r("date")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("PressureBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            // FreshPressureBean and WeightBean share one layout: id key, macAddress, a value, date
            // and year through week as ints, each finished with r on date. WeightBean's value is a
            // float; FreshPressureBean's is an int.
            if (version == 14L) {
                if (!schema.b("FreshPressureBean")) {
                    try {
                        val freshPressure = schema.c("FreshPressureBean")
                        freshPressure.apply {
                            a("id", Int::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("macAddress", String::class.java)
                            a("pressureValue", Int::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("year", Int::class.javaPrimitiveType!!)
                            a("month", Int::class.javaPrimitiveType!!)
                            a("day", Int::class.javaPrimitiveType!!)
                            a("hour", Int::class.javaPrimitiveType!!)
                            a("minute", Int::class.javaPrimitiveType!!)
                            a("week", Int::class.javaPrimitiveType!!)
                            r("date")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("FreshPressureBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("WeightBean")) {
                    try {
                        val weight = schema.c("WeightBean")
                        weight.apply {
                            a("id", Int::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("macAddress", String::class.java)
                            a("weightValue", Float::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("year", Int::class.javaPrimitiveType!!)
                            a("month", Int::class.javaPrimitiveType!!)
                            a("day", Int::class.javaPrimitiveType!!)
                            a("hour", Int::class.javaPrimitiveType!!)
                            a("minute", Int::class.javaPrimitiveType!!)
                            a("week", Int::class.javaPrimitiveType!!)
                            r("date")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("WeightBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            // From here on every block uses <=, so the first block that matches runs along with
            // every later one. The counter rises by at most one per block, while each threshold is
            // at least one above the last. A database at version 0 skips all the equality steps
            // above and enters here.
            if (version <= 18L) {
                if (!schema.b("ZdDialElementModel")) {
                    try {
                        val dialElementModel = schema.c("ZdDialElementModel")
                        dialElementModel.apply {
                            a("dialId", Long::class.javaPrimitiveType!!)
                            a("macAddress", String::class.java)
                            a("type", Int::class.javaPrimitiveType!!)
                            a("direction", Int::class.javaPrimitiveType!!)
                            a("inParentX", Int::class.javaPrimitiveType!!)
                            a("inParentY", Int::class.javaPrimitiveType!!)
                            a("textColor", Int::class.javaPrimitiveType!!)
                            a("textSize", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("ZdDialElementModel 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                // ZdDialModel and BreastDetectionRecordEntity share one guard and one try.
                // BreastDetectionRecordEntity is created only when b is false for ZdDialModel, and
                // not at all if ZdDialModel's calls throw first.
                if (!schema.b("ZdDialModel")) {
                    try {
                        val dialModel = schema.c("ZdDialModel")
                        dialModel.apply {
                            // dialId is the primary key of ZdDialModel and is a long.
                            // ZdDialElementModel above stores a long dialId too, but without the
                            // key argument.
                            a("dialId", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("macAddress", String::class.java)
                            a("previewImgPath", String::class.java)
                            a("backgroundImgPath", String::class.java)
                            a("dialScaleImgPath", String::class.java)
                            a("dialPointerSecondColor", Int::class.javaPrimitiveType!!)
                            a("dialHourPointerImgPath", String::class.java)
                            a("dialSecondPointerImgPath", String::class.java)
                            a("dialPointerSerial", Int::class.javaPrimitiveType!!)
                        }

                        val dialBean = schema.c("BreastDetectionRecordEntity")
                        dialBean.apply {
                            a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("isOpen", Boolean::class.javaPrimitiveType!!)
                            a("monthlyReminder", Int::class.javaPrimitiveType!!)
                            a("year", Int::class.javaPrimitiveType!!)
                            a("month", Int::class.javaPrimitiveType!!)
                            a("day", Int::class.javaPrimitiveType!!)
                            a("hour", Int::class.javaPrimitiveType!!)
                            a("minute", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("ZdDialModel 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            // Step 19 adds only BreastHistoryTimeBean, with a long key and year, month and day
            // ints. Its failure report reuses the ZdDialModel label.
            if (version <= 19L) {
                if (!schema.b("BreastHistoryTimeBean")) {
                    try {
                        val breastHistoryTimeBean = schema.c("BreastHistoryTimeBean")
                        breastHistoryTimeBean.apply {
                            a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("year", Int::class.javaPrimitiveType!!)
                            a("month", Int::class.javaPrimitiveType!!)
                            a("day", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("ZdDialModel 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            if (version <= 20L) {
                if (!schema.b("SportPushBean")) {
                    try {
                        // SportPushBean has no key field; it stores a UI type, two URL strings and
                        // a switch flag.
                        val sportPushBean = schema.c("SportPushBean")
                        sportPushBean.apply {
                            a("sportUiType", Int::class.javaPrimitiveType!!)
                            a("iconUrl", String::class.java)
                            a("binUrl", String::class.java)
                            a("openSwitch", Boolean::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("SportPushBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            // Step 21 mixes new classes with new fields on existing ones. The ZdDialElementModel
            // and LocalDialBean parts add a field only when g is false for its name, so they can
            // meet a schema that already has that field.
            if (version <= 21L) {
                if (!schema.b("SyncDateRecordModel")) {
                    try {
                        val syncDateRecordModel = schema.c("SyncDateRecordModel")
                        syncDateRecordModel.apply {
                            a("id", Int::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("mac", String::class.java)
                            a("lastSyncTime", Long::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("SyncDateRecordModel 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                try {
                    if (schema.b("ZdDialElementModel")) {
                        // as w0_2 throws when d gives null, but this part is inside a try, so that
                        // case is reported through n_2.A and skipped.
                        val dialElementSchema = schema.d("ZdDialElementModel") as w0_2
                        if (!dialElementSchema.g("textContent")) {
                            dialElementSchema.a("textContent", String::class.java)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    n_2.A(StringBuilder("ZdDialElementModel 添加属性失败  ").append(oldVer).append(" "), newVer)
                }

                // NewWeatherDataBean lists its fields in the apply block; futureWeatherJson
                // follows in a separate call on the same object, still inside the same try.
                if (!schema.b("NewWeatherDataBean")) {
                    try {
                        val newWeatherDataBean = schema.c("NewWeatherDataBean")
                        newWeatherDataBean.apply {
                            a("id", Int::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("cityId", Int::class.javaPrimitiveType!!)
                            a("cityName", String::class.java)
                            a("isCurrentSendWeather", Boolean::class.javaPrimitiveType!!)
                            a("isGps", Boolean::class.javaPrimitiveType!!)
                            a("isFuture", Boolean::class.javaPrimitiveType!!)
                            a("showGpsWeather", Boolean::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("latitude", Double::class.javaPrimitiveType!!)
                            a("longitude", Double::class.javaPrimitiveType!!)
                            a("weatherCode", Int::class.javaPrimitiveType!!)
                            a("currTemp", Double::class.javaPrimitiveType!!)
                            a("maxTemp", Double::class.javaPrimitiveType!!)
                            a("minTemp", Double::class.javaPrimitiveType!!)
                        }
                        newWeatherDataBean.a("futureWeatherJson", String::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("NewWeatherDataBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                // WorldClockBean is built from two apply blocks on the same object. The result has
                // six fields: id, isOpen, isPitchOn, name, gmt and localizedName.
                if (!schema.b("WorldClockBean")) {
                    try {
                        val worldClockBean = schema.c("WorldClockBean")
                        worldClockBean.apply {
                            a("id", Int::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("isOpen", Boolean::class.javaPrimitiveType!!)
                            a("isPitchOn", Boolean::class.javaPrimitiveType!!)
                        }
                        worldClockBean.apply {
                            a("name", String::class.java)
                            a("gmt", String::class.java)
                            a("localizedName", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("WorldClockBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                // Unlike its neighbours this part has no try, so a failing cast or call is not
                // caught and propagates out of migrate.
                if (schema.b("LocalDialBean")) {
                    val localDialBean = schema.d("LocalDialBean") as w0_2
                    if (!localDialBean.g("category")) {
                        localDialBean.a("category", String::class.java)
                    }
                }

                version++
            }

            // The condition holds only when d gives null and b is false for WorldClockBean. So the
            // class from step 21, or one created earlier, keeps this block from defining it again
            // with the same six fields.
            if (version <= 22L) {
                if (!(schema.d("WorldClockBean") != null || schema.b("WorldClockBean"))) {
                    try {
                        val worldClockBean = schema.c("WorldClockBean")
                        worldClockBean.apply {
                            a("id", Int::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("isOpen", Boolean::class.javaPrimitiveType!!)
                            a("isPitchOn", Boolean::class.javaPrimitiveType!!)
                            a("name", String::class.java)
                            a("gmt", String::class.java)
                            a("localizedName", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("WorldClockBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }
                version++
            }

            if (version <= 23L) {
                // Logs a fixed tag with both input versions each time this block runs, which is
                // every migration from version 23 or lower.
                AppHelper.logDebug("SyncDateRecordModel 添加属性23  $oldVer $newVer")
                // This block guards on d giving null rather than on b, for SyncDateRecordModel,
                // NewWeatherDataBean and, in the opposite sense, LocalDialBean. Each field list
                // matches the one built in step 21.
                if (schema.d("SyncDateRecordModel") == null) {
                    try {
                        val syncDateRecordModel = schema.c("SyncDateRecordModel")
                        syncDateRecordModel.apply {
                            a("id", Int::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("mac", String::class.java)
                            a("lastSyncTime", Long::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("SyncDateRecordModel 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (schema.d("NewWeatherDataBean") == null) {
                    try {
                        val newWeatherDataBean = schema.c("NewWeatherDataBean")
                        newWeatherDataBean.apply {
                            a("id", Int::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("cityId", Int::class.javaPrimitiveType!!)
                            a("cityName", String::class.java)
                            a("isCurrentSendWeather", Boolean::class.javaPrimitiveType!!)
                            a("isGps", Boolean::class.javaPrimitiveType!!)
                            a("isFuture", Boolean::class.javaPrimitiveType!!)
                            a("showGpsWeather", Boolean::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("latitude", Double::class.javaPrimitiveType!!)
                            a("longitude", Double::class.javaPrimitiveType!!)
                            a("weatherCode", Int::class.javaPrimitiveType!!)
                            a("currTemp", Double::class.javaPrimitiveType!!)
                            a("maxTemp", Double::class.javaPrimitiveType!!)
                        }
                        // minTemp and futureWeatherJson are given to separate a calls after the
                        // apply block. The resulting field set is the same as in step 21.
                        newWeatherDataBean.a("minTemp", Double::class.javaPrimitiveType!!)
                        newWeatherDataBean.a("futureWeatherJson", String::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("NewWeatherDataBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (schema.d("LocalDialBean") != null) {
                    try {
                        val localDialBean = schema.d("LocalDialBean") as w0_2
                        if (!localDialBean.g("category")) {
                            localDialBean.a("category", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("LocalDialBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            // Step 24 adds RemindTextBean and BloodGlucoseBean, and adds abbreviation and
            // isCompile to WorldClockBean together; both depend only on g being false for
            // abbreviation.
            if (version <= 24L) {
                if (!schema.b("RemindTextBean")) {
                    try {
                        val remindTextBean = schema.c("RemindTextBean")
                        remindTextBean.apply {
                            a("bleMac", String::class.java)
                            a("remind", Boolean::class.javaPrimitiveType!!)
                            a("type", Int::class.javaPrimitiveType!!)
                            a("open", Boolean::class.javaPrimitiveType!!)
                            a("startHour", Int::class.javaPrimitiveType!!)
                            a("startMinute", Int::class.javaPrimitiveType!!)
                            a("endHour", Int::class.javaPrimitiveType!!)
                            a("endMinute", Int::class.javaPrimitiveType!!)
                        }
                        // repeat, Interval, threshold and customText are added by separate calls
                        // after the apply block but inside the same try. If one of them throws,
                        // the ones after it are skipped and the earlier fields remain.
                        remindTextBean.a("repeat", String::class.java)
                        remindTextBean.a("Interval", Int::class.javaPrimitiveType!!)
                        remindTextBean.a("threshold", Int::class.javaPrimitiveType!!)
                        remindTextBean.a("customText", String::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("RemindTextBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("BloodGlucoseBean")) {
                    try {
                        val bloodGlucoseBean = schema.c("BloodGlucoseBean")
                        bloodGlucoseBean.apply {
                            a("macAddress", String::class.java)
                            a("bloodGlucose", Float::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("isHistory", Boolean::class.javaPrimitiveType!!)
                            a("year", Int::class.javaPrimitiveType!!)
                            a("month", Int::class.javaPrimitiveType!!)
                            a("day", Int::class.javaPrimitiveType!!)
                            a("hour", Int::class.javaPrimitiveType!!)
                            a("minute", Int::class.javaPrimitiveType!!)
                            a("week", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("BloodGlucoseBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (schema.d("WorldClockBean") != null) {
                    try {
                        val worldClockBean = schema.d("WorldClockBean") as w0_2
                        if (!worldClockBean.g("abbreviation")) {
                            worldClockBean.a("abbreviation", String::class.java)
                            worldClockBean.a("isCompile", Boolean::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("WorldClockBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            // Step 25 adds three sport push classes, each with a long primary key id and string
            // fields for the image URL JSON, the OSD JSON by language, and the base, icon, OSD and
            // bin URLs.
            if (version <= 25L) {
                if (!schema.b("SportPushImageUrlBean")) {
                    try {
                        val sportPushImageUrlBean = schema.c("SportPushImageUrlBean")
                        sportPushImageUrlBean.apply {
                            a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("imageUrlJson", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("SportPushImageUrlBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("SportPushOSDBean")) {
                    try {
                        val sportPushOSDBean = schema.c("SportPushOSDBean")
                        sportPushOSDBean.apply {
                            a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("lang", String::class.java)
                            a("osdJson", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("SportPushOSDBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("SportPushUrlBean")) {
                    try {
                        val sportPushUrlBean = schema.c("SportPushUrlBean")
                        sportPushUrlBean.apply {
                            a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("baseUrl", String::class.java)
                            a("iconUrl", String::class.java)
                            a("osdUrl", String::class.java)
                            a("binUrl", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("SportPushUrlBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            // This block does not move the counter, so the <=27 block sees the same value. That
            // block's own increment keeps the chain going, as the <= tests allow.
            if (version <= 26L) {
                if (schema.b("DialDesignEntity")) {
                    try {
                        val dialDesignEntity = schema.d("DialDesignEntity") as w0_2
                        if (!dialDesignEntity.g("DialDesignEntity")) {
                            dialDesignEntity.a("dialScaleColor", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("ZdDialModel 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (schema.b("ZdDialModel")) {
                    try {
                        val dialModel = schema.d("ZdDialModel") as w0_2
                        if (!dialModel.g("ZdDialModel")) {
                            dialModel.a("dialScaleColor", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("ZdDialModel 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }
            }

            // BodyCompositionBean stores a reading time broken into year through second, plus
            // week, and a set of float measurements; r is called on date last.
            if (version <= 27L) {
                if (!schema.b("BodyCompositionBean")) {
                    try {
                        val bodyCompositionBean = schema.c("BodyCompositionBean")
                        bodyCompositionBean.apply {
                            a("macAddress", String::class.java)
                            a("isHistory", Boolean::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("year", Int::class.javaPrimitiveType!!)
                            a("month", Int::class.javaPrimitiveType!!)
                            a("day", Int::class.javaPrimitiveType!!)
                            a("hour", Int::class.javaPrimitiveType!!)
                            a("minute", Int::class.javaPrimitiveType!!)
                            a("second", Int::class.javaPrimitiveType!!)
                            a("week", Int::class.javaPrimitiveType!!)
                            a("bmi", Float::class.javaPrimitiveType!!)
                            a("bodyFatRate", Float::class.javaPrimitiveType!!)
                            a("fatRate", Float::class.javaPrimitiveType!!)
                            a("FFM", Float::class.javaPrimitiveType!!)
                            a("muscleRate", Float::class.javaPrimitiveType!!)
                            a("subcutaneousFat", Float::class.javaPrimitiveType!!)
                            a("bodyWater", Float::class.javaPrimitiveType!!)
                            a("waterContent", Float::class.javaPrimitiveType!!)
                            a("skeletalMuscleRate", Float::class.javaPrimitiveType!!)
                            a("boneMass", Float::class.javaPrimitiveType!!)
                            a("proteinProportion", Float::class.javaPrimitiveType!!)
                            a("proteinMass", Float::class.javaPrimitiveType!!)
                            a("basalMetabolicRate", Float::class.javaPrimitiveType!!)
                            r("date")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("BodyCompositionBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }
                version++
            }

            // Step 28 adds FirmwareUpdateInfo with a long key, a MAC string and two int flags.
            // addMigratedFields later adds migrated to it as well.
            if (version <= 28L) {
                if (!schema.b("FirmwareUpdateInfo")) {
                    try {
                        val firmwareUpdateInfo = schema.c("FirmwareUpdateInfo")
                        firmwareUpdateInfo.apply {
                            a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("mac", String::class.java)
                            a("forcedUpdate", Int::class.javaPrimitiveType!!)
                            a("popUps", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("FirmwareUpdateInfo 添加失败  ").append(oldVer).append(" "), newVer)
                    }
                }
                version++
            }

            // LogBean stores date as a long, not as a Date, alongside string fields for the user,
            // the event type, the old and new values and a description.
            if (version <= 29L) {
                if (!schema.b("LogBean")) {
                    try {
                        val logBean = schema.c("LogBean")
                        logBean.apply {
                            a("userName", String::class.java)
                            a("date", Long::class.javaPrimitiveType!!)
                            a("eventType", String::class.java)
                            a("oldValue", String::class.java)
                            a("newValue", String::class.java)
                            a("desc", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("LogBean 添加失败  ").append(oldVer).append(" "), newVer)
                    }
                }
                version++
            }

            // Step 30 adds IceBean and five GpsAutomaticPlanning classes, each in its own try.
            // List fields are declared through m with an element class and a name, for example the
            // primitive double class for startLatLng.
            if (version <= 30L) {
                if (!schema.b("IceBean")) {
                    try {
                        val iceBean = schema.c("IceBean")
                        iceBean.apply {
                            a("id", Long::class.javaPrimitiveType!!, k_2.PRIMARY_KEY)
                            a("name", String::class.java)
                            a("phone", String::class.java)
                            a("isOpen", Boolean::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("IceBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("GpsAutomaticPlanningBean")) {
                    try {
                        val gpsAutomaticPlanningBean = schema.c("GpsAutomaticPlanningBean")
                        gpsAutomaticPlanningBean.apply {
                            a("gpsIndex", Int::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("name", String::class.java)
                            a("type", Int::class.javaPrimitiveType!!)
                            a("bleMac", String::class.java)
                            a("isSwatch", Boolean::class.javaPrimitiveType!!)
                            a("isOpen", Boolean::class.javaPrimitiveType!!)
                            a("siteName", String::class.java)
                            a("distance", Int::class.javaPrimitiveType!!)
                            m(Double::class.javaPrimitiveType, "startLatLng")
                            m(Double::class.javaPrimitiveType, "endLatLng")
                            m(Double::class.javaPrimitiveType, "latLngDataBean")
                            m(Double::class.javaPrimitiveType, "labelPoint")
                            m(String::class.java, "labelPointName")
                            m(Int::class.javaPrimitiveType, "labelPointDistance")
                            m(String::class.java, "labelPointPath")
                            m(String::class.java, "labelPointClosingTime")
                            m(Int::class.javaPrimitiveType, "labelPointIsClosingTime")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("GpsAutomaticPlanningBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("GpsAutomaticPlanningHistorySearchBean")) {
                    try {
                        val historySearchBean = schema.c("GpsAutomaticPlanningHistorySearchBean")
                        historySearchBean.apply {
                            a("gpsIndex", Int::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("bleMac", String::class.java)
                            m(Double::class.javaPrimitiveType, "historySearchLatLng")
                            a("historySearchName", String::class.java)
                            a("historySearchNameDetailName", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(
                            StringBuilder("GpsAutomaticPlanningHistorySearchBean 添加属性失败  ").append(oldVer).append(" "),
                            newVer
                        )
                    }
                }

                if (!schema.b("GpsAutomaticPlanningRecordBean")) {
                    try {
                        val recordBean = schema.c("GpsAutomaticPlanningRecordBean")
                        recordBean.apply {
                            a("gpsIndex", Int::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("bleMac", String::class.java)
                            a("collectionRecordName", String::class.java)
                            a("collectionRecordDetailName", String::class.java)
                            m(Double::class.javaPrimitiveType, "collectionRecordLatLng")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(
                            StringBuilder("GpsAutomaticPlanningRecordBean 添加属性失败  ").append(oldVer).append(" "),
                            newVer
                        )
                    }
                }

                if (!schema.b("GpsAutomaticPlanningHistorySearchFamilyBean")) {
                    try {
                        val familyBean = schema.c("GpsAutomaticPlanningHistorySearchFamilyBean")
                        familyBean.apply {
                            a("gpsIndex", Int::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("bleMac", String::class.java)
                            m(Double::class.javaPrimitiveType, "historySearchFamilyLatLng")
                            a("historySearchFamilyName", String::class.java)
                            a("historySearchFamilyDetailName", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(
                            StringBuilder("GpsAutomaticPlanningHistorySearchFamilyBean 添加属性失败  ").append(oldVer)
                                .append(" "),
                            newVer
                        )
                    }
                }

                if (!schema.b("GpsAutomaticPlanningHistorySearchCompanyBean")) {
                    try {
                        val companyBean = schema.c("GpsAutomaticPlanningHistorySearchCompanyBean")
                        companyBean.apply {
                            a("gpsIndex", Int::class.javaPrimitiveType!!)
                            a("date", Date::class.java)
                            a("bleMac", String::class.java)
                            m(Double::class.javaPrimitiveType, "historySearchCompanyLatLng")
                            a("historySearchCompanyName", String::class.java)
                            a("historySearchCompanyDetailName", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(
                            StringBuilder("GpsAutomaticPlanningHistorySearchCompanyBean 添加属性失败  ").append(oldVer)
                                .append(" "),
                            newVer
                        )
                    }
                }

                version++
            }

            // Step 31 adds iconDirection and hideText to ZdDialElementModel; each field is checked
            // with g on its own, so one that already exists does not block the other.
            if (version <= 31L) {
                if (schema.b("ZdDialElementModel")) {
                    try {
                        val dialElementModel = schema.d("ZdDialElementModel") as w0_2
                        if (!dialElementModel.g("iconDirection")) {
                            dialElementModel.a("iconDirection", Int::class.javaPrimitiveType!!)
                        }
                        if (!dialElementModel.g("hideText")) {
                            dialElementModel.a("hideText", Boolean::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("ZdDialModel 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                version++
            }

            // One block covers versions 32 to 39, since no step lies between 31 and 39. A database
            // at 35 enters here and, like any lower one, goes on to the last block.
            if (version <= 39L) {
                if (!schema.b("FixWatchfaceRequestRecord")) {
                    try {
                        val fixWatchfaceRequestRecordBean = schema.c("FixWatchfaceRequestRecord")
                        fixWatchfaceRequestRecordBean.apply {
                            a("mac", String::class.java)
                            a("jsonStr", String::class.java)
                            a("time", Long::class.javaPrimitiveType!!)
                            a("digest", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("FixWatchfaceRequestRecord 添加失败  ").append(oldVer).append(" "), newVer)
                    }
                }
                version++
            }

            // The last block covers 40 and 41 and every lower version that reaches it. It does not
            // move the counter, and it ends by calling addMigratedFields; a version of 42 or more
            // skips it and gets no changes at all.
            if (version <= 41L) {
                if (!schema.b("BannerImageBean")) {
                    try {
                        val bannerImageBean = schema.c("BannerImageBean")
                        bannerImageBean.apply {
                            a("id", Int::class.javaPrimitiveType!!)
                            a("isShow", Boolean::class.javaPrimitiveType!!)
                            a("imageUrl", String::class.java)
                            a("imagePushUrl", String::class.java)
                            a("imageX", Int::class.javaPrimitiveType!!)
                            a("imageY", Int::class.javaPrimitiveType!!)
                            a("imageW", Int::class.javaPrimitiveType!!)
                            a("imageH", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("BannerImageBean 添加失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("BannerTextBean")) {
                    try {
                        val bannerTextBean = schema.c("BannerTextBean")
                        bannerTextBean.apply {
                            a("id", Int::class.javaPrimitiveType!!)
                            a("isShow", Boolean::class.javaPrimitiveType!!)
                            a("bannerTextTitle", String::class.java)
                            a("bannerTextBody", String::class.java)
                            a("button1Text", String::class.java)
                            a("button1TextColor", String::class.java)
                            a("button1Url", String::class.java)
                            a("button2Text", String::class.java)
                            a("button2TextColor", String::class.java)
                            a("button2Url", String::class.java)
                            a("iconImage", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("BannerTextBean 添加失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                // ListBannerBean is built only when d gives both BannerImageBean and
                // BannerTextBean, because its n calls take those two schemas. BannerBean in turn
                // needs ListBannerBean, so these three parts must stay in this order.
                if (!schema.b("ListBannerBean")) {
                    try {
                        val bannerImageBeanSchema = schema.d("BannerImageBean")
                        if (bannerImageBeanSchema != null) {
                            val bannerTextBeanSchema = schema.d("BannerTextBean")
                            if (bannerTextBeanSchema != null) {
                                val listBannerBean = schema.c("ListBannerBean")
                                listBannerBean.apply {
                                    a("bannerId", String::class.java)
                                    a("bannerExpiration", Long::class.javaPrimitiveType!!)
                                    a("bannerPageName", String::class.java)
                                    a("bannerOrder", Int::class.javaPrimitiveType!!)
                                    m(String::class.java, "bannerBackColor")
                                    a("bannerBackColorDirection", String::class.java)
                                    a("bannerBackWidth", Int::class.javaPrimitiveType!!)
                                    a("bannerBackHeight", Int::class.javaPrimitiveType!!)
                                    a("bannerPushUrl", String::class.java)
                                    n("bannerImage", bannerImageBeanSchema)
                                    n("bannerText", bannerTextBeanSchema)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("ListBannerBean 添加失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                if (!schema.b("BannerBean")) {
                    try {
                        val bannerListBeanSchema = schema.d("ListBannerBean")
                        if (bannerListBeanSchema != null) {
                            val bannerBean = schema.c("BannerBean")
                            bannerBean.apply {
                                a("digest", String::class.java)
                                a("syncInterval", Int::class.javaPrimitiveType!!)
                                n("bannerList", bannerListBeanSchema)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("BannerBean 添加失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                // Adds three int fields to an existing SportBean, each guarded by its own g check.
                // addMigratedFields repeats the first two checks and adds more fields after them.
                if (schema.b("SportBean")) {
                    try {
                        val sportBeanSchema = schema.d("SportBean") as w0_2
                        if (!sportBeanSchema.g("goUpAltitude")) {
                            sportBeanSchema.a("goUpAltitude", Int::class.javaPrimitiveType!!)
                        }
                        if (!sportBeanSchema.g("dropAltitude")) {
                            sportBeanSchema.a("dropAltitude", Int::class.javaPrimitiveType!!)
                        }
                        if (!sportBeanSchema.g("durationPause")) {
                            sportBeanSchema.a("durationPause", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("SportBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                // SportAltitudeBean stores an index, a long time and int altitude and air pressure
                // values, and has no key field.
                if (!schema.b("SportAltitudeBean")) {
                    try {
                        val altitudeBean = schema.c("SportAltitudeBean")
                        altitudeBean.apply {
                            a("index", Int::class.javaPrimitiveType!!)
                            a("time", Long::class.javaPrimitiveType!!)
                            a("altitudeValue", Int::class.javaPrimitiveType!!)
                            a("airPressure", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        n_2.A(StringBuilder("SportAltitudeBean 添加属性失败  ").append(oldVer).append(" "), newVer)
                    }
                }

                // Runs last so that it sees every class the blocks above may have created, such as
                // BloodGlucoseBean, WeightBean and FirmwareUpdateInfo.
                addMigratedFields(schema)
            }
        }

        // Adds an int migrated field to each listed class for which b is true and g is false, and
        // adds further fields to SportBean and GpsBean. Everything is in one outer try, so the
        // first exception ends the whole pass and is only logged. SportBean has its own inner try:
        // its failures log a fixed message and the pass goes on to DeviceInfo.
        @JvmStatic
        fun addMigratedFields(schema: z0_2) {
            try {
                if (schema.b("SleepBean")) {
                    // as w0_2 throws when d gives null. The outer try then catches it, and every
                    // class after this one in the list is skipped.
                    val objectSchema = schema.d("SleepBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("StepBean")) {
                    val objectSchema = schema.d("StepBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("HeartRateBean")) {
                    val objectSchema = schema.d("HeartRateBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("BloodGlucoseBean")) {
                    val objectSchema = schema.d("BloodGlucoseBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("BOBean")) {
                    val objectSchema = schema.d("BOBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("WeightBean")) {
                    val objectSchema = schema.d("WeightBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("TempBean")) {
                    val objectSchema = schema.d("TempBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                // Repeats the goUpAltitude and dropAltitude checks of the <=41 block under the
                // same kind of g guard, then goes on through a further set of int fields, each
                // checked on its own.
                if (schema.b("SportBean")) {
                    try {
                        val objectSchema = schema.d("SportBean") as w0_2
                        if (!objectSchema.g("migrated")) {
                            objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("goUpAltitude")) {
                            objectSchema.a("goUpAltitude", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("dropAltitude")) {
                            objectSchema.a("dropAltitude", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("effectiveExerciseTime")) {
                            objectSchema.a("effectiveExerciseTime", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("oneLap")) {
                            objectSchema.a("oneLap", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("distanceOneLap")) {
                            objectSchema.a("distanceOneLap", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("sportsExperience")) {
                            objectSchema.a("sportsExperience", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("averageLapTime")) {
                            objectSchema.a("averageLapTime", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("averageStepLength")) {
                            objectSchema.a("averageStepLength", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("averageVerticalSpeed")) {
                            objectSchema.a("averageVerticalSpeed", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("averageSpeed")) {
                            objectSchema.a("averageSpeed", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("bestSpeed")) {
                            objectSchema.a("bestSpeed", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("bestPace")) {
                            objectSchema.a("bestPace", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("limit")) {
                            objectSchema.a("limit", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("anaerobic")) {
                            objectSchema.a("anaerobic", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("aerobic")) {
                            objectSchema.a("aerobic", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("fatBurning")) {
                            objectSchema.a("fatBurning", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("warmUp")) {
                            objectSchema.a("warmUp", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("aerobicValue")) {
                            objectSchema.a("aerobicValue", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("anaerobicValue")) {
                            objectSchema.a("anaerobicValue", Int::class.javaPrimitiveType!!)
                        }
                        if (!objectSchema.g("heartRateRecoveryRate")) {
                            objectSchema.a("heartRateRecoveryRate", Int::class.javaPrimitiveType!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppHelper.logDebug("SportBean 添加属性失败")
                    }
                }
                if (schema.b("DeviceInfo")) {
                    val objectSchema = schema.d("DeviceInfo") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("PressureBean")) {
                    val objectSchema = schema.d("PressureBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("BPBean")) {
                    val objectSchema = schema.d("BPBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("FirmwareUpdateInfo")) {
                    val objectSchema = schema.d("FirmwareUpdateInfo") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("DataColorBean")) {
                    val objectSchema = schema.d("DataColorBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                // Besides SportBean, GpsBean is the only class here that gets a field other than
                // migrated: timeDifference.
                if (schema.b("GpsBean")) {
                    val objectSchema = schema.d("GpsBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                    if (!objectSchema.g("timeDifference")) {
                        objectSchema.a("timeDifference", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("WorldClockBean")) {
                    val objectSchema = schema.d("WorldClockBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("NotificationBean")) {
                    val objectSchema = schema.d("NotificationBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("NewWeatherDataBean")) {
                    val objectSchema = schema.d("NewWeatherDataBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("RemindBean")) {
                    val objectSchema = schema.d("RemindBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("ECGBean")) {
                    val objectSchema = schema.d("ECGBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("FreshPressureBean")) {
                    val objectSchema = schema.d("FreshPressureBean") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("FixWatchfaceRequestRecord")) {
                    val objectSchema = schema.d("FixWatchfaceRequestRecord") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
                if (schema.b("UserInfo")) {
                    val objectSchema = schema.d("UserInfo") as w0_2
                    if (!objectSchema.g("migrated")) {
                        objectSchema.a("migrated", Int::class.javaPrimitiveType!!)
                    }
                }
            } catch (e: Exception) {
                // The exception goes to AppHelper.logDebug and is not rethrown, so
                // addMigratedFields and migrateRealm both return normally.
                AppHelper.logDebug(e)
            }
        }
    }

    /**
     * As an RxJava Consumer it expects a Throwable, as an error handler receives; the cast throws
     * ClassCastException for any other value. It then passes a fixed tag to js.b.a.e and calls
     * js.a_2.j without passing the error on.
     */
    override fun accept(value: Any) {
        value as Throwable
        js.b.a.e("Fc#OtaManager===")
        js.a_2.j()
    }

    /**
     * Carries out a last-location request against a Play services location client. source must be
     * a p6.h_2 and client a location m_2, or the casts throw. Two paths hand the result to a
     * callback that wraps completionSource; the third reads it at once.
     */
    override fun accept(client: Any?, source: Any?) {
        val completionSource = source as p6.h_2
        val locationClient = client as com.google.android.gms.internal.location.m_2
        // Long.MAX_VALUE, 0, false and null are passed unchanged to the request builder, and the
        // same request is written by both remote paths below.
        val request = LastLocationRequest(Long.MAX_VALUE, 0, false, null)
        // The order of checks matters: y is asked about o_2.c_3 first and about o_2.b_3 second,
        // and the synchronous path runs only when both answers are false.
        if (locationClient.y(io.reactivex.internal.util.o_2.c_3)) {
            val service: z5.a_2 = locationClient.n() as com.google.android.gms.internal.location.x_2
            val callback = com.google.android.gms.internal.location.k_2(completionSource)
            // The registration wraps the callback with the fixed arguments 4 and three nulls.
            // Request and registration go into one parcel, which is then handed to service.Q with
            // 90.
            val registration = zzee(4, null, callback, null, null)
            val parcel = service.M()
            com.google.android.gms.internal.location.d.b(parcel, request)
            com.google.android.gms.internal.location.d.b(parcel, registration)
            service.Q(parcel, 90)
        } else if (locationClient.y(io.reactivex.internal.util.o_2.b_3)) {
            val service: z5.a_2 = locationClient.n() as com.google.android.gms.internal.location.x_2
            val callback = com.google.android.gms.internal.location.k_2(completionSource)
            val parcel = service.M()
            com.google.android.gms.internal.location.d.b(parcel, request)
            // This path writes the callback into the parcel directly as a strong binder after the
            // request, then hands the parcel to service.Q with 82.
            parcel.writeStrongBinder(callback)
            service.Q(parcel, 82)
        } else {
            val service: z5.a_2 = locationClient.n() as com.google.android.gms.internal.location.x_2
            // No callback is used here. O returns a reply parcel, a Location that may be null is
            // read from it with Location.CREATOR, the parcel is recycled, and completionSource.b
            // receives the location, including null.
            val parcel = service.O(service.M(), 7)
            val location = com.google.android.gms.internal.location.d.a(parcel, Location.CREATOR) as Location?
            parcel.recycle()
            completionSource.b(location)
        }
    }

    override fun A(projection: j1_2) = projection.a()

    /**
     * True only for a yq.g_2 for which c.X returns true. Any other kind of type gives false
     * without c.X being called.
     */
    fun isNullableSimpleType(type: yq.f_2): Boolean {
        return type is yq.g_2 && com.bumptech.glide.c.X(type)
    }

    /**
     * One of the few delegates that hands this instance to c together with the type; f0, k, l0 and
     * q0 do the same.
     */
    override fun B(type: yq.f_2) = com.bumptech.glide.c.z0(this, type)

    override fun C(type: yq.c) = com.bumptech.glide.c.w0(type)

    /**
     * Returns the input unchanged unless c.j gives a value and c.y0 with true gives a non-null
     * result; in that case that result is returned instead.
     */
    fun makeNullableIfSimple(type: yq.f_2): yq.f_2 {
        var result = type
        val simpleType = com.bumptech.glide.c.j(type)
        if (simpleType != null) {
            val nullableType = com.bumptech.glide.c.y0(simpleType, true)
            if (nullableType != null) {
                result = nullableType
            }
        }
        return result
    }

    override fun D(level: Int) {}

    override fun E(first: yq.g_2, second: yq.g_2) = com.bumptech.glide.c.L(first, second)

    override fun F(type: yq.f_2) = com.bumptech.glide.c.k(type)

    /**
     * Branches on the runtime kind of the argument list. A yq.g_2 goes to c.w; a yq.a_2 is indexed
     * directly and its element cast to j1_2; anything else throws IllegalStateException naming the
     * value and its class.
     */
    override fun G(arguments: yq.h_2, index: Int): j1_2 {
        return when (arguments) {
            is yq.g_2 -> com.bumptech.glide.c.w(arguments, index)
            is yq.a_2 -> arguments.get(index) as j1_2
            else -> throw IllegalStateException(
                "unknown type argument list type: " + arguments + ", " + arguments::class
            )
        }
    }

    override fun H(type: yq.f_2, index: Int) = com.bumptech.glide.c.w(type, index)

    override fun I(type: yq.g_2) {
        com.bumptech.glide.c.e0(type)
    }

    override fun J() {}

    override fun K(type: yq.g_2): Boolean {
        return com.bumptech.glide.c.P(com.bumptech.glide.c.v0(type))
    }

    /**
     * Tries c.i first and then c.x0 on its result. If either gives null it falls back to c.j, and
     * the !! throws NullPointerException when that is null too. P below has the same shape with
     * c.h0 in place of c.x0.
     */
    override fun L(type: yq.f_2): kotlin.reflect.jvm.internal.impl.types.h0_2 {
        val flexibleType = com.bumptech.glide.c.i(type)
        if (flexibleType != null) {
            val bound = com.bumptech.glide.c.x0(flexibleType)
            if (bound != null) {
                return bound
            }
        }
        return com.bumptech.glide.c.j(type)!!
    }

    override fun M(type: yq.c) = com.bumptech.glide.c.m(type)

    override fun N(type: yq.f_2): Boolean {
        // True only when the type is an instance of typeEnhancement.j_2; no delegate is called.
        return type is kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.j_2
    }

    override fun O(type: yq.c) = com.bumptech.glide.c.i0(type)

    override fun P(type: yq.f_2): kotlin.reflect.jvm.internal.impl.types.h0_2 {
        val flexibleType = com.bumptech.glide.c.i(type)
        if (flexibleType != null) {
            val bound = com.bumptech.glide.c.h0(flexibleType)
            if (bound != null) {
                return bound
            }
        }
        return com.bumptech.glide.c.j(type)!!
    }

    /**
     * The argument must be a descriptors.g_2 or the cast throws ClassCastException. The collection
     * from c().c() is turned into a sequence and passed with f1_2.d to n_2.i0, and that result
     * goes to m_2 with 2.
     */
    override fun Q(current: Any?): Iterable<*> {
        val descriptor: kotlin.reflect.jvm.internal.impl.descriptors.j_2 =
            current as kotlin.reflect.jvm.internal.impl.descriptors.g_2
        val supertypes: Collection<*> = descriptor.c().c()
        val descriptors = kotlin.sequences.n_2.i0((supertypes as Iterable<*>).asSequence(), f1_2.d)
        return kotlin.collections.m_2(descriptors, 2)
    }

    override fun R(type: yq.g_2) {
        com.bumptech.glide.c.d0(type)
    }

    override fun S(type: yq.g_2) = com.bumptech.glide.c.h(type)

    override fun T(type: yq.e_2) = com.bumptech.glide.c.x0(type)

    /**
     * Combines two checks: c.Y on the result of g(type), which itself goes through P when c.j is
     * null, and the negation of c.Z on the original type.
     */
    override fun U(type: yq.f_2): Boolean {
        return com.bumptech.glide.c.Y(g(type)) && !com.bumptech.glide.c.Z(type)
    }

    override fun V(type: yq.g_2) = com.bumptech.glide.c.v0(type)

    override fun W(type: yq.g_2) = com.bumptech.glide.c.l(type)

    override fun X(type: yq.g_2) = com.bumptech.glide.c.f(type)

    override fun Y(constructor: yq.i_2) = com.bumptech.glide.c.O(constructor)

    override fun Z(type: yq.f_2) = com.bumptech.glide.c.c0(type)

    /**
     * Realm's schema migration of the old database (see migrateRealm).
     */
    override fun migrate(realm: io.realm.DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Realm calls migrate while opening a database whose stored schema version is lower than
        // the configured one. The DynamicRealm is passed on as the io.realm.h_2 argument of
        // migrateRealm.
        migrateRealm(realm, oldVersion, newVersion)
    }

    /**
     * The value from p8_2.b.get() is only cast to r8_2 and then dropped, so a value of another
     * type throws ClassCastException. The result is r8_2.b.a() cast to Boolean.
     */
    override fun a(): Any {
        p8_2.b.get() as r8_2
        return r8_2.b.a() as Boolean
    }

    /**
     * Builds the component from the given container through the static getComponents lambda of
     * AnalyticsConnectorRegistrar.
     */
    override fun a0(container: l4.l_2) = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    /**
     * recycle frees the pixel memory at once, so the bitmap must not be drawn or read after this
     * call.
     */
    override fun b(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun b0(type: yq.f_2) = com.bumptech.glide.c.i(type)

    /**
     * Always allocates a new bitmap and never reuses one. Bitmap.createBitmap throws
     * IllegalArgumentException when width or height is zero or negative; h below does exactly the
     * same.
     */
    override fun c(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun c0(type: yq.g_2) = com.bumptech.glide.c.X(type)

    /**
     * Checks the bounds before delegating. When c.e reports 2 arguments, index 0 or 1 goes to c.w,
     * while 2 or -1 returns null without reaching c.w.
     */
    override fun d(type: yq.g_2, index: Int): j1_2? {
        if (index >= 0 && index < com.bumptech.glide.c.e(type)) {
            return com.bumptech.glide.c.w(type, index)
        }
        return null
    }

    override fun d0(type: yq.g_2) = com.bumptech.glide.c.S(type)

    override fun e(parameter: yq.j_2, constructor: yq.i_2) = com.bumptech.glide.c.K(parameter, constructor)

    override fun e0(type: yq.e_2) = com.bumptech.glide.c.h0(type)

    override fun f(constructor: yq.i_2, index: Int) = com.bumptech.glide.c.A(constructor, index)

    override fun f0(type: yq.g_2) = com.bumptech.glide.c.q0(this, type)

    /**
     * Uses the c.j result when there is one, otherwise P(type). When c.j is null the outcome
     * therefore depends on P's c.i and c.h0 path, and P throws if that fails too.
     */
    override fun g(type: yq.f_2): kotlin.reflect.jvm.internal.impl.types.c1_2 {
        val simpleType = com.bumptech.glide.c.j(type)
        return com.bumptech.glide.c.v0(simpleType ?: P(type))
    }

    override fun g0(constructor: yq.i_2) = com.bumptech.glide.c.W(constructor)

    override fun h(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Uses the same three-way branch as G. Example: a yq.a_2 holding three entries gives 3 without
     * calling c.e.
     */
    override fun h0(arguments: yq.h_2): Int {
        return when (arguments) {
            is yq.g_2 -> com.bumptech.glide.c.e(arguments)
            is yq.a_2 -> arguments.size
            else -> throw IllegalStateException(
                "unknown type argument list type: " + arguments + ", " + arguments::class
            )
        }
    }

    override fun i(type: yq.f_2) = com.bumptech.glide.c.x(type)

    override fun i0(type: yq.g_2, constructor: yq.i_2) {}

    // Percent-encodes every byte outside printable ASCII (and '%' itself)
    override fun j(value: Serializable): ByteArray {
        // value must be a String, or the cast throws ClassCastException. It is encoded with the
        // charset held in f_2.b before any byte is examined.
        var bytes = (value as String).toByteArray(com.google.common.base.f_2.b)
        var i = 0
        // Fast path: the scan stops at the first byte that needs escaping. When no byte does, the
        // encoded array is returned as it is, and no second buffer is made.
        while (i < bytes.size) {
            val current = bytes[i]
            // Bytes are signed, so every byte of 128 or above is negative and fails the >= 32
            // test. 126 fails the < 126 test, so a tilde is escaped as %7E, and 37 is escaped as
            // %25.
            if (current >= 32 && current < 126 && current != 37.toByte()) {
                i++
                continue
            }
            // The buffer is sized for the worst case: three bytes for each remaining byte, plus
            // the i bytes already known to be plain. Example: for 50% the scan stops at i = 2, the
            // buffer holds (3 - 2) * 3 + 2 = 5 bytes, 5 and 0 are copied, and % becomes %25,
            // giving 50%25.
            val buffer = ByteArray((bytes.size - i) * 3 + i)
            if (i != 0) {
                System.arraycopy(bytes, 0, buffer, 0, i)
            }
            var j = i
            while (i < bytes.size) {
                val value = bytes[i]
                if (value >= 32 && value < 126 && value != 37.toByte()) {
                    buffer[j] = value
                    j++
                } else {
                    buffer[j] = 37
                    // The high and low nibbles index HEX_DIGITS. For a negative byte such as -61
                    // the and 0xF mask drops the sign bits, so the shifted part gives 12 and the
                    // low part 3, written as %C3.
                    buffer[j + 1] = HEX_DIGITS[(value.toInt() shr 4) and 0xF]
                    buffer[j + 2] = HEX_DIGITS[value.toInt() and 0xF]
                    j += 3
                }
                i++
            }
            // Cuts the buffer down to the j bytes written. The outer loop is left at once, because
            // the inner loop has already handled every remaining byte.
            bytes = Arrays.copyOf(buffer, j)
            break
        }
        return bytes
    }

    override fun j0(type: v1_2): Boolean {
        // True when c.X gives different answers for the P and L results of the same type.
        return com.bumptech.glide.c.X(P(type)) != com.bumptech.glide.c.X(L(type))
    }

    override fun k(type: yq.g_2) = com.bumptech.glide.c.t0(this, type)

    override fun k0(constructor: yq.i_2) = com.bumptech.glide.c.Q(constructor)

    override fun l(projection: j1_2): v1_2 = projection.type.x0()

    override fun l0(lowerBound: yq.g_2, upperBound: yq.g_2) = com.bumptech.glide.c.o(this, lowerBound, upperBound)

    override fun m(type: yq.g_2, nullable: Boolean) = com.bumptech.glide.c.y0(type, nullable)

    override fun m0(constructor: yq.i_2) = com.bumptech.glide.c.R(constructor)

    override fun n(type: yq.f_2) = com.bumptech.glide.c.j(type)

    override fun n0(type: yq.f_2) = com.bumptech.glide.c.j0(type)

    override fun o(constructor: yq.i_2) = com.bumptech.glide.c.P(constructor)

    override fun o0(constructor: yq.i_2) = com.bumptech.glide.c.B(constructor)

    /**
     * Posts nothing, so after a cancel this listener sends no DIAL_SEND_END message.
     */
    override fun onCancelled(controller: ClockDialPushController) {}

    /**
     * Ends a failed push by posting DIAL_SEND_END with false on the default EventBus, the same key
     * onSuccess posts with true, and then logs the error.
     */
    override fun onError(controller: ClockDialPushController, e: Throwable) {
        AppHelper.logDebug("--- fundomanager  DIAL_SEND_END  false")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
        AppHelper.logError("推送失败  $e")
    }

    override fun onFail() {}

    /**
     * Both find-phone callbacks get a helper from v0_2.l with the application context; they call b
     * on start and c on completion. When l returns null they do nothing.
     */
    override fun onFindPhone() {
        AppHelper.logDebug("输出onFindPhoneComplete开始查找手机")
        val findPhoneHelper = v0_2.l(AppGlobals.getAppContext())
        findPhoneHelper?.b()
    }

    override fun onFindPhoneComplete() {
        AppHelper.logDebug("输出onFindPhoneComplete查找手机结束")
        val findPhoneHelper = v0_2.l(AppGlobals.getAppContext())
        findPhoneHelper?.c()
    }

    /**
     * Subscribers get DIAL_SEND_START here, DIAL_SEND_PROGRESS from onProgress, and DIAL_SEND_END
     * from onSuccess or onError.
     */
    override fun onPreparing(controller: ClockDialPushController) {
        AppHelper.logDebug("fundo onPreparing")
        StringUtils.postEvent("DIAL_SEND_START", org.greenrobot.eventbus.EventBus.getDefault())
    }

    /**
     * The progress value is posted unchanged as the payload of each DIAL_SEND_PROGRESS message.
     */
    override fun onProgress(controller: ClockDialPushController, progress: Int) {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_PROGRESS", progress))
    }

    /**
     * Sends one real-time reading out to storage: a step record stamped with the current time,
     * then heart rate, blood oxygen and pressure, in that order.
     */
    override fun onResult(realTimeBean: RealTimeBean) {
        AppHelper.logDebug("ZHManager 实时数据：$realTimeBean")
        // distance is converted to an int and divided by 1000 as a float, so 2500 becomes 2.5f and
        // 2599 becomes 2.599f. Steps go in as an int and calories as a float.
        AlarmStorage.saveStepRecord(
            Date(),
            realTimeBean.steps.toInt(),
            realTimeBean.distance.toInt() / 1e3.toFloat(),
            realTimeBean.calories.toFloat()
        )
        AlarmStorage.saveCurrentHeartRate(realTimeBean.heartRate.toInt())
        AlarmStorage.saveTypedValue(realTimeBean.bloodOxygen.toInt())
        // Pressure is not stored directly. It is wrapped in an InsertPressureBlock with the value
        // records.b.h returns as mac, and passed to o on com.bumptech.glide.d.s cast to b2_2; the
        // cast throws if s holds another type.
        val pressure = realTimeBean.pressure.toInt()
        val mac = androidx.health.connect.client.records.b.h()
        (com.bumptech.glide.d.s as b2_2).o(InsertPressureBlock(pressure, mac))
    }

    override fun onSuccess(controller: ClockDialPushController) {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_END", true))
    }

    /**
     * Only passes a fixed label and the new unit to records.b.t; this listener changes no setting
     * itself.
     */
    override fun onTempUnitChange(unit: Int) {
        androidx.health.connect.client.records.b.t("天气单位切换 ", unit)
    }

    /**
     * Weather refresh requests from the device go to UserDataRepository.updateWeather, after
     * AppHelper.getDeviceManager has been called.
     */
    override fun onUpdateWeather() {
        AppHelper.getDeviceManager()
        UserDataRepository.updateWeather()
    }

    override fun onValidating(controller: ClockDialPushController) {
        AppHelper.logDebug("onValidating onPreparing")
    }

    override fun p(type: yq.c) = com.bumptech.glide.c.b0(type)

    /**
     * Returns false when d0 with bq.d.a gives true for the function's annotations, and true
     * otherwise.
     */
    override fun p0(
        classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.u_2,
        functionDescriptor: k0_2
    ): Boolean {
        return !functionDescriptor.annotations.d0(bq.d.a)
    }

    override fun q(first: yq.i_2, second: yq.i_2) = com.bumptech.glide.c.d(first, second)

    override fun q0(type: yq.g_2) = com.bumptech.glide.c.g(this, type)

    /**
     * True when c.j gives a type and c.h gives a non-null value for it. A null from either step
     * gives false.
     */
    override fun r(type: yq.f_2): Boolean {
        val simpleType = com.bumptech.glide.c.j(type)
        return (if (simpleType != null) com.bumptech.glide.c.h(simpleType) else null) != null
    }

    override fun r0(constructor: yq.i_2) = com.bumptech.glide.c.Y(constructor)

    override fun s(projection: j1_2): yq.l_2 {
        return io.reactivex.internal.util.o_2.u(projection.b())
    }

    override fun s0(type: yq.d) = com.bumptech.glide.c.n0(type)

    /**
     * Replaces the type with c.n0 of its c.h result when both are non-null; otherwise the input
     * comes back unchanged.
     */
    override fun t(type: yq.g_2): yq.g_2 {
        var result = type
        val definitelyNotNull = com.bumptech.glide.c.h(type)
        if (definitelyNotNull != null) {
            val original = com.bumptech.glide.c.n0(definitelyNotNull)
            if (original != null) {
                result = original
            }
        }
        return result
    }

    override fun t0(parameter: yq.j_2) = com.bumptech.glide.c.I(parameter)

    /**
     * As an RxJava Predicate it passes only values equal to il.e_2.CONNECTED. It throws
     * ClassCastException for a value of any other class instead of returning false.
     */
    override fun test(value: Any): Boolean {
        return (value as il.e_2) == il.e_2.CONNECTED
    }

    override fun u(types: java.util.ArrayList<*>) = com.bumptech.glide.c.M(types)

    override fun u0(constructor: yq.i_2) = com.bumptech.glide.c.o0(constructor)

    /**
     * True only for instances of inference.a_2; any other yq.c gives false without a delegate
     * call.
     */
    override fun v(type: yq.c): Boolean {
        return type is kotlin.reflect.jvm.internal.impl.resolve.calls.inference.a_2
    }

    override fun v0(type: kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b) = com.bumptech.glide.c.r0(type)

    override fun w(type: yq.g_2): Boolean {
        return com.bumptech.glide.c.V(com.bumptech.glide.c.v0(type))
    }

    override fun w0(constructor: yq.i_2) = com.bumptech.glide.c.u0(constructor)

    override fun x(type: yq.f_2) = com.bumptech.glide.c.e(type)

    /**
     * Same shape as r, but the second step is c.g called with this instance, so it is true only
     * when both c.j and c.g give non-null values.
     */
    override fun x0(type: yq.g_2): Boolean {
        val simpleType = com.bumptech.glide.c.j(type)
        return (if (simpleType != null) com.bumptech.glide.c.g(this, simpleType) else null) != null
    }

    override fun y(constructor: yq.i_2) = com.bumptech.glide.c.V(constructor)

    /**
     * Calls c.i and throws the result away, while b0 returns the same call's result.
     */
    override fun z(type: yq.f_2) {
        com.bumptech.glide.c.i(type)
    }
}
