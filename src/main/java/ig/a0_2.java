package ig;

import java.util.Set;

/** Firebase's ComponentContainer under its obfuscated name: b is setOf. */
public interface a0_2 {
    Set b(z_2 qualified);
}
