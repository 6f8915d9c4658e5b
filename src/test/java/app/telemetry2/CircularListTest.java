package app.telemetry2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class CircularListTest {

    @Test
    public void removeAllRemovesPresentElementsAfterAnAbsentOne() {
        CircularList<String> list = new CircularList<>( 4, String.class );
        list.add( "a" );
        list.add( "b" );

        assertTrue( list.removeAll( Arrays.asList( "x", "a", "b" ) ) );
        assertEquals( 0, list.size() );
    }
}
