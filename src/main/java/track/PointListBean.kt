/*
 * Mutable holder the watch's data is read into; nothing ties pointCount to pointList's size, and
 * toString leaves out the points themselves.
 */
package track

/**
 * The marked points of a track the watch sends: their count, the points (latitude and longitude in
 * degrees), the segment name and its distance in metres.
 */
class PointListBean {
    var pointCount: Int = 0
    var pointList: List<PointBean> = emptyList()
    var pointName: String = ""
    var distance: Int = 0

    class PointBean {
        var latitude: Float = 0f
        var longitude: Float = 0f
    }

    override fun toString(): String = "PointListBean(pointCount=$pointCount, pointName=$pointName, distance=$distance)"
}
