package app.render;

import static org.junit.Assert.assertEquals;

import geometry.GridPoint;
import matrix.BitMatrix;

import java.util.ArrayList;

import org.junit.Test;

/** The PDF417 detector: start and stop patterns found in the rows of a matrix. */
public class FallbackSourceTest {

    @Test
    public void findsTheStartAndStopPatternsOfASymbol() {
        // Rows 5 to 24 carry the start pattern (8,1,1,1,1,1,1,3) from column 8, then the stop pattern
        // (7,1,1,3,1,1,1,2,1), two pixels a module.
        int[] modules = {8, 1, 1, 1, 1, 1, 1, 3, 7, 1, 1, 3, 1, 1, 1, 2, 1};
        BitMatrix matrix = new BitMatrix(88, 30);
        for (int y = 5; y < 25; y++) {
            int x = 8;
            for (int i = 0; i < modules.length; i++) {
                for (int end = x + modules[i] * 2; x < end; x++) {
                    if (i % 2 == 0) {
                        matrix.set(x, y);
                    }
                }
            }
        }

        ArrayList<GridPoint[]> found = FallbackSource.collectFinders(matrix);

        assertEquals(1, found.size());
        GridPoint[] vertices = found.get(0);
        assertEquals(8f, vertices[0].x, 0f);
        assertEquals(5f, vertices[0].y, 0f);
        assertEquals(24f, vertices[1].y, 0f);
        assertEquals(78f, vertices[2].x, 0f);
        assertEquals(24f, vertices[3].y, 0f);
    }
}
