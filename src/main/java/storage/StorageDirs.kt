package storage

/**
 * The app folders (see constants.DownloadDirs) under the name the dial designer uses.
 */
typealias StorageDirs = constants.DownloadDirs
