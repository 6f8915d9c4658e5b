package app.mapping;

/** Looks at a crash before its report is saved (crash2.CrashHandler): the same look as at a caught exception. */
public final class CrashAnalyzer {
    private CrashAnalyzer() {
    }

    public static void analyze(Throwable exception) {
        BorderAttributesHolder.process(exception);
    }
}
