/*
 * Seeds default notification settings in the database at startup. For every package in
 * PackageNames.defaultPackages it writes a NotificationModel through NotificationInsertAction,
 * open except for one entry, then clears the add_notification preference. It runs after
 * LogInitializer.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import androidx.startup.Initializer
import constants.PackageNames
import com.bumptech.glide.d
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2
import kotlin.collections.toList
import kotlin.jvm.internal.Ref
import app.log.AppHelper

class NotificationInitializer: Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        // Any failure during seeding is swallowed, so startup still reports true.
        runCatching {
            initNotifications()
        }
        return true
    }
    private fun initNotifications(){
        AppHelper.logDebug("App 初始化消息通知配置！！")
        val db = d.db
        val count = (db as b2_2).j(NotificationModel::class, "TRUEPREDICATE").a().toList().size
        // The preference defaults to true, so the first run seeds; once it is cleared, seeding
        // happens again only when the count is zero.
        if (count == 0 || PreferenceStore.getBoolean("add_notification", true)){
            for (pkg in PackageNames.defaultPackages) {
                AppHelper.logDebug("initNotifiCation  $pkg")
                val isOpen = Ref.BooleanRef().apply { element = true }
                // This one package starts with notifications off.
                if (pkg == "APP_PACKAGE_OTHEER") isOpen.element = false
                (d.db as b2_2).o(NotificationInsertAction(pkg, isOpen))
            }
            PreferenceStore.putBoolean(false, "add_notification")
        }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(LogInitializer::class.java)
    }
}
