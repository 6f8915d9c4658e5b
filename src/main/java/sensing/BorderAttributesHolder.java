package sensing;

/** One sensor sample that the events3 sinks buffer by sensor type: its three axis values and accuracy. */
public final class BorderAttributesHolder {
    public int type;
    public float x;
    public float y;
    public float z;
    public int accuracy;
}
