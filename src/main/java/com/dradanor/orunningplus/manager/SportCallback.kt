package com.dradanor.orunningplus.manager

import com.zhapp.ble.callback.SportCallBack

/**
 * Workouts that a ZH watch reports (CallBackUtils.setSportCallBack).
 */
class SportCallback : SportCallBack
