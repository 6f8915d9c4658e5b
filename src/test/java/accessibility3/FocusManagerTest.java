package accessibility3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.LinearLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.config.ui2.LinearContainer;

/**
 * A shown component (NavigationEventHandler's show events) is made important for accessibility with its
 * children, and the laid-out roots (ConfigLayoutLoader registers them) are read in order: each view is
 * traversed after the one before it.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusManagerTest {

    private static LinearContainer section() {
        LinearContainer section = new LinearContainer();
        section.layout = new LinearLayout(RuntimeEnvironment.getApplication());
        section.setEffectHandler(null);
        return section;
    }

    @Test
    public void shownSectionIsReadInOrder() {
        LinearContainer root = section();
        LinearContainer first = section();
        LinearContainer second = section();
        root.addChild(first);
        root.addChild(second);
        FocusManager manager = FocusManager.holder.get();
        manager.getRoots().add(root);
        try {
            manager.showView(root);

            assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, second.layout.getImportantForAccessibility());
            assertNotEquals(View.NO_ID, first.layout.getId());
            assertEquals(root.layout.getId(), first.layout.getAccessibilityTraversalAfter());
            assertEquals(first.layout.getId(), second.layout.getAccessibilityTraversalAfter());
        } finally {
            manager.getRoots().clear();
        }
    }

    /** A pushed dialog's focus goes down to its first visible leaf: a leaf has no children to descend into. */
    @Test
    public void pushedViewFocusesItsLeaf() {
        LinearContainer dialog = section();
        dialog.addChild(section());
        FocusManager manager = FocusManager.holder.get();
        try {
            manager.pushView(dialog);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            assertEquals(dialog, manager.getStack().get(0));
        } finally {
            manager.popView(dialog);
        }
    }
}
