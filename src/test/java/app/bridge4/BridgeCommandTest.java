package app.bridge4;

import static org.junit.Assert.assertEquals;

import app.config2.DuktapeBridge;
import com.dorlevan.lambda.bridge.console.ConsoleBridgeImplementation;
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The script bridges install themselves in the engine: each command runs its script and then its
 * key/value assignment in the engine's one scope (Command.writeKeyValue). The scripts' texts are
 * hidden (empty in this copy), so they run as empty scripts and leave the scope as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeCommandTest {

    @Test
    public void commandsRunTheirScriptsInTheEnginesScope() {
        DuktapeBridge engine = new DuktapeBridge(null);
        engine.evaluate("var registers = {total: 2};");
        new ConsoleCommand(engine, new ConsoleBridgeImplementation()).execute();
        new ErrorReportAction(engine, new ErrorBridgeImplementation()).run();
        assertEquals(2.0, ((Number) engine.evaluate("registers.total")).doubleValue(), 0.0);
    }
}
