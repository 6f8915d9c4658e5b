package app.net5;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuccessResponseParserTest {
    /**
     * The remote source maps a server's answer with SuccessResponseParser into ResponseSuccess.
     * ResponseSuccess.parse reads its field under a hidden name whose decoder takes a hidden
     * (empty) charset name: every answer's stream ends in that error, and no success is told.
     */
    @Test
    public void hiddenFieldNameStopsParsingOfAnswer() {
        ResponseBody answer = ResponseBody.create(MediaType.get("application/json"), "{\"success\":true}");
        Observable.just(answer).map(new SuccessResponseParser(0)).test()
                .assertNoValues().assertError(UnsupportedEncodingException.class);
    }
}
