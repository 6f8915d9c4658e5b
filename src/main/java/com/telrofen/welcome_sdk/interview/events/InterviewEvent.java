package com.telrofen.welcome_sdk.interview.events;

import androidx.annotation.Keep;

import java.util.Map;

/** One event of the interview, as the SDK reports it to the server and to the host. */
@Keep
public class InterviewEvent {
    private final String event;
    private final String source;
    private final String value;
    private final Map<String, Object> details;
    private final Long timestamp;

    public InterviewEvent(String event, String source, String value, Map<String, Object> details, Long timestamp) {
        this.event = event;
        this.source = source;
        this.value = value;
        this.details = details;
        this.timestamp = timestamp;
    }

    public String getEvent() {
        return event;
    }

    public String getSource() {
        return source;
    }

    public String getValue() {
        return value;
    }

    public Map<String, Object> getDetails() {
        return details;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
