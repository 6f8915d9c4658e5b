// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class UserPropertyMessage extends com.google.protobuf.GeneratedMessageLite<UserPropertyMessage, UserPropertyMessage.Builder>
    implements com.google.protobuf.x_2 {
  private UserPropertyMessage() {
    name_ = "";
    valueType_ = "";
    value_ = "";
    description_ = "";
    associatedTriggerEvents_ = emptyProtobufList();
  }
  private int id_;
  public int getId() {
    return id_;
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }
  private java.lang.String valueType_;
  public java.lang.String getValueType() {
    return valueType_;
  }
  private java.lang.String value_;
  public java.lang.String getValue() {
    return value_;
  }
  private java.lang.String description_;
  public java.lang.String getDescription() {
    return description_;
  }
  private com.google.protobuf.Internal.ProtobufList<ComponentEventMessage> associatedTriggerEvents_;
  public java.util.List<ComponentEventMessage> getAssociatedTriggerEventsList() {
    return associatedTriggerEvents_;
  }
  public int getAssociatedTriggerEventsCount() {
    return associatedTriggerEvents_.size();
  }

  public static UserPropertyMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserPropertyMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new UserPropertyMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "name_",
            "valueType_",
            "value_",
            "description_",
            "associatedTriggerEvents_",
            ComponentEventMessage.class,
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<UserPropertyMessage> parser = PARSER;
        if (parser == null) {
          synchronized (UserPropertyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<UserPropertyMessage>(DEFAULT_INSTANCE);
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

  private static final UserPropertyMessage DEFAULT_INSTANCE;
  static {
    UserPropertyMessage defaultInstance = new UserPropertyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UserPropertyMessage.class, defaultInstance);
  }

  public static UserPropertyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserPropertyMessage> PARSER;
}
