package pending

/**
 * A request waiting for its answer and the callback told of it; both are cleared once it is done.
 */
class PendingRequest(@JvmField var request: Any?, @JvmField var callback: Any?)
