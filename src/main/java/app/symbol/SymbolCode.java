package app.symbol;

import app.bits.BitGrid;

/** An encoded 2D barcode symbol: its module matrix. */
public final class SymbolCode {
    public BitGrid matrix;
}
