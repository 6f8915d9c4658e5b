/*
 * Supplies integer request codes. FileChooserHandler calls generate once, lazily.
 */
package app.filechooser;

public interface IdGenerator {

    int generate();

}
