// Stand-in for the Fc SDK's custom dial composer (package dialimage, not served): builds a custom dial file from the
// base dial file and the two images cut for the watch. The SDK's dial file layout is not known, so the stand-in
// writes the base dial file unchanged to outputFile.
package dialimage;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class DialImageComposer {
    public final File baseFile;
    public final Bitmap background;
    public final Bitmap preview;
    public final boolean option;
    // Where the composed dial is written; the base file's folder when unset.
    public File outputFile;
    public boolean scaleImages;
    public boolean compressImages;

    public DialImageComposer(File baseFile, Bitmap background, Bitmap preview, boolean option) {
        this.baseFile = baseFile;
        this.background = background;
        this.preview = preview;
        this.option = option;
    }

    public File build() throws IOException {
        File out = outputFile != null ? outputFile : new File(baseFile.getParentFile(), "temp_" + baseFile.getName());
        Files.copy(baseFile.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return out;
    }
}
