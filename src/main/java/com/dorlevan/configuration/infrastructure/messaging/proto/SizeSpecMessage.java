// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class SizeSpecMessage extends com.google.protobuf.GeneratedMessageLite<SizeSpecMessage, SizeSpecMessage.Builder>
    implements com.google.protobuf.x_2 {
  private SizeSpecMessage() {
    name_ = "";
    size_ = "";
    base_ = "";
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }
  private java.lang.String size_;
  public java.lang.String getSize() {
    return size_;
  }
  private java.lang.String base_;
  public java.lang.String getBase() {
    return base_;
  }

  public static SizeSpecMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SizeSpecMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SizeSpecMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "size_",
            "base_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<SizeSpecMessage> parser = PARSER;
        if (parser == null) {
          synchronized (SizeSpecMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<SizeSpecMessage>(DEFAULT_INSTANCE);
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

  private static final SizeSpecMessage DEFAULT_INSTANCE;
  static {
    SizeSpecMessage defaultInstance = new SizeSpecMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SizeSpecMessage.class, defaultInstance);
  }

  public static SizeSpecMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SizeSpecMessage> PARSER;
}
