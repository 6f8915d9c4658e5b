// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class ProcessStepMessage extends com.google.protobuf.GeneratedMessageLite<ProcessStepMessage, ProcessStepMessage.Builder>
    implements com.google.protobuf.x_2 {
  private ProcessStepMessage() {
    type_ = "";
    code_ = "";
    next_ = "";
  }
  private java.lang.String type_;
  public java.lang.String getType() {
    return type_;
  }
  private java.lang.String code_;
  public java.lang.String getCode() {
    return code_;
  }
  private java.lang.String next_;
  public java.lang.String getNext() {
    return next_;
  }
  private boolean processParentFirst_;
  public boolean getProcessParentFirst() {
    return processParentFirst_;
  }

  public static ProcessStepMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ProcessStepMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ProcessStepMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "type_",
            "code_",
            "next_",
            "processParentFirst_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<ProcessStepMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProcessStepMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ProcessStepMessage>(DEFAULT_INSTANCE);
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

  private static final ProcessStepMessage DEFAULT_INSTANCE;
  static {
    ProcessStepMessage defaultInstance = new ProcessStepMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ProcessStepMessage.class, defaultInstance);
  }

  public static ProcessStepMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProcessStepMessage> PARSER;
}
