package generators;

import failures.GenerationException;
import generated.GeneratedValues;

/**
 * Makes the register values of a process from four numbers or six text parts. The generation rule
 * is not in this copy: a plain stand-in that always fails, which the callers handle as a failed
 * generation.
 */
public final class ValueGenerator {

    public static GeneratedValues fromNumbers(int first, int second, int third, int fourth)
            throws GenerationException {
        throw new GenerationException("");
    }

    public GeneratedValues fromParts(String first, String second, String third, String fourth, String fifth,
            String sixth) throws GenerationException {
        throw new GenerationException("");
    }
}
