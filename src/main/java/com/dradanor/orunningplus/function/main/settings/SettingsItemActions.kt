/*
 * Gives every settings row a named action. Most names are aliases of action classes kept elsewhere
 * in the package. The rest are zero-argument functions that build a SettingsItemClickListener with
 * a case number and call onClick(null) on it. WithdrawDialogListener holds the caller's onSuccess
 * and runs it only from OK, after the dialog has closed.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.view.CommonDialog

/*
 * The actions of the settings list rows. Most rows reuse an action this package already has;
 * the others run the matching case of SettingsItemClickListener.
 */

typealias DisconnectItemAction = DisconnectDialogAction

typealias ConnectItemAction = OpenConnectAction

typealias ConnectEntryItemAction = ConnectActivityOpener

typealias ClockFaceItemAction = OpenClockFaceAction

typealias ProfileItemAction = OpenUserInfoAction

typealias SmartWatchItemAction = OpenWatchSettingsAction

typealias ActivityItemAction = HealthSettingsOpener

typealias NotificationItemAction = OpenNotificationSettingsAction

typealias WeatherItemAction = OpenWeatherSelectAction

typealias HealthConnectItemAction = HealthConnectSettingClick

typealias HelpItemAction = OpenHelpAction

typealias ResetItemAction = ResetDialogAction

typealias FirmwareItemAction = OpenFirmwareUpdateAction

typealias UserManualItemAction = OpenManualAction

/** Women's health goals. */
class WomensHealthItemAction(private val fragment: SettingsFragment) : () -> Unit {
    /**
     * Each invoke builds a new listener and hands it a null view, so the case it runs must not
     * need the clicked view. Here 25 selects the women's health case.
     */
    override fun invoke() = SettingsItemClickListener(fragment, 25).onClick(null)
}

/** App settings. */
class AdvancedItemAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() = SettingsItemClickListener(fragment, 14).onClick(null)
}

/** Legal information. */
class LegalItemAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() = SettingsItemClickListener(fragment, 23).onClick(null)
}

/** Account withdrawal, confirmed in a dialog. */
class WithdrawItemAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() = SettingsItemClickListener(fragment, 24).onClick(null)
}

/** Health Connect while it is switched on: its settings, or the install tip. */
class GoogleFitOnItemAction(private val fragment: SettingsFragment) : () -> Unit {
    /**
     * 4 and 19 select different cases, so the caller must choose between GoogleFitOnItemAction and
     * GoogleFitOffItemAction from the current on/off state before invoking.
     */
    override fun invoke() = SettingsItemClickListener(fragment, 4).onClick(null)
}

/** Health Connect while it is off: the page that switches it on. */
class GoogleFitOffItemAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() = SettingsItemClickListener(fragment, 19).onClick(null)
}

/** The shortcut cells under the device card: app settings, notifications, weather, Health Connect. */
typealias SettingsCellClickListener = SettingsShortcutClickListener


/**
 * The withdraw dialog: OK runs the action the caller chose (clearing the data), cancel only
 * closes it.
 */
class WithdrawDialogListener(
    private val dialog: CommonDialog,
    private val fragment: SettingsFragment,
    private val onSuccess: () -> Unit,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        // The dialog is dismissed before onSuccess runs, so onSuccess starts with the confirmation
        // already gone and may show its own dialog or leave the screen.
        dialog.dismiss()
        onSuccess()
    }
}

/** Report a problem: opens the feedback screen. */
class ReportProblemItemAction(private val fragment: SettingsFragment) : () -> Unit {
    /**
     * Unlike the numbered actions, this one skips SettingsItemClickListener and calls the
     * fragment's startTo directly with the feedback screen.
     */
    override fun invoke() = fragment.startTo(fragment.mActivity, FeedBackActivity::class.java, false)
}
