/*
 * Static helpers that join three strings, start a prefix-value-separator builder, or post an
 * EventMessage of a given type on the bus passed in. They keep no state, and the private
 * constructor means the class is never instantiated.
 */
package aa;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

/**
 * Short call names of small string and event helpers.
 */
public final class s_2 {
    private s_2() {
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's own builder and returns its text, so the builder still holds the
     * added parts afterwards.
     */
    public static String o(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    /** A builder holding prefix, value and separator. */
    public static StringBuilder t(String prefix, long value, String separator) {
        return new StringBuilder(prefix).append(value).append(separator);
    }

    /** Posts an update event of the given type. */
    public static void x(String type, EventBus bus) {
        bus.post(new EventMessage(type));
    }
}
