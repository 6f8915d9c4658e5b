/*
 * Lists event categories, each with an integer code and a string label.
 */
package app.events5;

import java.util.HashMap;

public enum EventType {
    userEvent(0, "userEvent"), crashReport(1, "crashReport"), custom(2, "custom"), configuration(3, "configuration"), rawCapture(4, "rawCapture"),
    domEvent(5, "domEvent"), deviceStats(6, "deviceStats"), batchEvent(7, "batchEvent"), clickMap(8, "clickMap"), thirdPartyEvent(9, "thirdPartyEvent"),
    debug(10, "debug");

    /**
     * Both maps are filled once at class initialization; byCode keys are boxed Integers, so a
     * lookup must pass an Integer, not a Long.
     */
    public final static HashMap byCode = new HashMap();
    public final static HashMap byLabel = new HashMap();

    static {
        for (EventType e : values()) {
            byCode.put(e.code, e);
            byLabel.put(e.label, e);
        }
    }

    public final int code;
    public final String label;
    private EventType(int n, String l) {
        code = n;
        label = l;
    }
}
