package protocol

/**
 * One alarm slot of the pointer watch: slot, label, time and whether it is on.
 */
data class AlarmItem(val index: Int, val label: String, val hour: Int, val minute: Int, val isOpen: Boolean)
