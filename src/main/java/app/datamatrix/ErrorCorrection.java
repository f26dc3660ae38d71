/*
 * Builds the Reed-Solomon check codewords for one Data Matrix block. The static block fills
 * exponent and logarithm tables for GF(256), and multiply uses them. generator builds the product
 * of (x + 2^i) for the degree needed, and createEccBlock divides the data by it in a shift
 * register. The generator is built again on every call. The result holds one char per codeword,
 * each with a value from 0 to 255.
 */
package app.datamatrix;

/**
 * Reed-Solomon error correction of Data Matrix ECC 200 over GF(256) with the field polynomial
 * x^8 + x^5 + x^3 + x^2 + 1.
 */
public final class ErrorCorrection {
    /** The error codeword counts a Reed-Solomon block may have. */
    public static final int[] FACTORS = {5, 7, 10, 11, 12, 14, 18, 20, 24, 28, 36, 42, 48, 56, 62, 68};

    private static final int FIELD_POLYNOMIAL = 0x12D;
    private static final int[] LOG = new int[256];
    /**
     * EXP holds 2^0 to 2^254. 2^255 is 1 again, which is why multiply reduces exponent sums mod
     * 255.
     */
    private static final int[] EXP = new int[255];

    static {
        int value = 1;
        for (int i = 0; i < 255; i++) {
            EXP[i] = value;
            LOG[value] = i;
            value <<= 1;
            // When a shift reaches bit 8, xor with 0x12D clears that bit and reduces the value by
            // the field polynomial. 2^7 = 128 shifts to 256, and 256 ^ 0x12D = 45, so EXP[8] is
            // 45.
            if (value >= 256) {
                value ^= FIELD_POLYNOMIAL;
            }
        }
    }

    private ErrorCorrection() {
    }

    private static int multiply(int a, int b) {
        // Zero has no logarithm; LOG[0] is never written by the table loop.
        if (a == 0 || b == 0) {
            return 0;
        }
        return EXP[(LOG[a] + LOG[b]) % 255];
    }

    /** The generator polynomial (x + 2^1)...(x + 2^count); index k holds the factor of x^k. */
    private static int[] generator(int count) {
        int[] poly = new int[count + 1];
        poly[0] = 1;
        for (int root = 1; root <= count; root++) {
            int alpha = EXP[root];
            for (int k = root; k > 0; k--) {
                poly[k] = poly[k - 1] ^ multiply(poly[k], alpha);
            }
            poly[0] = multiply(poly[0], alpha);
        }
        return poly;
    }

    /** The errorCount error codewords of one block of data codewords, highest first. */
    public static String createEccBlock(int errorCount, String data) {
        boolean known = false;
        for (int count : FACTORS) {
            known |= count == errorCount;
        }
        if (!known) {
            throw new IllegalArgumentException("Illegal number of error correction codewords specified: " + errorCount);
        }
        int[] poly = generator(errorCount);
        // Remainder of data * x^errorCount divided by the generator.
        int[] remainder = new int[errorCount];
        for (int i = 0; i < data.length(); i++) {
            int feedback = remainder[errorCount - 1] ^ data.charAt(i);
            for (int k = errorCount - 1; k > 0; k--) {
                remainder[k] = remainder[k - 1] ^ multiply(feedback, poly[k]);
            }
            remainder[0] = multiply(feedback, poly[0]);
        }
        StringBuilder ecc = new StringBuilder(errorCount);
        for (int k = errorCount - 1; k >= 0; k--) {
            ecc.append((char) remainder[k]);
        }
        return ecc.toString();
    }
}
