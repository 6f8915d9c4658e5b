/*
 * Holds one mutable raw HashMap field, null until it is assigned.
 */
package holder;

import java.util.HashMap;

public final class MapHolder {
    public HashMap values;
}
