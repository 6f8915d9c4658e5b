package editor;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class Selection2Test {

    /** Every Selection2 equals every other, so a set finds one by another. */
    @Test
    public void aSetFindsAnEqualSelection() {
        Set<Selection2> selections = new HashSet<>();
        selections.add(new Selection2());
        assertTrue(selections.contains(new Selection2()));
    }
}
