// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class ElementMessage extends com.google.protobuf.GeneratedMessageLite<ElementMessage, ElementMessage.Builder>
    implements com.google.protobuf.x_2 {
  private ElementMessage() {
    tag_ = "";
    elementClass_ = "";
    properties_ = emptyProtobufList();
  }
  private java.lang.String tag_;
  public java.lang.String getTag() {
    return tag_;
  }
  private java.lang.String elementClass_;
  public java.lang.String getElementClass() {
    return elementClass_;
  }
  private com.google.protobuf.Internal.ProtobufList<PropertyMessage> properties_;
  public java.util.List<PropertyMessage> getPropertiesList() {
    return properties_;
  }
  public int getPropertiesCount() {
    return properties_.size();
  }

  public static ElementMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ElementMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ElementMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "tag_",
            "elementClass_",
            "properties_",
            PropertyMessage.class,
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<ElementMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ElementMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ElementMessage>(DEFAULT_INSTANCE);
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

  private static final ElementMessage DEFAULT_INSTANCE;
  static {
    ElementMessage defaultInstance = new ElementMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ElementMessage.class, defaultInstance);
  }

  public static ElementMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ElementMessage> PARSER;
}
