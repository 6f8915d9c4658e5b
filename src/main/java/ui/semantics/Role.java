/*
 * Wraps an int role compared by value, with a readable name for each known code.
 */
package ui.semantics;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Role {
    public final int value;

    public Role(int i) {
        this.value = i;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Role) && this.value == ((Role) obj).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        int i = this.value;
        // Maps 0 to Button, 1 to Checkbox, 2 to Switch, 3 to RadioButton, 4 to Tab and 5 to Image;
        // any other value, such as 7, gives "Unknown".
        return (i == 0 ? 1 : 0) != 0 ? "Button" : (i == 1 ? 1 : 0) != 0 ? "Checkbox" : (i == 2 ? 1 : 0) != 0 ? "Switch" : (i == 3 ? 1 : 0) != 0 ? "RadioButton" : (i == 4 ? 1 : 0) != 0 ? "Tab" : (i == 5 ? 1 : 0) != 0 ? "Image" : "Unknown";
    }
}
