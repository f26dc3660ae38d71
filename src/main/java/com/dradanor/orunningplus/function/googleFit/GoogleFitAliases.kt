package com.dradanor.orunningplus.function.googleFit

/*
 * The Google Fit and Health Connect screens' names for write blocks this package already has.
 */

/** Logs that Google Fit was authorised. */
typealias BirthdayWheelListener = GoogleFitLogWriter

/** Logs that Health Connect was authorised. */
typealias HealthConnectUserInfoWriter = UserInfoLogWriter

/** The Health Connect recorder as the Health Connect screen holds it. */
typealias HealthConnectRecorderWrapper = HealthConnectRecorder

/** Lists the apps that show a Health Connect permissions rationale, by package. */
typealias FitSourceInitializer = RationaleAppLoader
