package app.query;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.decode.DefaultDecoder;
import app.exception.HandledException;
import app.parser.Decoder;
import app.parser.Outcome;
import app.record.EventRecord;
import app.record.RecordRequest;
import app.recorderror.RecordErrorCode;
import app.source.RecordSource;
import kotlin.Unit;

/** EventRecordHandler resolves a request's id through its decoder and reports a record of the app and device, or an error code. */
@RunWith(RobolectricTestRunner.class)
public class EventRecordHandlerTest {
    private final List<Object> events = new ArrayList<>();

    private static DefaultDecoder decoder(int lookup, Decoder.Outcome state) {
        return new DefaultDecoder() {
            @Override public String getName() { return "decoder"; }
            @Override public Decoder.Outcome getState() { return state; }
            @Override public int lookupId(String key) { return "id".equals(key) ? lookup : -1; }
            @Override public int resolveCode(int code) { return 1000 + code; }
        };
    }

    private void collect(Outcome resolved, DefaultDecoder decoder) {
        RecordSource source = list -> resolved;
        new EventRecordHandler(source, decoder).collect(new ArrayList<>(),
                record -> { events.add(record); return Unit.INSTANCE; },
                code -> { events.add(code); return Unit.INSTANCE; });
    }

    @Test
    public void resolvedRequestGivesTheDeviceRecord() {
        collect(new Outcome.Success(new RecordRequest("id")), decoder(0, new Decoder.Outcome.Success(true)));
        assertEquals(1, events.size());
        EventRecord record = (EventRecord) events.get(0);
        assertEquals("decoder", record.getName());
        assertEquals(Build.MODEL, record.getModel());
        assertEquals(Build.MANUFACTURER, record.getManufacturer());
        assertEquals(Build.VERSION.RELEASE, record.getOsVersion());
        assertEquals("false", record.getFailed());
    }

    @Test
    public void sourceFailureCodeIsPassedOn() {
        collect(new Outcome.Failure(7), decoder(0, new Decoder.Outcome.Success(true)));
        assertEquals(List.of(7), events);
    }

    @Test
    public void unknownIdGivesTheDecodersErrorCode() {
        collect(new Outcome.Success(new RecordRequest("other")), decoder(0, new Decoder.Outcome.Success(true)));
        assertEquals(List.of(999), events);
    }

    @Test
    public void handledFailureIsReportedAsCode11() {
        collect(new Outcome.Success(new RecordRequest("id")), decoder(0, new Decoder.Outcome.Failure(new HandledException("x"))));
        assertEquals(List.of(1011), events);
    }

    @Test
    public void otherFailureIsAGenericError() {
        collect(new Outcome.Success(new RecordRequest("id")), decoder(0, new Decoder.Outcome.Failure(new IllegalStateException())));
        assertEquals(List.of(RecordErrorCode.GENERIC_ERROR.getCode()), events);
    }
}
