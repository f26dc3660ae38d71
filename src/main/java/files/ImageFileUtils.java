/*
 * Only a shared int constant; the private constructor blocks instances.
 */
package files;

/**
 * Constants of the dial image files (DialImageListener reads doWork before it decodes the image).
 */
public final class ImageFileUtils {
    public static final int doWork = 0;

    private ImageFileUtils() {
    }
}
