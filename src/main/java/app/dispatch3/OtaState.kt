package app.dispatch3

/**
 * The PixArt upgrade state under the name RunnableTask's first upgrade steps (kind 0) read it by.
 */
typealias OtaState = ble.IPCConstant
