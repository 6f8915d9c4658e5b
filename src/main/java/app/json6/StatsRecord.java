package app.json6;

import data.json.JsonSource;

import org.json.JSONArray;

public final class StatsRecord extends JsonSource {

    public final int index;

    public final long firstTime;

    public final long secondTime;

    public final double firstValue;

    public final double secondValue;

    public final double thirdValue;

    public StatsRecord(int index, long firstTime, long secondTime, double firstValue, double secondValue, double thirdValue) {
        this.index = index;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final JSONArray getJsonArray() {
        try {
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(this.index);
            jSONArray.put(this.firstTime);
            jSONArray.put(this.secondTime);
            jSONArray.put(true);
            jSONArray.put(this.firstValue);
            jSONArray.put(this.secondValue);
            jSONArray.put(this.thirdValue);
            return jSONArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
