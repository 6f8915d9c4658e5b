/*
 * Exposes one constant, CHANNEL, which the static initializer builds once at class load by UTF-8
 * encoding the string that o_2.B returns into an okio ByteString.
 */
package app.compression;

import androidx.appcompat.widget.o_2;

import butterknife.ViewCollections$1;

import okio.ByteString;

public final class ChannelConstants {

  public static final ByteString CHANNEL;
  static {
    ByteString defaultMapper = ByteString.EMPTY;
    int seed = o_2.A();
    CHANNEL = ByteString.Companion.encodeUtf8(o_2.B(5, 39, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(12, 24, "")));
  }
}
