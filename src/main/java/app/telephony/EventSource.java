/*
 * Declares a source that accepts and removes ActionHandler registrations and dispatches
 * ClientEvent values. Its nested Dispatcher turns an integer state code into a ClientEvent and
 * hands it to the given source's dispatch method.
 */
package app.telephony;

import androidx.appcompat.widget.o_2;
import androidx.biometric.v0_2;

import app.log.Logger2;

import butterknife.ButterKnife$1;

public interface EventSource {
    void addHandler(ActionHandler actionHandler);

    void removeHandler(ActionHandler actionHandler);

    final class Dispatcher {
        // Maps a state code to a ClientEvent and dispatches it; unknown codes are only logged.
        public static void dispatchState(EventSource eventSource, int i) {
            ClientEvent clientEvent;
            // Codes 0, 1 and 2 map to FOREGROUND, BACKGROUND and DESTROYED. For example, 1 passes
            // the first test, fails the second, and so selects BACKGROUND.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // The shared logger is created lazily the first time this path needs it.
                        if (Logger2.instance == null) {
                            Logger2.instance = new Logger2();
                        }
                        Logger2 logger2 = Logger2.instance;
                        StringBuilder outline = v0_2.f(logger2);
                        int secureOffset = ButterKnife$1.a();
                        outline.append(ButterKnife$1.b(1, (secureOffset * 3) % secureOffset == 0 ? "" : o_2.B(105, 54, "")));
                        // The raw code is appended so the logged message shows which value was
                        // rejected.
                        outline.append(i);
                        logger2.log(outline.toString());
                        // Returning here means dispatch is never called for an unknown code.
                        return;
                    }
                    clientEvent = ClientEvent.DESTROYED;
                } else {
                    clientEvent = ClientEvent.BACKGROUND;
                }
            } else {
                clientEvent = ClientEvent.FOREGROUND;
            }
            eventSource.dispatch(clientEvent);
        }
    }

    void dispatch(ClientEvent clientEvent);
}
