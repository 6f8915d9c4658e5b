package app.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model3.XmlElement;

/** Builds the configuration element of a visual component: its name (also its type), options and child elements. */
public final class ConfigBuilder {
    public String name;
    private final Map<String, String> options = new HashMap<>();
    private final List<XmlElement> items = new ArrayList<>();

    public void putOptions(Map<String, String> values) {
        options.putAll(values);
    }

    public void addItems(List<XmlElement> elements) {
        items.addAll(elements);
    }

    public XmlElement build() {
        return new XmlElement(name, new HashMap<>(options), name, new ArrayList<>(items), new ArrayList<>());
    }
}
