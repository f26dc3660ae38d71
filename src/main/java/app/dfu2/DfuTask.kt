package app.dfu2

/**
 * The 8762C update process a finished update is reported for.
 */
typealias DfuTask = dfu.DfuProcess
