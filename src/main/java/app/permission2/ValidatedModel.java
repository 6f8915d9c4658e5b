/*
 * Validates models by reflection. Each null field gets a warning, and the check recurses into
 * fields that hold another ValidatedModel or a List. Inside a List, only items that are
 * ValidatedModel instances are validated.
 */
package app.permission2;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Base class for JSON models. It validates the member fields,
 * logging every field that is null and validating nested models.
 */
public class ValidatedModel {

    public final void validateNestedField(Field field) throws IllegalAccessException {
        if (field.get(this) instanceof ValidatedModel) {
            ((ValidatedModel)field.get(this)).validateFields();
        } else if (field.get(this) instanceof List) {
            for (Object item : (List)field.get(this)) {
                if (item instanceof ValidatedModel) {
                    ((ValidatedModel)item).validateFields();
                }
            }
        }
    }

    public final void validateFields() {
        // Only fields declared by the runtime class are checked, not inherited ones, and static
        // fields are included.
        for (Field field : this.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.get(this) == null) {
                    Logger2.warn(field.getName() + " data is missing");
                } else {
                    validateNestedField(field);
                }
            } catch (IllegalAccessException e) {
                Logger2.error(e.getMessage());
            } finally {
                // Access is switched back off after each read, even when the read throws.
                field.setAccessible(false);
            }
        }
    }

}
