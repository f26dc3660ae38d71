/*
 * A plain holder with no logic; whoever holds it reads and writes its three mutable public fields
 * directly.
 */
package orientation;

/**
 * What the camera's orientation listener works on: the window service it reads the display
 * rotation from, the rotation callback it tells of a turn, and the last rotation seen.
 */
public final class CameraHost {
    public Object windowService;
    public Object parser;
    public int rotation;
}
