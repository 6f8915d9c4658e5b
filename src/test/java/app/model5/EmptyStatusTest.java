package app.model5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The empty error info has no values: any two are equal and hash alike. */
public class EmptyStatusTest {

    @Test
    public void twoInstancesAreEqual() {
        assertTrue(new EmptyStatus().equals(new EmptyStatus()));
        assertEquals(new EmptyStatus().hashCode(), new EmptyStatus().hashCode());
    }
}
