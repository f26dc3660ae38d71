/*
 * Wraps a zxing symbol table entry. It copies the counts the encoders read into final fields and
 * answers layout questions through the wrapped entry. lookup converts this package's shape hint by
 * enum constant name, so both enums must keep the same names or valueOf throws.
 */
package app.datamatrix;

/**
 * One Data Matrix symbol size: its data and error codeword counts, the size of a data region and
 * how the regions and Reed-Solomon blocks are laid out. The table of sizes is zxing's.
 */
public final class SymbolInfo {
    public final int dataCapacity;
    public final int errorCodewords;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int rsBlockError;
    private final com.google.zxing.datamatrix.encoder.SymbolInfo symbol;

    private SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo symbol) {
        this.symbol = symbol;
        this.dataCapacity = symbol.getDataCapacity();
        this.errorCodewords = symbol.getErrorCodewords();
        this.matrixWidth = symbol.matrixWidth;
        this.matrixHeight = symbol.matrixHeight;
        this.rsBlockError = symbol.getErrorLengthForInterleavedBlock(1);
    }

    /** The smallest symbol of the given shape that holds dataCodewords; throws when none does. */
    public static SymbolInfo lookup(int dataCodewords, SymbolShapeHint shape) {
        com.google.zxing.datamatrix.encoder.SymbolShapeHint hint =
                com.google.zxing.datamatrix.encoder.SymbolShapeHint.valueOf(shape.name());
        return new SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords, hint));
    }

    public int getHorizontalDataRegions() {
        // Regions per row are the symbol's data width divided by one region's width: a data width
        // of 32 with regions 16 wide gives 2.
        return symbol.getSymbolDataWidth() / matrixWidth;
    }

    public int getVerticalDataRegions() {
        return symbol.getSymbolDataHeight() / matrixHeight;
    }

    public int getInterleavedBlockCount() {
        return symbol.getInterleavedBlockCount();
    }

    public int getDataLengthForInterleavedBlock(int index) {
        return symbol.getDataLengthForInterleavedBlock(index);
    }
}
