/*
 * Holds one value whose use depends on the constructor. A charset name, or null, serves decode,
 * which turns bytes into a String. A Map is copied into a JSONObject, which serves toJson. Each
 * method casts value to the type it needs, so calling the other method fails on the cast.
 */
package telemetry;

import java.util.Map;

import org.json.JSONObject;

import app.analytics3.JsonConvertible;
import codec.BytesDecoder;

public final class ByteDecoder implements JsonConvertible, BytesDecoder {
 public final Object value;

 public ByteDecoder(Object charset) {
  this.value = charset;
 }

 public ByteDecoder() {
  this.value = null;
 }

 public ByteDecoder(Map cachedValue) {
  this.value = new JSONObject(cachedValue);
 }

 @Override
 public JSONObject toJson() {
  return (JSONObject) this.value;
 }

 @Override
 public String decode(byte[] bytes) {
  try {
   String charsetName = (String) this.value;
   if (charsetName == null) {
    // With no charset name, the platform default charset is used.
    return new String(bytes);
   }
   return new String(bytes, charsetName);
  } catch (Throwable th) {
   // Checked failures such as UnsupportedEncodingException pass through unchanged, even though
   // decode declares none.
   throw sneakyThrow(th);
  }
 }

 // rethrows checked exceptions, such as an unsupported charset, without declaring them
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
 }
}
