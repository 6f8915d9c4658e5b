// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class StepMessage extends com.google.protobuf.GeneratedMessageLite<StepMessage, StepMessage.Builder>
    implements com.google.protobuf.x_2 {
  private StepMessage() {
    functionType_ = "";
    nextStep_ = "";
  }
  private int id_;
  public int getId() {
    return id_;
  }
  private java.lang.String functionType_;
  public java.lang.String getFunctionType() {
    return functionType_;
  }
  private ChunkInfo function_;
  public boolean hasFunction() {
    return function_ != null;
  }
  public ChunkInfo getFunction() {
    return function_ == null ? ChunkInfo.getDefaultInstance() : function_;
  }
  private java.lang.String nextStep_;
  public java.lang.String getNextStep() {
    return nextStep_;
  }
  private ResultMessage onError_;
  public boolean hasOnError() {
    return onError_ != null;
  }
  public ResultMessage getOnError() {
    return onError_ == null ? ResultMessage.getDefaultInstance() : onError_;
  }

  public static StepMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StepMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new StepMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "functionType_",
            "function_",
            "nextStep_",
            "onError_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\t\u0004\u0208\u0005\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<StepMessage> parser = PARSER;
        if (parser == null) {
          synchronized (StepMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<StepMessage>(DEFAULT_INSTANCE);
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

  private static final StepMessage DEFAULT_INSTANCE;
  static {
    StepMessage defaultInstance = new StepMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StepMessage.class, defaultInstance);
  }

  public static StepMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StepMessage> PARSER;
}
