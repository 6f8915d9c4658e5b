package app.parser2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The update server's answer as the parser reads it before UpdateManager picks a step: a 151-character
 * header of fixed-width fields (its version field is the length of what follows), checked by the validator
 * over the body after the key. UpdateManager itself cannot load here: its encoding is
 * Charset.forName of a hidden (empty) name.
 */
public class UpdateManagerTest {

    private static String field(String value, int width) {
        StringBuilder text = new StringBuilder(value);
        while (text.length() < width) {
            text.insert(0, '0');
        }
        return text.toString();
    }

    private static StringBuffer answer(int mode, String payload, int declaredLength) {
        String key = field("K", 32);
        return new StringBuffer("HDR1" + "01" + field("7", 5) + "-" + field("0", 5) + field("" + declaredLength, 10) + key
                + field("T", 36) + field("" + mode, 4) + field("0", 10) + field("0", 10) + "SALT" + field("", 8)
                + field("", 18) + "00" + payload);
    }

    @Test
    public void headerIsReadAndCheckedByTheValidator() {
        List<String> checked = new ArrayList<>();
        ResponseParser.validator = (body, key, salt) -> checked.add(key + "|" + salt + "|" + body.length()) || true;

        assertTrue(ResponseParser.validate(answer(13, "abc", 3)));
        assertEquals(13, ResponseParser.mode);
        assertEquals(7, ResponseParser.typeId);
        assertEquals(3, ResponseParser.version);
        assertEquals(field("K", 32) + "|SALT|" + (151 - 59 + 3), checked.get(0));
        assertEquals("abc", ResponseParser.reader.read(3));
    }

    @Test
    public void answerIsRejectedOnLengthMismatchBadNumberOrFailedCheck() {
        ResponseParser.validator = (body, key, salt) -> true;
        assertFalse(ResponseParser.validate(answer(13, "abc", 4)));
        assertFalse(ResponseParser.validate(new StringBuffer(answer(13, "abc", 3).toString().replace("-00000", "-0000x"))));
        assertFalse(ResponseParser.validate(new StringBuffer("HDR1")));
        ResponseParser.validator = (body, key, salt) -> false;
        assertFalse(ResponseParser.validate(answer(13, "abc", 3)));
    }
}
