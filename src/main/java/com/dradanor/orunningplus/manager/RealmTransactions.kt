/*
 * Gathers many small blocks into one function class: each RealmTransactions instance carries only
 * an index, and every method switches on that index to pick its behaviour. The companion holds one
 * preset instance per index from 0 to 29 and alias fields that reference those same instances, and
 * it is itself a block that runs index 2. Callers go through the generic invoke, which casts its
 * argument to the type the chosen branch needs. For realm branches it then hands off to
 * queryUserInfo, createColorTheme or the RealmWriteScope overload of invoke. Those helpers switch
 * on index again, so a helper called on an instance outside its intended range falls into its else
 * branch.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.utils.PreferenceStore
import app.melritec.ops.AppUtils as DateFormatter
import org.greenrobot.eventbus.EventBus as EventDispatcher
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.k3_2
import io.reactivex.internal.util.o_2
import io.ktor.client.e
import io.ktor.client.f
import ip.FieldPair
import logging.Logger
import org.greenrobot.eventbus.EventBus
import so.RealmWriteScope
import vm.RequestPhases
import java.util.Date

/**
 * Shared function object whose behaviour is selected by [index]: realm write blocks,
 * theme presets, the app update callback and a few HTTP client blocks.
 */
class RealmTransactions(@JvmField val index: Int) : (Any?) -> Any? {

