package ph;

import java.util.Set;

/** Firebase's DefaultUserAgentPublisher under its obfuscated name: the library versions and the registrar. */
public final class b_2 {
    public final Set versions;
    public final c_2 registrar;

    public b_2(Set versions, c_2 registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
