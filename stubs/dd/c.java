// Stand-in for the source a Google Play services measurement message is built from (its internals are not served).
package dd;

public interface c {
    /** The value the message is built with. */
    Object b();
}
