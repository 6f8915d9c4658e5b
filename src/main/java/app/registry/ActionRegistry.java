package app.registry;

/** The actions a host screen registers (VTCommonActivity.eventListener); one entry a registered action. */
public class ActionRegistry {
    public static class ActionEntry {
    }
}
