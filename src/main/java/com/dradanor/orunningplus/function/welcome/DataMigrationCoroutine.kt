/*
 * Runs InitUserInfoActivity.syncAllData for this activity, then prints and logs any Exception
 * instead of letting it propagate.
 */
package com.dradanor.orunningplus.function.welcome

import app.log.AppHelper

/**
 * 数据迁移协程
 */
internal fun InitUserInfoActivity.migrateData() {
    try {
        InitUserInfoActivity.syncAllData(this)
    } catch (e: Exception) {
        e.printStackTrace()
        AppHelper.logError(
            e, "数据迁移失败 "
        )
    }
}