    /**
     * As a (MutableRealm) -> ZdDialInfoModel, the companion can be passed directly where such a
     * block is expected, and DIAL_INFO_KEY holds it under that type. The presets and aliases are
     * fields on it, created once when the class is initialised.
     */
    companion object : (MutableRealm) -> ZdDialInfoModel {
        @JvmField val FIND_USER_INFO = RealmTransactions(0)
        @JvmField val OPEN_WORLD_CLOCKS = RealmTransactions(1)
        @JvmField val CREATE_DIAL_INFO = RealmTransactions(2)
        @JvmField val DELETE_DISABLED_REMINDS = RealmTransactions(3)
        @JvmField val CLEAR_DISABLED_REMINDS = RealmTransactions(4)
        @JvmField val DELETE_DEVICE_INFO = RealmTransactions(5)
        @JvmField val GET_OR_CREATE_DEVICE_INFO = RealmTransactions(6)
        @JvmField val GET_OR_CREATE_USER_INFO = RealmTransactions(7)
        @JvmField val GET_OR_CREATE_MENSTRUATION = RealmTransactions(8)
        @JvmField val SYNC_USER_INFO = RealmTransactions(9)
        @JvmField val ON_APP_UPDATE_INFO = RealmTransactions(10)
        @JvmField val PINK_THEME = RealmTransactions(11)
        @JvmField val BABY_BLUE_THEME = RealmTransactions(12)
        @JvmField val NAVY_THEME = RealmTransactions(13)
        @JvmField val ORANGE_THEME = RealmTransactions(14)
        @JvmField val BLACK_THEME = RealmTransactions(15)
        @JvmField val GRAY_THEME = RealmTransactions(16)
        @JvmField val NUDE_THEME = RealmTransactions(17)
        @JvmField val BLUSH_THEME = RealmTransactions(18)
        @JvmField val YELLOW_BLUE_THEME = RealmTransactions(19)
        @JvmField val WHITE_BLACK_THEME = RealmTransactions(20)
        @JvmField val WHITE_THEME = RealmTransactions(21)
        @JvmField val INSTALL_TRANSFORMERS = RealmTransactions(22)
        @JvmField val ENGINE_CONFIG = RealmTransactions(23)
        /**
         * Indexes 23, 24, 25 and 28 return Unit without reading their argument, so they act as
         * empty blocks.
         */
        @JvmField val EMPTY_BLOCK = RealmTransactions(24)
        @JvmField val OKHTTP_CONFIG = RealmTransactions(25)
        @JvmField val ACCEPT_ALL = RealmTransactions(26)
        @JvmField val CONTENT_TYPE_NAME = RealmTransactions(27)
        @JvmField val HTTP_BUILDER_CONFIG = RealmTransactions(28)
        @JvmField val PAIR_TO_STRING = RealmTransactions(29)

        /** Passed as a block itself, the companion creates and stores a dial info record. */
        override fun invoke(realm: MutableRealm): ZdDialInfoModel = CREATE_DIAL_INFO.invoke(realm as Any?) as ZdDialInfoModel

        // The same blocks under the names their callers use.
        @JvmField val INSTANCE = FIND_USER_INFO
        /**
         * queryFirstUserInfo is the index 0 block, which only reads; GET_OR_CREATE_USER_INFO,
         * index 7, is the one that creates a missing record.
         */
        @JvmField val queryFirstUserInfo = FIND_USER_INFO
        @JvmField val queryOpenWorldClocks = OPEN_WORLD_CLOCKS
        /**
         * Here this is the companion, so invoking DIAL_INFO_KEY runs the override above and so
         * branch 2.
         */
        @JvmField val DIAL_INFO_KEY: (MutableRealm) -> ZdDialInfoModel = this
        /**
         * saveUserInfo is index 9, which passes an existing UserInfoModel on and never creates
         * one.
         */
        @JvmField val saveUserInfo = SYNC_USER_INFO
        @JvmField val DEFAULT_WHITE = WHITE_THEME
        @JvmField val paletteDefaultWhite = WHITE_THEME
        @JvmField val BLACK = BLACK_THEME
        @JvmField val paletteBlack = BLACK_THEME
        @JvmField val GRAY = GRAY_THEME
        @JvmField val paletteGray = GRAY_THEME
        @JvmField val BABY_BLUE = BABY_BLUE_THEME
        @JvmField val paletteBabyBlue = BABY_BLUE_THEME
        /**
         * Alias names need not match the stored theme: KIDS_BLUE and brandPaletteOne are index 19,
         * whose preset has themeName tikkersBlue, and BEAUTY_SMART is index 11, stored as
         * Avonsmart.
         */
        @JvmField val KIDS_BLUE = YELLOW_BLUE_THEME
        @JvmField val brandPaletteOne = YELLOW_BLUE_THEME
        @JvmField val FASHION_SMART = BLUSH_THEME
        @JvmField val brandPaletteTwo = BLUSH_THEME
        @JvmField val BOUTIQUE_SMART = NUDE_THEME
        @JvmField val brandPaletteThree = NUDE_THEME
        @JvmField val MENSWEAR_SMART = NAVY_THEME
        @JvmField val brandPaletteFour = NAVY_THEME
        @JvmField val BEAUTY_SMART = PINK_THEME
        @JvmField val brandPaletteFive = PINK_THEME
        @JvmField val STREETWEAR_SMART = ORANGE_THEME
        @JvmField val brandPaletteSix = ORANGE_THEME
        /**
         * PALETTE_WHITE is index 20, while DEFAULT_WHITE above is index 21; both presets use
         * themeName white.
         */
        @JvmField val PALETTE_WHITE = WHITE_BLACK_THEME
        @JvmField val brandPaletteSeven = WHITE_BLACK_THEME
    }

    /**
     * Shared by branches 3, 4 and 5. Indexes 3 and 4 make the same b.s call on RemindModel with
     * remind == false, so DELETE_DISABLED_REMINDS and CLEAR_DISABLED_REMINDS act alike. Every
     * other index, including 5, uses DeviceInfoModel with TRUEPREDICATE, Realm's match-all query,
     * so calling this on a theme instance also takes the DeviceInfoModel path.
     */
    fun invoke(realm: RealmWriteScope) {
        when (index) {
            3 -> b.s(realm as k3_2, RemindModel::class, "remind == $0", false)
            4 -> b.s(realm as k3_2, RemindModel::class, "remind == $0", false)
            else -> b.s(realm as k3_2, DeviceInfoModel::class, "TRUEPREDICATE")
        }
    }

