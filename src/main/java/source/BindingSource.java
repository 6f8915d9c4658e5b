package source;

import java.util.Map;
import session.SessionBinding;

/** Makes a named session binding from a map of attributes. */
public interface BindingSource extends app.session3.SessionQuery {
    SessionBinding fromMapWithKey(Map<String, String> map);

    @Override
    default Object buildQuery(java.util.Map<String, String> params) {
        return fromMapWithKey(params);
    }
}
