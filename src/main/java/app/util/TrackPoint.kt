package app.util

/**
 * Marks a track point handler; AppHelper is one.
 */
interface TrackPoint
