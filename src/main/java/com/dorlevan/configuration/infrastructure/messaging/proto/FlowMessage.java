// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class FlowMessage extends com.google.protobuf.GeneratedMessageLite<FlowMessage, FlowMessage.Builder>
    implements com.google.protobuf.x_2 {
  private FlowMessage() {
    id_ = "";
    next_ = "";
    onErrorNext_ = "";
    steps_ = emptyProtobufList();
  }
  private java.lang.String id_;
  public java.lang.String getId() {
    return id_;
  }
  private java.lang.String next_;
  public java.lang.String getNext() {
    return next_;
  }
  private java.lang.String onErrorNext_;
  public java.lang.String getOnErrorNext() {
    return onErrorNext_;
  }
  private com.google.protobuf.Internal.ProtobufList<StepMessage> steps_;
  public java.util.List<StepMessage> getStepsList() {
    return steps_;
  }
  public int getStepsCount() {
    return steps_.size();
  }

  public static FlowMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FlowMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new FlowMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "next_",
            "onErrorNext_",
            "steps_",
            StepMessage.class,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<FlowMessage> parser = PARSER;
        if (parser == null) {
          synchronized (FlowMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<FlowMessage>(DEFAULT_INSTANCE);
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

  private static final FlowMessage DEFAULT_INSTANCE;
  static {
    FlowMessage defaultInstance = new FlowMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FlowMessage.class, defaultInstance);
  }

  public static FlowMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FlowMessage> PARSER;
}
