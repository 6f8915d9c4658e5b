package le;

/** Base of the detectors of items of type T (barcode.BarcodeAdapter detects barcodes). */
public abstract class BaseAdapter<T> {
}
