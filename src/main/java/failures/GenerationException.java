package failures;

/** Thrown when the register values of a process can't be generated. */
public class GenerationException extends Exception {

    public GenerationException(String message) {
        super(message);
    }
}
