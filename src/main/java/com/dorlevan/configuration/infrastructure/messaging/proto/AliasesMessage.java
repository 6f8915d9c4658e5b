// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class AliasesMessage extends com.google.protobuf.GeneratedMessageLite<AliasesMessage, AliasesMessage.Builder>
    implements com.google.protobuf.x_2 {
  private AliasesMessage() {
    registersAliases_ = emptyProtobufList();
    arraysAliases_ = emptyProtobufList();
  }
  private com.google.protobuf.Internal.ProtobufList<AliasMessage> registersAliases_;
  public java.util.List<AliasMessage> getRegistersAliasesList() {
    return registersAliases_;
  }
  public int getRegistersAliasesCount() {
    return registersAliases_.size();
  }
  private com.google.protobuf.Internal.ProtobufList<AliasMessage> arraysAliases_;
  public java.util.List<AliasMessage> getArraysAliasesList() {
    return arraysAliases_;
  }
  public int getArraysAliasesCount() {
    return arraysAliases_.size();
  }

  public static AliasesMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AliasesMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new AliasesMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "registersAliases_",
            AliasMessage.class,
            "arraysAliases_",
            AliasMessage.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<AliasesMessage> parser = PARSER;
        if (parser == null) {
          synchronized (AliasesMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<AliasesMessage>(DEFAULT_INSTANCE);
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

  private static final AliasesMessage DEFAULT_INSTANCE;
  static {
    AliasesMessage defaultInstance = new AliasesMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AliasesMessage.class, defaultInstance);
  }

  public static AliasesMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AliasesMessage> PARSER;
}
