package app.element;

import app.drarino.HookTarget;
import app.reflect.ReflectionHelper;
import telemetry.Slot;

/** Makes the hook target for a resolved slot (a window, a dialog, a popup or a view). */
public final class ElementResolver {
    public final ReflectionHelper reflection;
    public final Object locator;

    public ElementResolver(ReflectionHelper reflection, Object locator) {
        this.reflection = reflection;
        this.locator = locator;
    }

    /** Null when the slot holds nothing to hook. */
    public HookTarget resolve(Slot slot) {
        return slot == null || slot.tag == null ? null : new ViewElements.RootElement(slot);
    }
}
