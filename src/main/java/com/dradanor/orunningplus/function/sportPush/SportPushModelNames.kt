package com.dradanor.orunningplus.function.sportPush

import com.dradanor.db.model.SportPushModel

/*
 * The stored sport modes under the names the sport push grid reads them by.
 */

/** Whether this mode is the one on the watch. */
val SportPushModel.isOpenSwitch: Boolean
    get() = openSwitch
