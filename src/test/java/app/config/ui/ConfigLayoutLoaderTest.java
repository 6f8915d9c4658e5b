package app.config.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.ui2.LinearContainer;
import app.model3.TreeNode;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea;

/**
 * The loader's section rules over areas read from a configuration model: the leaf sections are the ones
 * components go into, a section is found by name at any depth, and a child takes its share of the parent.
 * (The loader itself is built by VTCommonActivity, whose constructor is native.)
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigLayoutLoaderTest {

    private static LinearContainer section(ConfigurationVisualArea area) {
        LinearContainer section = new LinearContainer();
        section.area = area;
        section.title = area.getName();
        section.orientation = area.getOrientation();
        section.layout = new LinearLayout(RuntimeEnvironment.getApplication());
        return section;
    }

    @Test
    public void sectionsFromTheAreaTreeAreNamedFoundAndSized() {
        TreeNode top = new TreeNode("top", "vertical", "fill", 25f, true, Collections.<TreeNode>emptyList());
        TreeNode body = new TreeNode("body", "vertical", "fill", 75f, true, Collections.<TreeNode>emptyList());
        ConfigurationVisualArea rootArea = ConfigurationVisualArea.Transformer.apply(
                new TreeNode("root", "vertical", "fill", 100f, false, Arrays.asList(top, body)));

        LinearContainer root = section(rootArea);
        root.width = 1000;
        root.height = 2000;
        LinearContainer topSection = section(rootArea.getElements().get(0));
        LinearContainer bodySection = section(rootArea.getElements().get(1));
        root.addChild(topSection);
        root.addChild(bodySection);

        ArrayList<String> names = new ArrayList<>();
        ConfigLayoutLoader.collectNames(root, names);
        assertEquals(Arrays.asList("top", "body"), names);
        assertSame(bodySection, ConfigLayoutLoader.findSectionByName("body", root));

        ConfigLayoutLoader.resizeComponents(root, bodySection);
        assertEquals(1500, bodySection.height);
        assertEquals(1000, bodySection.width);
        assertEquals(1500, bodySection.layout.getLayoutParams().height);
    }

    @Test
    public void sectionIsHiddenWhenAnAncestorIsGone() {
        ConfigurationVisualArea area = ConfigurationVisualArea.Transformer.apply(
                new TreeNode("a", "vertical", "fill", 50f, true, Collections.<TreeNode>emptyList()));
        LinearContainer root = section(area);
        LinearContainer child = section(area);
        root.addChild(child);
        assertTrue(ConfigLayoutLoader.isComponentVisible(child));
        root.layout.setVisibility(View.GONE);
        assertFalse(ConfigLayoutLoader.isComponentVisible(child));
    }
}
