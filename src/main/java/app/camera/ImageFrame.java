/*
 * Wraps raw camera bytes with their width and height, and records the size of the data buffer. A
 * buffer smaller than width times height is rejected.
 */
package app.camera;

import android.graphics.Rect;

import androidx.constraintlayout.core.parser.a_2;

import com.journeyapps.barcodescanner.RawImageData;

public final class ImageFrame {
    public Rect cropRect;
    public final int dataHeight;
    public final int dataWidth;
    public boolean rotated;
    public final RawImageData source;

    /**
     * cropRect and rotated are not set here, so they stay null and false until a caller assigns
     * them.
     */
    public ImageFrame(int width, int height, int dataWidth, int dataHeight, byte[] data) {
        RawImageData imageData = new RawImageData(data, width, height);
        this.source = imageData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        // For example, 640x480 needs at least 307200 bytes. A shorter array throws, and the
        // message states both the resolution and the actual length.
        if (width * height > data.length) {
            throw new IllegalArgumentException(a_2.p("Image data does not match the resolution. ", width, "x", height, " > ").append(data.length).toString());
        }
    }
}
