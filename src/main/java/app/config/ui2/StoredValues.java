/*
 * Serializable holder of four public strings (name, code, label, description) with no behavior.
 * The fixed serialVersionUID keeps existing serialized forms readable while the fields stay the
 * same.
 */
package app.config.ui2;

import java.io.Serializable;

public final class StoredValues implements Serializable {

    private static final long serialVersionUID = -3274010379758668679L;

    public String name;
    public String code;
    public String label;
    public String description;

    public StoredValues() {}
}
