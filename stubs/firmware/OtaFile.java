// Stand-in for the Fc SDK's firmware file (not served): the file's bytes.
package firmware;

public final class OtaFile {
    public final Object content;

    public OtaFile(Object content) {
        this.content = content;
    }
}
