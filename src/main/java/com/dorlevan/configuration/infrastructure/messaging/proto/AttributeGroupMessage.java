// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class AttributeGroupMessage extends com.google.protobuf.GeneratedMessageLite<AttributeGroupMessage, AttributeGroupMessage.Builder>
    implements com.google.protobuf.x_2 {
  private AttributeGroupMessage() {
    name_ = "";
    attributes_ = emptyProtobufList();
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }
  private com.google.protobuf.Internal.ProtobufList<AttributeMessage> attributes_;
  public java.util.List<AttributeMessage> getAttributesList() {
    return attributes_;
  }
  public int getAttributesCount() {
    return attributes_.size();
  }

  public static AttributeGroupMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AttributeGroupMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new AttributeGroupMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "attributes_",
            AttributeMessage.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<AttributeGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (AttributeGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<AttributeGroupMessage>(DEFAULT_INSTANCE);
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

  private static final AttributeGroupMessage DEFAULT_INSTANCE;
  static {
    AttributeGroupMessage defaultInstance = new AttributeGroupMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AttributeGroupMessage.class, defaultInstance);
  }

  public static AttributeGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AttributeGroupMessage> PARSER;
}
