/*
 * Extends BaseSource with one callback that receives a boolean toggle state.
 */
package data.json;

public interface ToggleListener extends BaseSource {

    void onToggled(boolean p);
}
