// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class ScreenMessage extends com.google.protobuf.GeneratedMessageLite<ScreenMessage, ScreenMessage.Builder>
    implements com.google.protobuf.x_2 {
  private ScreenMessage() {
    sequence_ = "";
    visualArea_ = "";
    view_ = "";
    components_ = emptyProtobufList();
    name_ = "";
  }
  private java.lang.String sequence_;
  public java.lang.String getSequence() {
    return sequence_;
  }
  private java.lang.String visualArea_;
  public java.lang.String getVisualArea() {
    return visualArea_;
  }
  private java.lang.String view_;
  public java.lang.String getView() {
    return view_;
  }
  private com.google.protobuf.Internal.ProtobufList<ComponentProto> components_;
  public java.util.List<ComponentProto> getComponentsList() {
    return components_;
  }
  public int getComponentsCount() {
    return components_.size();
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }

  public static ScreenMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ScreenMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ScreenMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "sequence_",
            "visualArea_",
            "view_",
            "components_",
            ComponentProto.class,
            "name_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u001b\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<ScreenMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ScreenMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ScreenMessage>(DEFAULT_INSTANCE);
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

  private static final ScreenMessage DEFAULT_INSTANCE;
  static {
    ScreenMessage defaultInstance = new ScreenMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ScreenMessage.class, defaultInstance);
  }

  public static ScreenMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ScreenMessage> PARSER;
}
