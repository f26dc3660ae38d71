package sdklog

/**
 * The app's static logger, under this name.
 */
typealias SdkLogTree = logging.Logger
