package actions;

import java.util.List;

/** A content loader that also names the ids it reads and the ids it writes. */
public interface RequestHandler extends ContentLoader {

    List<Integer> getInputIds();

    List<Integer> getOutputIds();
}
