package source;

import java.util.Map;
import session.SessionBinding;

/** Makes a named session binding from a map of attributes. */
public interface BindingSource {
    SessionBinding fromMapWithKey(Map<String, String> map);
}
