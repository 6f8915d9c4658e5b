/*
 * Wraps a j1_2 delegate in a BaseAdapter typed to Barcode. The public constructor only stores the
 * delegate.
 */
package barcode;

import butterknife.ViewCollections$1;

import com.google.android.gms.internal.vision.j1_2;

import le.BaseAdapter;
import strings.StringDecoder;

public final class BarcodeAdapter
        extends BaseAdapter<Barcode> {
    public final j1_2 delegate;
private BarcodeAdapter() {
    int key;
    // The exception message is decoded at runtime.
    throw new IllegalStateException(ViewCollections$1.b(3, 35,
            (key = ViewCollections$1.a()) * 4 % key != 0 ? StringDecoder.decode(12, 42, "U.mr") : "Co+1fz-||-+{\u007f<$wc5/  'e`*6"));
}
    /**
     * This is the only usable constructor, since the private no-arg one always throws. The
     * delegate is stored without a null check.
     */
    public BarcodeAdapter(j1_2 delegate) {
        this.delegate = delegate;
    }
}
