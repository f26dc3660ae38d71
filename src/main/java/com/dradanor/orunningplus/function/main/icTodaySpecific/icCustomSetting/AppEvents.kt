/*
 * Plain string constants with no logic; each value is its constant's name in lower case, and a new
 * entry should follow the same pattern to match the stored events.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

/**
 * Names of the app events the settings screens store when a row is tapped, in the style of the
 * other stored events ("app_open_bluetooth_on").
 */
object AppEvents {

    const val APP_UNIT_SETTING_TAP = "app_unit_setting_tap"

    const val APP_TEMPERATURE_UNIT_SETTING_TAP = "app_temperature_unit_setting_tap"

    const val APP_LANGUAGE_SETTING_TAP = "app_language_setting_tap"

    const val APP_BACKGROUND_SETTING_TAP = "app_background_setting_tap"

    const val APP_CONTACT_SETTING_TAP = "app_contact_setting_tap"

    const val APP_WORLD_CLOCK_SETTING_TAP = "app_world_clock_setting_tap"

    const val APP_ALARM_SETTING_TAP = "app_alarm_setting_tap"

    /**
     * APP_ANTI_LOSS_TAP and APP_CALL_SMS_TAP drop the _SETTING part the others carry.
     */
    const val APP_ANTI_LOSS_TAP = "app_anti_loss_tap"

    const val APP_CALL_SMS_TAP = "app_call_sms_tap"
}
