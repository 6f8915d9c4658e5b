package app.calc;

import app.configuration.session.ConfigurationSession;

/** A VT math step of a configuration session: its expression (in reverse Polish order) and the register it writes. */
public final class RpnCalculator {
    public final ConfigurationSession session;
    public String expression;
    public String output;

    public RpnCalculator(ConfigurationSession session) {
        this.session = session;
    }
}
