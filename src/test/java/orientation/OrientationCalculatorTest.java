package orientation;

import static org.junit.Assert.assertEquals;

import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screen.Mode;

@RunWith(RobolectricTestRunner.class)
public class OrientationCalculatorTest {

    // A rotation vector for a turn by the given degrees about one axis.
    private static float[] turn(int axis, double degrees) {
        float[] v = new float[3];
        v[axis] = (float) Math.sin(Math.toRadians(degrees) / 2);
        return v;
    }

    private static OrientationCalculator calculator(float[] v, Mode last) {
        return new OrientationCalculator(v[0], v[1], v[2], Surface.ROTATION_0, last);
    }

    @Test
    public void aFlatDeviceIsPortraitOrKeepsItsLastMode() {
        assertEquals(Mode.Portrait, calculator(new float[3], null).resolveRotation(null));
        assertEquals(Mode.LandscapeLeft, calculator(new float[3], Mode.LandscapeLeft).resolveRotation(Mode.LandscapeLeft));
    }

    @Test
    public void aRollTurnsToLandscapeByItsSign() {
        assertEquals(Mode.LandscapeLeft, calculator(turn(1, 60), null).resolveRotation(null));
        assertEquals(Mode.LandscapeRight, calculator(turn(1, -60), null).resolveRotation(null));
    }

    @Test
    public void aPitchPastTheLimitPicksPortraitByItsSign() {
        assertEquals(Mode.ReversePortrait, calculator(turn(0, -60), null).resolveRotation(null));
        assertEquals(Mode.Portrait, calculator(turn(0, 60), null).resolveRotation(null));
    }

    @Test
    public void upsideDownARollTurnsToTheOtherLandscape() {
        float[] v = turn(1, 60);
        assertEquals(Mode.LandscapeRight, new OrientationCalculator(v[0], v[1], v[2], Surface.ROTATION_180, null).resolveRotation(null));
    }
}
