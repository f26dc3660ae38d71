/*
 * Carries an upgrade state and a progress value that starts at -1, in the form published on
 * OtaDeviceSession.progressSubject. Equality and hashing use both fields, so because progress is
 * mutable, an instance's hash changes whenever progress is set.
 */
package ota;

public final class OtaResult {
    public final OtaAckCode ackType;
    public int progress;

    public OtaResult(OtaAckCode ackType) {
        this.ackType = ackType;
        this.progress = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OtaResult)) return false;
        var other = (OtaResult) o;
        if (this.ackType != other.ackType) return false;
        if (this.progress != other.progress) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var ackTypeHash = this.ackType.hashCode();
        var progressHash = Integer.hashCode(this.progress);
        // Integer.hashCode returns progress itself, so the result is the ackType hash times 31
        // plus progress.
        return ackTypeHash * 31 + progressHash;
    }

    @Override
    public final String toString() {
        return "FcResultData(ackType=" + this.ackType + ", progress=" + this.progress + ")";
    }
}
