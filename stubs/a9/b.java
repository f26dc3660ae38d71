// Stand-in for a message of Google Play services measurement (its internals are not served): the value it was
// built with.
package a9;

public final class b {
    private final Object value;

    public b(Object value) {
        this.value = value;
    }
}
