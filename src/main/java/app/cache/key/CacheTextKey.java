/*
 * Immutable value key that pairs a text with a long timestamp, so two keys match only when both
 * parts match.
 */
package app.cache.key;

import nn.b;

public final class CacheTextKey {

    public final String text;
    public final long timestamp;

    public CacheTextKey(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheTextKey)) {
            return false;
        }
        CacheTextKey textKey = (CacheTextKey) obj;
        // The text comparison goes through b.d; the timestamps must then be exactly equal.
        if (!b.d(this.text, textKey.text)) {
            return false;
        }
        return this.timestamp == textKey.timestamp;
    }

    public final int hashCode() {
        // Example: a text with hash 10 and timestamp 5 gives 10 * 31 + Long.hashCode(5) = 310 + 5
        // = 315, so equal keys always get equal hashes.
        int i = this.text.hashCode() * 31;
        return Long.hashCode(this.timestamp) + i;
    }

    public final String toString() {
        return androidx.health.connect.client.records.b.n(new StringBuilder("CacheText(text=").append(this.text)
                .append(", timStamp="), this.timestamp, ')');
    }
}
