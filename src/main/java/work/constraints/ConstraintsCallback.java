/*
 * Receives a list from constraint updates, and string ids for unconstrained work.
 */
package work.constraints;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsCallback {
    void onConstraintsChanged(ArrayList list);

    void onWorkUnconstrained(List<String> list);
}
