package app.masking;

/** One view on a selector path: its name, the key the name came from, its index and whether it anchors the path. */
public final class PathNode {
    public final String name;
    public final String key;
    public final int index;
    public final boolean anchor;

    public PathNode(String name, String key, int index, boolean anchor) {
        this.name = name;
        this.key = key;
        this.index = index;
        this.anchor = anchor;
    }
}
