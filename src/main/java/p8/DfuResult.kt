package p8

/**
 * The result a finished update sets on its task.
 */
class DfuResult
