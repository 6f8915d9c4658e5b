package app.storage.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model3.Envelope;
import org.junit.Test;

public class ModuleListMapperTest {

    @Test
    public void messagingContainerBecomesEnvelopeTitledByItsName() {
        // field 10 (name), length-delimited: "home"
        byte[] bytes = {0x52, 4, 'h', 'o', 'm', 'e'};
        Envelope envelope = (Envelope) new ModuleListMapper(new ItemMapper(1), 1).parse(bytes);
        assertEquals("home", envelope.getTitle());
        assertTrue(envelope.entries.isEmpty());
    }
}
