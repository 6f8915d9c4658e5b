package net.dorlevan.android.implementation.request_http.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import net.dorlevan.android.implementation.process.ProcessJSON;

import org.junit.Test;

/** ProcessJSON is read from a process call's JSON by Gson; absent parts stay null. */
public class ProcessJsonTest {
    @Test
    public void processAndParametersAreRead() {
        ProcessJSON json = new Gson().fromJson("{\"process\":\"pay\",\"parametersIn\":\"{\\\"to\\\":42}\"}", ProcessJSON.class);
        assertEquals("pay", json.getProcess());
        assertEquals("{\"to\":42}", json.getParametersIn());
        assertNull(json.getParametersOut());
    }
}
