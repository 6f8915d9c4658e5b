/*
 * Modifier element whose transform maps an object within a LayoutContext.
 */
package app.ui.layout;

import modifier.Modifier;

public interface DataNode extends Modifier.Modifier2 {
    Object transform(LayoutContext measureScope, Object obj);
}
