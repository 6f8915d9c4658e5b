package app.compression;

import androidx.appcompat.widget.o_2;

import butterknife.ViewCollections$1;

import bytebuffer.JsonMapper;

public final class ChannelConstants {

  public static final JsonMapper CHANNEL;
  static {
    JsonMapper defaultMapper = JsonMapper.DEFAULT;
    int seed = o_2.A();
    CHANNEL = JsonMapper.Companion.of(o_2.B(5, 39, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(12, 24, "")));
  }
}
