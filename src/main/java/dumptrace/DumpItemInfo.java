package dumptrace;

/** An item of a traced storage dump step. */
public final class DumpItemInfo {

    public final String input;
    public final String output;
    public final String clean;
    public final String array;
    public final String image;

    public DumpItemInfo(String input, String output, String clean, String array, String image) {
        this.input = input;
        this.output = output;
        this.clean = clean;
        this.array = array;
        this.image = image;
    }
}
