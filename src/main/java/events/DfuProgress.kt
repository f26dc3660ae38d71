package events

/**
 * A firmware upgrade step: percent done, and true once the watch reports completion (null
 * before).
 */
class DfuProgress(val progress: Int, val completed: Boolean?)
