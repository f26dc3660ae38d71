/*
 * Holds a track as a list of points, plus its size and the latitude and longitude bounds. toString
 * lists every field in order, ending with the point list.
 */
package app.bean;

import androidx.health.connect.client.records.b;

import java.util.List;

public final class TrackBean {
    /**
     * The bounds are boxed Doubles, so they may be null, and StringBuilder then prints them as the
     * text null.
     */
    public Double maxLat;
    public Double maxLon;
    public Double minLat;
    public Double minLon;
    public int size;
    public List<TrackPointBean> trackList;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("trackBean{maxLat=");
        sb.append(this.maxLat);
        sb.append(", maxLon=");
        sb.append(this.maxLon);
        sb.append(", minLat=");
        sb.append(this.minLat);
        sb.append(", minLon=");
        sb.append(this.minLon);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", trackList=");
        return b.o(sb, this.trackList, '}');
    }
}
