package interactions;

import java.util.List;

/** A plug-in content action that also names the ids it reads and the ids it writes. */
public interface RequestAction extends ContentAction {
    List<Integer> getInputIds();

    List<Integer> getOutputIds();
}
