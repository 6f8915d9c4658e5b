package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import org.junit.Test;

import qrcode.ModuleGrid;

public class JsonMapperTest {

    /** QR mask rule 1: a run of five or more same-coloured modules costs 3, plus 1 for each module beyond five. */
    @Test
    public void longRunsOfOneColourArePenalised() {
        ByteMatrix matrix = new ByteMatrix(7, 2);
        matrix.clear((byte) 0);
        for (int x = 0; x < 6; x++) {
            matrix.set(x, 1, 1);
        }
        // row 0: seven light modules (3 + 2); row 1: six dark, one light (3 + 1)
        assertEquals(9, JsonMapper.sameColorRunPenalty(new ModuleGrid(matrix), true));
        // columns are two modules high: no run of five
        assertEquals(0, JsonMapper.sameColorRunPenalty(new ModuleGrid(matrix), false));
    }

    @Test
    public void dataMaskZeroInvertsModulesWithEvenCoordinateSum() {
        assertTrue(JsonMapper.getDataMaskBit(0, 2, 4));
        assertFalse(JsonMapper.getDataMaskBit(0, 1, 4));
    }

    @Test
    public void hexTextBecomesBytesAndOddLengthIsRefused() {
        assertArrayEquals(new byte[]{10, -1}, JsonMapper.hexToBytes("0aFF"));
        try {
            JsonMapper.hexToBytes("abc");
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
        }
    }
}
