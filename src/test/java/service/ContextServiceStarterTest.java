package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import results.StartResult;

@RunWith(RobolectricTestRunner.class)
public class ContextServiceStarterTest {

    /** Without a context the start fails at once and says so. */
    @Test
    public void withoutAContextTheStartFails() {
        List<StartResult> told = new ArrayList<>();
        new ContextServiceStarter(null).startService(told::add);
        assertEquals(List.of(StartResult.Failure), told);
    }

    /** With a context the start goes through: the completion hears of no failure. */
    @Test
    public void withAContextTheStartGoesThrough() {
        List<StartResult> told = new ArrayList<>();
        new ContextServiceStarter(RuntimeEnvironment.getApplication()).startService(told::add);
        assertTrue(told.isEmpty());
    }
}
