// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class BreakpointProto extends com.google.protobuf.GeneratedMessageLite<BreakpointProto, BreakpointProto.Builder>
    implements com.google.protobuf.x_2 {
  private BreakpointProto() {
  }

  public static BreakpointProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BreakpointProto, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new BreakpointProto();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = null;java.lang.String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<BreakpointProto> parser = PARSER;
        if (parser == null) {
          synchronized (BreakpointProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<BreakpointProto>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  private static final BreakpointProto DEFAULT_INSTANCE;
  static {
    BreakpointProto defaultInstance = new BreakpointProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(BreakpointProto.class, defaultInstance);
  }

  public static BreakpointProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BreakpointProto> PARSER;
}
