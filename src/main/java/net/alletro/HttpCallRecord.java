/*
 * Immutable record of one captured HTTP call, holding the target URL, method, response code,
 * request and response payload sources, duration, start time and a client type code, all set once
 * in the constructor.
 */
package net.alletro;

public final class HttpCallRecord
{
   public final String url;
   public final String method;
   public final int responseCode;
   public final ByteSource request;
   public final ByteSource response;
   public final long duration;
   public final long startTime;
   public final int clientType;

   public HttpCallRecord(String anUrl, String aMethod, int aResponseCode, ByteSource aRequest, ByteSource aResponse, long aDuration, long aStartTime, int aClientType) {
      super();
      url          = anUrl;
      method       = aMethod;
      responseCode = aResponseCode;
      request      = aRequest;
      response     = aResponse;
      duration     = aDuration;
      startTime    = aStartTime;
      // Only client type codes 1 and 2 are accepted; any other value, for example 0 or 3, throws
      // IllegalArgumentException and no record is created.
      switch (aClientType) {
         case 1:
         case 2:
            clientType = aClientType;
            break;
         default:
            throw new IllegalArgumentException("Supporting only javanet and okhttp");
      }
   }

   @Override
   public final String toString() {
      // responseCode and clientType are not part of this text.
      return String.format("[url=%s; method=%s; request=%s; response=%s; duration=%d; startTime=%d]", url, method, request, response, duration, startTime);
   }
}
