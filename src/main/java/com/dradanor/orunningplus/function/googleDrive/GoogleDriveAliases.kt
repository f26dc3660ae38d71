package com.dradanor.orunningplus.function.googleDrive

/*
 * GoogleDriveSync's names for classes this package already has.
 */

/** A downloaded backup: decrypted and handed to the waiting call. */
typealias BackupDownloadCallback = DecryptCallback

/** The backup list could not be read: the waiting call fails with the error. */
typealias BackupListFailureListener = DriveTaskCompletionListener

/** A Drive task failed: the sync reports it and the waiting call fails. */
typealias DriveFailureListener = DriveSyncErrorHandler

/** Uploads the encrypted backup under its name. */
typealias DriveFileUploader = DriveFileUploadTask

/** The blood oxygen records of the backup, as JSON. */
typealias BloodOxygenExporter = BoModelToJsonMapper

/** Gathers the hourly step counts per day and device for the backup. */
typealias DriveSyncModelHelperMapper = StepAggregator

/** Stamps the sync record with the time of the finished upload. */
typealias RealmDataWriter = SynModelTimestampUpdater
