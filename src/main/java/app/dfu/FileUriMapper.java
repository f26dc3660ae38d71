/*
 * Takes a kotlin Pair whose second element is a File and returns a file-scheme Uri for it. The
 * first element is ignored.
 */
package app.dfu;

import android.net.Uri;

import java.io.File;

import functional.Mapper;
import kotlin.Pair;

public final class FileUriMapper implements Mapper {
    public static final FileUriMapper INSTANCE = new FileUriMapper();

    @Override
    public final Object apply(Object o) {
        Pair it = (Pair) o;
        return Uri.fromFile((File) it.getSecond());
    }
}
