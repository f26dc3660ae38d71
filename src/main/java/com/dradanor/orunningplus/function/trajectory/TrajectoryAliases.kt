package com.dradanor.orunningplus.function.trajectory

/*
 * The trajectory screens' names for classes this package already has.
 */

/** Shows the track details once loaded (1), or loads the track history first (0). */
typealias TrajectoryDetailsTask = TrajectoryPlanningUiRunnable

/** The denied-permission dialog of the trajectory screen: OK opens the app's settings. */
typealias PermissionSettingsListener = PermissionSettingsDialogListener

/** Shows the reverse-geocoded address of a tapped point in the route point search. */
typealias RoutePunctuationGeocodeCallback = AddressLookupCallback

/** Starts the location updates of the manual route screen once the location settings are met. */
typealias LocationSettingsSuccessCallback = LocationConnectedCallback

/** Removes a deleted track from the history list (and from the watch when connected). */
typealias TrackHistoryItemListener = DeleteTrajectoryItemAction
