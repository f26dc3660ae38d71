/*
 * Plain public fields with no checks; all of them start at 0 until set.
 */
package app.bean;

/**
 * The dial counts a watch reports: all dials, custom and prefab ones, and the dial in use.
 */
public final class DialDetail {
    public int dialCount;
    public int dialCustomizeCount;
    public int dialPrefabCount;
    public long dialId;
}
