package upload

/**
 * Schedules the next upload round of a context, under the name the upload task uses.
 */
typealias WorkScheduler = com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
