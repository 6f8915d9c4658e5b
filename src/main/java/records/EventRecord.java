package records;

/** A messaging client event: the 15 fields that messaging.EventEncoderRegistry writes under tags 1-15. */
public final class EventRecord {
    public long tag1;
    public String tag2;
    public String tag3;
    public Object tag4;
    public Object tag5;
    public String tag6;
    public String tag7;
    public int tag8;
    public int tag9;
    public String tag10;
    public long tag11;
    public Object tag12;
    public String tag13;
    public long tag14;
    public String tag15;
}
