package ph;

/** Firebase's LibraryVersion under its obfuscated name. */
public interface d_2 {
}
