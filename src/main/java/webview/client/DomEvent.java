/*
 * Holds the fields of a DOM event reported from a web page in final fields: identifiers, action
 * type, input, timestamp, visibility and an optional point. Every reference field may be null.
 */
package webview.client;

import android.graphics.Point;

import androidx.annotation.Nullable;

import app.events5.ActionType;

/**
 * An event reported from a web page's DOM.
 */
public final class DomEvent {

    public final long timestamp;
    @Nullable
    public final String className;
    @Nullable
    public final ActionType action;
    @Nullable
    public final String identifier;
    @Nullable
    public final String input;
    @Nullable
    public final String tag;
    @Nullable
    public final String name;
    /**
     * A plain boolean, so it defaults to false rather than null when nothing sets it.
     */
    public final boolean visible;
    @Nullable
    public final Point position;

    /**
     * The parameter order differs from the field order: name is fourth and input fifth, both
     * before timestamp, so positional callers must follow this order.
     */
    public DomEvent(@Nullable final String className,
                    @Nullable final ActionType action,
                    @Nullable final String identifier,
                    @Nullable final String name,
                    @Nullable final String input,
                    final long timestamp,
                    @Nullable final String tag,
                    final boolean visible,
                    @Nullable final Point position) {
        this.className = className;
        this.action = action;
        this.identifier = identifier;
        this.input = input;
        this.timestamp = timestamp;
        this.tag = tag;
        this.name = name;
        this.visible = visible;
        this.position = position;
    }

    @Override
    public String toString() {
        // Only className, action, identifier and input are printed; timestamp, tag, name, visible
        // and position are omitted, and null fields print as null.
        return "DomEvent{" +
                "className='" + className + '\'' +
                ", action='" + action + '\'' +
                ", identifier='" + identifier + '\'' +
                ", input='" + input + '\'' +
                '}';
    }

}
