// Stand-in for the Fc SDK's bit set builder (not served): a set of feature bits over size bytes, bit n in byte n / 8
// at mask 1 << (n % 8), starting from the bits the watch reported (null for none).
package watchconfig;

public final class SupportBitsBuilder {
    public final byte[] bytes;

    public SupportBitsBuilder(byte[] bits, int size) {
        this.bytes = new byte[size];
        if (bits != null) {
            System.arraycopy(bits, 0, this.bytes, 0, Math.min(bits.length, size));
        }
    }

    public void set(int bit) {
        bytes[bit / 8] |= (byte) (1 << (bit % 8));
    }
}
