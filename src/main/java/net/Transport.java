package net;

/** The HTTP transport that the report client sends through (app.net3.HttpTransport). */
public interface Transport {
}
