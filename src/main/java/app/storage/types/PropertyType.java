/*
 * Contract shared by property descriptors, exposing only whether the property is nullable.
 */
package app.storage.types;

public interface PropertyType {
    boolean isNullable();
}
