/*
 * Extension properties and functions that expose model fields under other names. Each simply
 * returns the field unchanged.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.ZdDialModel

/*
 * Stored records under the names the watch face screens read them by: the dials' ids and
 * preview paths, the theme colours and the device type.
 */

val LocalDialModel.dialId: String
    get() = id

val LocalDialModel.dialPath: String
    get() = previewPath

/**
 * Unlike the LocalDialModel version, this preview path is nullable, so callers must handle a
 * missing preview.
 */
val ZdDialModel.dialPath: String?
    get() = previewPath

fun DataColorModel.getThemeName(): String? = themeName

fun DataColorModel.getGlobalTextColor(): String? = globalTextColor

fun DataColorModel.getNavBackColor(): String? = navBackColor

fun DataColorModel.getNavTextColor(): String? = navTextColor

fun DataColorModel.getNavImageColor(): String? = navImageColor

/**
 * The device type is non-null here. Callers that compare it against strings such as "DEVICE_ZH"
 * need no null check.
 */
fun DeviceInfoModel.getDeviceType(): String = deviceType
