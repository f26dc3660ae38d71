/*
 * Holds one track point as a boxed latitude and longitude; toString shows null for either one that
 * is unset.
 */
package app.bean;

public final class TrackPointBean {
    public Double Lat;
    public Double Lon;

    @Override
    public final String toString() {
        return "trackListBean{Lat=" + this.Lat + ", Lon=" + this.Lon + '}';
    }
}
