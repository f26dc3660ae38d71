/*
 * Runs Jetifier over every AAR path given as an argument. Each input is paired with a sibling
 * output that has a .jetified suffix, and all pairs are transformed in one call. Only after that
 * call returns are the outputs moved back over the inputs. An IOException from any move ends the
 * run, and later outputs are left beside their inputs.
 */
package jetify;

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

/**
 * Build step: rewrites the support-library references of the AARs named on the command line to androidx, in place
 * (what Android's Jetifier does in a Gradle build). The refresh-layout AARs that the registry serves were built
 * against the support library.
 */
public final class Jetify {
    public static void main(String[] args) throws IOException {
        // The default Jetifier config is loaded once and used for every file in the batch.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        for (String name : args) {
            File aar = new File(name);
            // The output sits beside its input, so lib.aar becomes lib.aar.jetified; the move loop
            // below rebuilds the same name to find it.
            files.add(new FileMapping(aar, new File(name + ".jetified")));
        }
        // One call covers the whole set, so every AAR is rewritten before any move starts; if it
        // throws, no original is replaced.
        processor.transform2(files, true, false);
        for (String name : args) {
            // REPLACE_EXISTING is needed because the original AAR still occupies the target path.
            Files.move(new File(name + ".jetified").toPath(), new File(name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
