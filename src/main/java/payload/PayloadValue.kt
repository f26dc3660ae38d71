package payload

/**
 * The value stored under a key of a [records.KeyedRecord].
 */
interface PayloadValue
