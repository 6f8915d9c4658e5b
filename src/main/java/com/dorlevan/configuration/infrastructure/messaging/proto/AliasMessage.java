// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class AliasMessage extends com.google.protobuf.GeneratedMessageLite<AliasMessage, AliasMessage.Builder>
    implements com.google.protobuf.x_2 {
  private AliasMessage() {
    name_ = "";
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }
  private int value_;
  public int getValue() {
    return value_;
  }

  public static AliasMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AliasMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new AliasMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "value_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<AliasMessage> parser = PARSER;
        if (parser == null) {
          synchronized (AliasMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<AliasMessage>(DEFAULT_INSTANCE);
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

  private static final AliasMessage DEFAULT_INSTANCE;
  static {
    AliasMessage defaultInstance = new AliasMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AliasMessage.class, defaultInstance);
  }

  public static AliasMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AliasMessage> PARSER;
}
