package app.gesture;

import org.json.JSONArray;

import data.json.JsonSource;
import lombok.SneakyThrows;

/**
 * Sample serialized as a JSON array.
 */
public final class WideSample extends JsonSource {
    public final int kind;
    public final long startTime;
    public final long endTime;
    public final float x;
    public final float y;
    public final float z;

    public WideSample(int kind, long startTime, long endTime, float x, float y, float z) {
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    @SneakyThrows
    public final JSONArray getJsonArray() {
        JSONArray array = new JSONArray();

        array.put(this.kind);
        array.put(this.startTime);
        array.put(this.endTime);
        array.put(this.x);
        array.put(this.y);
        array.put(this.z);

        return array;
    }
}
