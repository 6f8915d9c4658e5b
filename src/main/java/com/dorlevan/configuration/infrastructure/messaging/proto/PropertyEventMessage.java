// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class PropertyEventMessage extends com.google.protobuf.GeneratedMessageLite<PropertyEventMessage, PropertyEventMessage.Builder>
    implements com.google.protobuf.x_2 {
  private PropertyEventMessage() {
    type_ = "";
    breakpoints_ = emptyProtobufList();
  }
  private java.lang.String type_;
  public java.lang.String getType() {
    return type_;
  }
  private com.google.protobuf.Internal.ProtobufList<BreakpointProto> breakpoints_;
  public java.util.List<BreakpointProto> getBreakpointsList() {
    return breakpoints_;
  }
  public int getBreakpointsCount() {
    return breakpoints_.size();
  }

  public static PropertyEventMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PropertyEventMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new PropertyEventMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "type_",
            "breakpoints_",
            BreakpointProto.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<PropertyEventMessage> parser = PARSER;
        if (parser == null) {
          synchronized (PropertyEventMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<PropertyEventMessage>(DEFAULT_INSTANCE);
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

  private static final PropertyEventMessage DEFAULT_INSTANCE;
  static {
    PropertyEventMessage defaultInstance = new PropertyEventMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PropertyEventMessage.class, defaultInstance);
  }

  public static PropertyEventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PropertyEventMessage> PARSER;
}
