// Part of the Realm replacement: Realm Java's OsObjectBuilder item callback, which adds one value to the object being built.
package qo;

public interface e_2 {
    /** Adds value under columnKey. */
    void u(long columnKey, Object value);
}
