package holder

/**
 * Holds one object (RunnableTask kind 19 reads an RPC channel from it).
 */
class ObjectHolder(@JvmField val value: Any?)
