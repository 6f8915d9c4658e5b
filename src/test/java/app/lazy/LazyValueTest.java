package app.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import matrix.BitMatrix;

import org.junit.Test;

/** The barcode image (LazyValue of an image source): its bit matrix is made once, on demand. */
public class LazyValueTest {

    /** An image source that counts how often it is asked for its matrix. */
    private static final class CountingSource extends BorderAttributesHolder {
        int calls;
        final BitMatrix matrix = new BitMatrix(8, 4);

        @Override
        public BitMatrix createValue() {
            calls++;
            return matrix;
        }
    }

    @Test
    public void resolveMakesTheMatrixOnceAndKeepsIt() {
        CountingSource source = new CountingSource();
        LazyValue image = new LazyValue(source);

        assertEquals(0, source.calls);
        assertSame(source.matrix, image.resolve());
        assertSame(source.matrix, image.resolve());
        assertEquals(1, source.calls);
    }

    @Test
    public void imageWithoutMatrixReadsAsEmptyText() {
        LazyValue image = new LazyValue(new BorderAttributesHolder() {
            @Override
            public BitMatrix createValue() throws DatabaseHelper {
                throw new DatabaseHelper();
            }
        });

        assertEquals("", image.toString());
    }

    @Test
    public void imageNeedsASource() {
        assertThrows(IllegalArgumentException.class, () -> new LazyValue((BorderAttributesHolder) null));
    }
}
