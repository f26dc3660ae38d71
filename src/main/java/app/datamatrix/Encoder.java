/*
 * The single method each Data Matrix mode implements to move a shared EncoderContext forward.
 */
package app.datamatrix;

/**
 * One Data Matrix encodation mode: encodes from the context's position until the look-ahead picks
 * another mode, which it leaves in the context's newEncoding.
 */
public interface Encoder {
    void encodeNext(EncoderContext context);
}
