/*
 * Constant names must match zxing's SymbolShapeHint, because lookup converts by name.
 */
package app.datamatrix;

/**
 * Which symbol shapes the encoder may pick: any, square only or rectangular only.
 */
public enum SymbolShapeHint {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
