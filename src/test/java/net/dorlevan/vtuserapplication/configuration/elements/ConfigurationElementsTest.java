package net.dorlevan.vtuserapplication.configuration.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import app.config.ConfigBuilder;
import app.model3.ContactAddress;
import app.model3.Section;
import app.model3.TreeNode;
import app.model3.XmlElement;

import org.junit.Test;

/** The configuration elements read a configuration model built here. */
public class ConfigurationElementsTest {
    @Test
    public void elementsReadTheModel() {
        TreeNode leaf = new TreeNode("left", "vertical", "even", 0.5f, true, Collections.<TreeNode>emptyList());
        TreeNode root = new TreeNode("root", "horizontal", "fill", 1f, false, Collections.singletonList(leaf));
        ConfigurationVisualArea area = ConfigurationVisualArea.Transformer.apply(root);
        ConfigurationVisualArea child = area.getElements().get(0);
        assertEquals("left", child.getName());
        assertEquals("vertical", child.getOrientation());
        assertEquals(0.5f, child.getSize(), 0f);
        assertTrue(child.isWrapper());

        Section section = new Section("retry", Collections.singletonList(new ContactAddress("network", "E42", "step2", true)));
        ConfigurationErrorBranch branch = ConfigurationErrorBranch.Transformer.apply(section);
        assertEquals("retry", branch.getNext());
        assertEquals("E42", branch.getErrors().get(0).getCode());
        assertEquals("step2", branch.getErrors().get(0).getNext());
    }

    @Test
    public void builtPanelFindsItsChildrenByRegisteredTypeAndNormalizesKeys() {
        ConfigurationVisualComponentVTText.register();
        ConfigurationVisualComponentVTText text =
                ConfigurationVisualComponentVTText.buildComponent(Collections.singletonMap("font-size", "12"));
        assertEquals("12", text.getAttribute("fontSize"));
        assertTrue(text.getComponentId().startsWith("VTTextComponent_"));

        ConfigurationVisualComponentVTPanel panel = ConfigurationVisualComponentVTPanel.buildComponent(
                Collections.<ConfigurationVisualComponent>singletonList(text), Collections.singletonMap("id", "p1"));
        List<ConfigurationVisualComponent> children = panel.getComponentsList();
        assertEquals(1, children.size());
        assertTrue(children.get(0) instanceof ConfigurationVisualComponentVTText);
        assertEquals("p1", panel.getAttribute("ID"));
    }

    @Test
    public void containerChildKeepsAttributesAcrossReads() {
        ConfigurationVisualComponentVTText.register();
        ConfigurationVisualComponentVTPanel panel = ConfigurationVisualComponentVTPanel.buildComponent(
                Collections.<ConfigurationVisualComponent>singletonList(ConfigurationVisualComponentVTText
                        .buildComponent(Collections.singletonMap("text", "Balance"))), Collections.<String, String>emptyMap());
        panel.getConfigurationVisualComponent(0).putAttribute("color", "red");
        assertEquals("red", panel.getConfigurationVisualComponent(0).getAttribute("color"));
    }

    @Test
    public void registeredDataGridPartsBuildTheirOwnType() {
        ConfigurationVisualComponentVTDataGridHeader.register();
        ConfigurationVisualComponentVTDataGridRow.register();
        ConfigurationVisualComponentVTDataGridEmpty.register();
        assertTrue(ConfigurationVisualComponent.Transformer.apply(element("VTDataGridHeadComponent"))
                instanceof ConfigurationVisualComponentVTDataGridHeader);
        assertTrue(ConfigurationVisualComponent.Transformer.apply(element("VTDataGridRowComponent"))
                instanceof ConfigurationVisualComponentVTDataGridRow);
        assertTrue(ConfigurationVisualComponent.Transformer.apply(element("VTDataGridEmptyComponent"))
                instanceof ConfigurationVisualComponentVTDataGridEmpty);
    }

    private static XmlElement element(String type) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.name = type;
        return builder.build();
    }
}
