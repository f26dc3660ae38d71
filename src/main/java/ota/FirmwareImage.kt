package ota

/**
 * The PixArt firmware image under the name the object based upgrade steps (RunnableTask kind 1)
 * import it by.
 */
typealias FirmwareImage = app.dispatch3.OtaImage
