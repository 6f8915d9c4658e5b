package app.model5;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The empty error info has no values: any two are equal. */
public class EmptyStatusTest {

    @Test
    public void twoInstancesAreEqual() {
        assertTrue(new EmptyStatus().equals(new EmptyStatus()));
    }
}
