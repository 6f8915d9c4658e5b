package ig;

/** Firebase's ComponentFactory under its obfuscated name: builds a component from its container. */
public interface f_2 {
    Object a(a0_2 container);
}
