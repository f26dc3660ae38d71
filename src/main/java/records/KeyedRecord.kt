package records

import payload.PayloadValue

/**
 * A value with the session id it belongs to.
 */
class KeyedRecord(val sessionId: String, val value: PayloadValue)
