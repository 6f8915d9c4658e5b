package app.cache2;

/** The statistics table of the data layer: the script's named variables (ScriptRunner.setVariable). */
public final class ConfigTable {
    public final java.util.HashMap<String, String> values = new java.util.HashMap<>();

    /** Sets the variable; a null value removes it. */
    public void put(String name, String value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }
}
