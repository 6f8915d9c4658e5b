package app.traversal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.masking.SelectorSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The breadth-first walk hands each node the class path from its parent down to it. */
@RunWith(RobolectricTestRunner.class)
public class TraversalsTest {

    @Test
    public void eachNodeOfALaterBranchGetsItsOwnParentInItsPath() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        for (int i = 0; i < 2; i++) {
            LinearLayout branch = new LinearLayout(context);
            branch.addView(new TextView(context));
            root.addView(branch);
        }
        List<String> paths = new ArrayList<>();
        new Traversals.BreadthFirstWalker<View>().walk(root, new NodeVisitor.ViewGroupAdapter() {
            @Override
            public NodeVisitor.VisitFlags getFlags() {
                return new NodeVisitor.VisitFlags(true, false);
            }

            @Override
            public SelectorSettings getTextCache() {
                return null;
            }

            @Override
            public int visit(Object node, String text, String description) {
                paths.add(text);
                return 1;
            }
        });
        assertEquals(List.of("LinearLayout[0]", "LinearLayout[1]",
                "LinearLayout[0]>TextView[0]", "LinearLayout[1]>TextView[0]"), paths);
    }
}
