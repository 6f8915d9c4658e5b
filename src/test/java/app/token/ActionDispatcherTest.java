package app.token;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.error7.AuthException;
import app.error7.ConfigException;

import org.junit.Test;

/**
 * The script's list command: the action names the list operation; a missing action and an action
 * that names no operation are refused before any list is touched.
 */
public class ActionDispatcherTest {

    private static Throwable run(ActionDispatcher command) {
        try {
            command.execute();
        } catch (Throwable thrown) {
            return thrown;
        }
        fail("the command ran");
        return null;
    }

    @Test
    public void aCommandWithoutActionIsRefusedAsUnauthorised() {
        assertTrue(run(new ActionDispatcher(null, "result", null)) instanceof AuthException);
        assertTrue(run(new ActionDispatcher("", "result", null)) instanceof AuthException);
    }

    @Test
    public void anActionThatNamesNoListOperationIsAConfigurationError() {
        ActionDispatcher command = new ActionDispatcher("Rotate", "result", null);
        command.arguments.add(new Position(1, "list"));
        Throwable thrown = run(command);
        assertTrue(String.valueOf(thrown), thrown instanceof ConfigException);
    }
}
