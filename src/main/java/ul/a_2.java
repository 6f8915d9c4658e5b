package ul;

/** An obfuscated listener told which action (a_3) closed a prompt; SelectableCallback and MultiCallback implement it. */
public interface a_2 {
    void d(a_3 type);

    enum a_3 {
        a,
        b
    }
}
