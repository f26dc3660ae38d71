package app.dfu;

import android.net.Uri;

import java.io.File;

import functional.Mapper;
import pairs.ValuePair;

public final class FileUriMapper implements Mapper {
    public static final FileUriMapper INSTANCE = new FileUriMapper();

    @Override
    public final Object apply(Object o) {
        ValuePair it = (ValuePair) o;
        // Only the pair's second element is used, and it must be a File.
        return Uri.fromFile((File) it.second);
    }
}
