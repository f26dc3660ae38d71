/*
 * Mutable holder whose size is set apart from trackList; toString prints both, so a mismatch
 * shows, e.g. size=5, trackList=3.
 */
package track

/**
 * A track the watch sends: how many points it has and the points (latitude and longitude in
 * degrees).
 */
class TrackListBean {
    var size: Int = 0
    var trackList: List<GpsBean> = emptyList()

    class GpsBean {
        var latitude: Float = 0f
        var longitude: Float = 0f
    }

    override fun toString(): String = "TrackListBean(size=$size, trackList=${trackList.size})"
}