    /**
     * A realm branch throws on a null or differently typed p1 before doing any work, while 23 to
     * 26 and 28 never read p1. The result type varies by index (UserInfoModel?, a list, a model,
     * Unit, Boolean or String), so callers must cast it.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> queryUserInfo(p1 as RealmWriteScope)
            1 -> {
                val realm = p1 as RealmWriteScope
                val clocks = (realm as k3_2).w(WorldClockModel::class, "isOpen == $0 AND isCompile == $1", true, true).a()
                // keep only the first clock of each city
                val seen = HashSet<Any?>()
                val itemsType = ArrayList<WorldClockModel>()
                for (clock in clocks) {
                    // HashSet.add returns false for an id already present, so only the first clock
                    // met for each id is kept, in query order. Ids 3, 5, 3 give two clocks: the
                    // first 3 and the 5. A null id also counts as one value.
                    if (seen.add(clock.id)) {
                        itemsType.add(clock)
                    }
                }
                // toMutableList copies into a new list, so the caller does not share itemsType.
                itemsType.toMutableList()
            }
            2 -> {
                val realm = p1 as RealmWriteScope
                val model = ZdDialInfoModel()
                // dialId is set to 0 before the u_2.o call. Unlike branches 6 and 8 and the
                // themes, this branch ignores u_2.o's result and returns the model object it
                // built.
                model.dialId = 0L
                u_2.o(realm, model)
                model
            }
            3 -> {
                // The cast makes Kotlin resolve this to the more specific RealmWriteScope
                // overload; without it the call would reach this same method again and recurse
                // without end.
                invoke(p1 as RealmWriteScope)
                Unit
            }
            4 -> {
                invoke(p1 as RealmWriteScope)
                Unit
            }
            5 -> {
                invoke(p1 as RealmWriteScope)
                Unit
            }
            6 -> {
                val realm = p1 as RealmWriteScope
                // The fresh model is built even when the query then finds a record, and is dropped
                // in that case.
                val model = DeviceInfoModel()
                // Stores the model created above, and returns the stored copy, only when the query yields null.
                val first = (realm as k3_2).w(DeviceInfoModel::class, "TRUEPREDICATE").a().firstOrNull()
                first ?: u_2.o(realm, model)
            }
            7 -> queryUserInfo(p1 as RealmWriteScope)
            // Same get-or-create pattern as branch 6, for MenstruationModel: the first record of
            // an unfiltered query, or u_2.o's result for a new empty model.
            8 -> {
                val realm = p1 as RealmWriteScope
                val model = MenstruationModel()
                val first = (realm as k3_2).w(MenstruationModel::class, "TRUEPREDICATE").a().firstOrNull()
                first ?: u_2.o(realm, model)
            }
            // Returns null when no UserInfoModel exists and Unit otherwise; Unit also comes back
            // when currentManager is null and saveUserInfo is skipped.
            9 -> {
                val realm = p1 as RealmWriteScope
                val model = (realm as k3_2).w(UserInfoModel::class, "TRUEPREDICATE").a().firstOrNull()
                if (model == null) {
                    null
                } else {
                    com.google.firebase.sessions.v0_2.h().currentManager?.saveUserInfo(model)
                    Unit
                }
            }
            10 -> {
                val info = p1 as com.google.android.play.core.appupdate.AppUpdateInfo
                // The date string is saved with the key check_app_version_date before availability
                // is checked, so it is recorded on every callback whether or not an update is
                // offered.
                PreferenceStore.save(DateFormatter.format("yyyy-MM-dd", Date()), "check_app_version_date")
                // Play Core's UpdateAvailability.UPDATE_AVAILABLE is 2. The event is sent only
                // when an update is available and the immediate flow is allowed, so an update that
                // allows only the flexible flow takes the else branch.
                if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE)) {
                    Logger.log("\u53ef\u4ee5\u66f4\u65b0")
                    app.dispatch.StringUtils.send("found_app_update", EventBus.getDefault())
                } else {
                    Logger.log("\u65e0\u7248\u672c\u66f4\u65b0")
                }
                Unit
            }
            // Indexes 11 to 21 all hand off to createColorTheme, which switches on index again;
            // PINK_THEME, index 11, thus gets the Avonsmart preset.
            11 -> createColorTheme(p1 as RealmWriteScope)
            12 -> createColorTheme(p1 as RealmWriteScope)
            13 -> createColorTheme(p1 as RealmWriteScope)
            14 -> createColorTheme(p1 as RealmWriteScope)
            15 -> createColorTheme(p1 as RealmWriteScope)
            16 -> createColorTheme(p1 as RealmWriteScope)
            17 -> createColorTheme(p1 as RealmWriteScope)
            18 -> createColorTheme(p1 as RealmWriteScope)
            19 -> createColorTheme(p1 as RealmWriteScope)
            20 -> createColorTheme(p1 as RealmWriteScope)
            21 -> createColorTheme(p1 as RealmWriteScope)
            // The argument must be a ktor e_2 client object. Each of the three f calls receives a
            // new plugin object built from null, the last two with the same phase g_2.g, and the
            // branch returns Unit.
            22 -> {
                val client = p1 as io.ktor.client.e_2
                client.e.f(RequestPhases.phase, io.ktor.client.plugins.p_2(null))
                val pipeline = client.f
                val phase = io.ktor.client.statement.g_2.g
                pipeline.f(phase, io.ktor.client.plugins.s_2(null))
                pipeline.f(phase, io.ktor.client.plugins.v_2(null))
                Unit
            }
            23 -> Unit
            24 -> Unit
            25 -> Unit
            // Answers true for any argument, including null.
            26 -> true
            27 -> (p1 as io.ktor.client.plugins.contentnegotiation.a_2).a.toString()
            28 -> Unit
            else -> {
                // Reached by PAIR_TO_STRING and by any index outside 0 to 28, such as 30 or -1.
                // The first element must be a String, and the second is appended after = through
                // its toString. So (page, 2) gives page=2, and (debug, null) gives just debug.
                val pair = p1 as FieldPair<*, *>
                val name = pair.first as String
                if (pair.second != null) name + "=" + pair.second else name
            }
        }
    }

    /**
     * Each numbered branch fills one fixed preset and returns u_2.o's result. Index 21 and any
     * index outside 11 to 20 take else, so calling this on FIND_USER_INFO also yields the else
     * preset: themeName white with a #00c996 mainColor.
     */
    fun createColorTheme(realm: RealmWriteScope): DataColorModel {
        when (index) {
            11 -> {
                val model = DataColorModel()
                model.themeName = "Avonsmart"
                model.imageName = "Avonsmart"
                model.navBackColor = "#ffffff"
                model.navTextColor = "#000000"
                model.navImageColor = "#000000"
                model.changeImageColor = "#000000"
                model.lightWhiteBackColor = "#E5004B"
                // Presets 11 and 16 pass two hex strings to o_2.Z for the background list; every
                // other preset passes one to o_2.Y.
                model.backGroundColorLists.addAll(o_2.Z("#f6aac3", "#e60f56"))
                model.grayTextColor = "#ffffff"
                model.globalTextColor = "#ffffff"
                model.homeCellBackColor = "#ffffff"
                model.mainColor = "#ffffff"
                model.tabbarBackgroundColor = "#74318e"
                model.tabbarSelectColor = "#E5004B"
                model.tabbarUnselectColor = "#000000"
                return u_2.o(realm, model)
            }
            12 -> {
                val model = DataColorModel()
                model.themeName = "babyblue"
                model.imageName = "babyblue"
                model.navBackColor = "#19c0f7"
                model.navTextColor = "#ffffff"
                model.navImageColor = "#ffffff"
                model.changeImageColor = "#ffffff"
                model.lightWhiteBackColor = "#cef7f4"
                model.backGroundColorLists.addAll(o_2.Y("#cef7f4"))
                model.grayTextColor = "#7f7f7f"
                model.globalTextColor = "#000000"
                model.homeCellBackColor = "#ffffff"
                model.mainColor = "#19c0f7"
                model.tabbarBackgroundColor = "#19c0f7"
                model.tabbarSelectColor = "#ffffff"
                model.tabbarUnselectColor = "#ffffff"
                return u_2.o(realm, model)
            }
            13 -> {
                val model = DataColorModel()
                model.themeName = "BenShermanSmart"
                model.imageName = "BenShermanSmart"
                model.navBackColor = "#14284d"
                model.navTextColor = "#ffffff"
                model.navImageColor = "#ffffff"
                model.changeImageColor = "ffffff"
                model.lightWhiteBackColor = "#14284d"
                model.backGroundColorLists.addAll(o_2.Y("#14284d"))
                model.grayTextColor = "#ffffff"
                model.globalTextColor = "#ffffff"
                model.homeCellBackColor = "#1a2e51"
                model.mainColor = "#ffffff"
                model.tabbarBackgroundColor = "#14284d"
                model.tabbarSelectColor = "#ffffff"
                model.tabbarUnselectColor = "#ffffff"
                return u_2.o(realm, model)
            }
            14 -> {
                val model = DataColorModel()
                model.themeName = "BenchSmart"
                model.imageName = "BenchSmart"
                model.navBackColor = "#000000"
                model.navTextColor = "#ff6609"
                model.navImageColor = "#e25f10"
                model.changeImageColor = "#e25f10"
                model.lightWhiteBackColor = "#000000"
                model.backGroundColorLists.addAll(o_2.Y("#000000"))
                model.grayTextColor = "#e25f10"
                model.globalTextColor = "#e25f10"
                model.homeCellBackColor = "#1a1a1a"
                model.mainColor = "#00c996"
                model.tabbarBackgroundColor = "#000000"
                model.tabbarSelectColor = "#ff6609"
                model.tabbarUnselectColor = "#ff6609"
                return u_2.o(realm, model)
            }
            15 -> {
                val model = DataColorModel()
                model.themeName = "black"
                model.imageName = "black"
                model.navBackColor = "#000000"
                model.navTextColor = "#ffffff"
                model.navImageColor = "#d5d5d5"
                model.changeImageColor = "ffffff"
                model.lightWhiteBackColor = "#292a2f"
                model.backGroundColorLists.addAll(o_2.Y("#000000"))
                model.grayTextColor = "#aaaaaa"
                model.globalTextColor = "#ffffff"
                model.homeCellBackColor = "#000000"
                model.mainColor = "#00c996"
                model.tabbarBackgroundColor = "#000000"
                model.tabbarSelectColor = "#ffffff"
                model.tabbarUnselectColor = "#ffffff"
                return u_2.o(realm, model)
            }
            16 -> {
                val model = DataColorModel()
                model.themeName = "gray"
                model.imageName = "gray"
                model.navBackColor = "#7b8ea0"
                model.navTextColor = "#ffffff"
                model.navImageColor = "#ffffff"
                model.changeImageColor = "#ffffff"
                model.lightWhiteBackColor = "#96a2b0"
                model.backGroundColorLists.addAll(o_2.Z("#607286", "#92a0b0"))
                model.grayTextColor = "#ffffff"
                model.globalTextColor = "#ffffff"
                model.homeCellBackColor = "#5d6268"
                model.mainColor = "#00c996"
                model.tabbarBackgroundColor = "#7b8ea0"
                model.tabbarSelectColor = "#ffffff"
                model.tabbarUnselectColor = "#ffffff"
                return u_2.o(realm, model)
            }
            17 -> {
                val model = DataColorModel()
                model.themeName = "LipsySmart"
                model.imageName = "LipsySmart"
                model.navBackColor = "#eed3cc"
                model.navTextColor = "#000000"
                model.navImageColor = "#000000"
                model.changeImageColor = "#eed3cc"
                model.lightWhiteBackColor = "#eed3cc"
                model.backGroundColorLists.addAll(o_2.Y("#eed3cc"))
                model.grayTextColor = "#7f7f7f"
                model.globalTextColor = "#000000"
                model.homeCellBackColor = "#f0dcd5"
                model.mainColor = "#00c996"
                model.tabbarBackgroundColor = "#eed3cc"
                model.tabbarSelectColor = "#00c996"
                model.tabbarUnselectColor = "#7f7f7f"
                return u_2.o(realm, model)
            }
            18 -> {
                val model = DataColorModel()
                model.themeName = "missguidedSmart"
                model.imageName = "missguidedSmart"
                model.navBackColor = "#f4d4d7"
                model.navTextColor = "#000000"
                model.navImageColor = "#000000"
                model.changeImageColor = "#f4d4d7"
                model.lightWhiteBackColor = "#f4d4d7"
                model.backGroundColorLists.addAll(o_2.Y("#f4d4d7"))
                model.grayTextColor = "#000000"
                model.globalTextColor = "#000000"
                model.homeCellBackColor = "#f6dcdf"
                model.mainColor = "#000000"
                model.tabbarBackgroundColor = "#eed3cc"
                model.tabbarSelectColor = "#000000"
                model.tabbarUnselectColor = "#7f7f7f"
                return u_2.o(realm, model)
            }
            19 -> {
                val model = DataColorModel()
                model.themeName = "tikkersBlue"
                model.imageName = "tikkersBlue"
                model.navBackColor = "#f4d000"
                model.navTextColor = "#ffffff"
                model.navImageColor = "#ffffff"
                model.changeImageColor = "#ffffff"
                model.lightWhiteBackColor = "#008ebe"
                model.backGroundColorLists.addAll(o_2.Y("#008ebe"))
                model.grayTextColor = "#ffffff"
                model.globalTextColor = "#ffffff"
                model.homeCellBackColor = "#008ebe"
                model.mainColor = "#00c996"
                model.tabbarBackgroundColor = "#f4d000"
                model.tabbarSelectColor = "#ffffff"
                model.tabbarUnselectColor = "#ffffff"
                return u_2.o(realm, model)
            }
            // Index 20 and the else preset share themeName white and most colours. They differ in
            // mainColor and tab colours: black here, against #00c996 selected and #7f7f7f
            // unselected in else.
            20 -> {
                val model = DataColorModel()
                model.themeName = "white"
                model.imageName = "white"
                model.navBackColor = "#ffffff"
                model.navTextColor = "#000000"
                model.navImageColor = ""
                model.changeImageColor = ""
                model.lightWhiteBackColor = "#f5f5f5"
                model.backGroundColorLists.addAll(o_2.Y("#ffffff"))
                model.grayTextColor = "#7f7f7f"
                model.globalTextColor = "#000000"
                model.homeCellBackColor = "#ffffff"
                model.mainColor = "#000000"
                model.tabbarBackgroundColor = "#ffffff"
                model.tabbarSelectColor = "#000000"
                model.tabbarUnselectColor = "#000000"
                return u_2.o(realm, model)
            }
            else -> {
                val model = DataColorModel()
                model.themeName = "white"
                model.imageName = "white"
                model.navBackColor = "#ffffff"
                model.navTextColor = "#000000"
                model.navImageColor = ""
                model.changeImageColor = ""
                model.lightWhiteBackColor = "#f5f5f5"
                model.backGroundColorLists.addAll(o_2.Y("#ffffff"))
                model.grayTextColor = "#7f7f7f"
                model.globalTextColor = "#000000"
                model.homeCellBackColor = "#ffffff"
                model.mainColor = "#00c996"
                model.tabbarBackgroundColor = "#ffffff"
                model.tabbarSelectColor = "#00c996"
                model.tabbarUnselectColor = "#7f7f7f"
                return u_2.o(realm, model)
            }
        }
    }

    /**
     * With index 0 this only queries. Any other index stores a new UserInfoModel and returns it
     * when the query yields null.
     */
    fun queryUserInfo(realm: RealmWriteScope): UserInfoModel? {
        // Branch 0 of invoke reaches the read-only path and branch 7 the creating one. On an empty
        // realm, FIND_USER_INFO returns null, while GET_OR_CREATE_USER_INFO returns u_2.o's result
        // for a new model.
        when (index) {
            0 -> {
                return (realm as k3_2).w(UserInfoModel::class, "TRUEPREDICATE").a().firstOrNull()
            }
            else -> {
                // Built before the query, so it is discarded unused whenever a record already
                // exists.
                val model = UserInfoModel()
                val model1 = (realm as k3_2).w(UserInfoModel::class, "TRUEPREDICATE").a().firstOrNull()
                return model1 ?: u_2.o(realm, model)
            }
        }
    }
}
