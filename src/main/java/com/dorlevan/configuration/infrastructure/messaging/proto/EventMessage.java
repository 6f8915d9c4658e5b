// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class EventMessage extends com.google.protobuf.GeneratedMessageLite<EventMessage, EventMessage.Builder>
    implements com.google.protobuf.x_2 {
  private EventMessage() {
    name_ = "";
    eventParameters_ = emptyProtobufList();
    associatedComponents_ = emptyProtobufList();
  }
  private int id_;
  public int getId() {
    return id_;
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }
  private com.google.protobuf.Internal.ProtobufList<EventParameterMessage> eventParameters_;
  public java.util.List<EventParameterMessage> getEventParametersList() {
    return eventParameters_;
  }
  public int getEventParametersCount() {
    return eventParameters_.size();
  }
  private com.google.protobuf.Internal.ProtobufList<ComponentEventMessage> associatedComponents_;
  public java.util.List<ComponentEventMessage> getAssociatedComponentsList() {
    return associatedComponents_;
  }
  public int getAssociatedComponentsCount() {
    return associatedComponents_.size();
  }

  public static EventMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<EventMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EventMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "name_",
            "eventParameters_",
            EventParameterMessage.class,
            "associatedComponents_",
            ComponentEventMessage.class,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\u001b\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<EventMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EventMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<EventMessage>(DEFAULT_INSTANCE);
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

  private static final EventMessage DEFAULT_INSTANCE;
  static {
    EventMessage defaultInstance = new EventMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EventMessage.class, defaultInstance);
  }

  public static EventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EventMessage> PARSER;
}
