/*
 * Abstract OutputStream that adds nothing, so subclasses must still implement write(int).
 */
package app.io2;

import java.io.OutputStream;

public abstract class BaseOutputStream extends OutputStream {
    public BaseOutputStream() {
        super();
    }
}
