package configurators;

/**
 * Applies the settings that a process's registers hold to its session (a ConfigurationSession).
 * What they configure is not in this copy: a plain stand-in that applies nothing.
 */
public final class ProcessConfigurator {

    private ProcessConfigurator() {
    }

    public static void configure(Object session, String primary, String secondary, String tertiary,
            String type, int level, String extra, float scale) {
    }
}
