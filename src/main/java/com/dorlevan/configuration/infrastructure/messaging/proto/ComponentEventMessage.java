// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class ComponentEventMessage extends com.google.protobuf.GeneratedMessageLite<ComponentEventMessage, ComponentEventMessage.Builder>
    implements com.google.protobuf.x_2 {
  private ComponentEventMessage() {
    sequenceId_ = "";
    componentTag_ = "";
    componentId_ = "";
    eventType_ = "";
    viewId_ = "";
    visualArea_ = "";
    contextId_ = "";
  }
  private java.lang.String sequenceId_;
  public java.lang.String getSequenceId() {
    return sequenceId_;
  }
  private java.lang.String componentTag_;
  public java.lang.String getComponentTag() {
    return componentTag_;
  }
  private java.lang.String componentId_;
  public java.lang.String getComponentId() {
    return componentId_;
  }
  private java.lang.String eventType_;
  public java.lang.String getEventType() {
    return eventType_;
  }
  private java.lang.String viewId_;
  public java.lang.String getViewId() {
    return viewId_;
  }
  private java.lang.String visualArea_;
  public java.lang.String getVisualArea() {
    return visualArea_;
  }
  private java.lang.String contextId_;
  public java.lang.String getContextId() {
    return contextId_;
  }

  public static ComponentEventMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ComponentEventMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ComponentEventMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "sequenceId_",
            "componentTag_",
            "componentId_",
            "eventType_",
            "viewId_",
            "visualArea_",
            "contextId_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<ComponentEventMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ComponentEventMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ComponentEventMessage>(DEFAULT_INSTANCE);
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

  private static final ComponentEventMessage DEFAULT_INSTANCE;
  static {
    ComponentEventMessage defaultInstance = new ComponentEventMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ComponentEventMessage.class, defaultInstance);
  }

  public static ComponentEventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ComponentEventMessage> PARSER;
}
