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

    public ImageFrame(int i, int i2, int i3, int i4, byte[] bArr) {
        RawImageData imageData = new RawImageData(bArr, i, i2);
        this.source = imageData;
        this.dataWidth = i3;
        this.dataHeight = i4;
        // Fields are assigned before this check. Arrays longer than width*height pass; 640x480
        // needs at least 307200 bytes.
        if (i * i2 > bArr.length) {
            throw new IllegalArgumentException(a_2.p("Image data does not match the resolution. ", i, "x", i2, " > ").append(bArr.length).toString());
        }
    }
}
