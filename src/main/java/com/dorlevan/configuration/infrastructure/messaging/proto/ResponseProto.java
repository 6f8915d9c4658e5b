// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class ResponseProto extends com.google.protobuf.GeneratedMessageLite<ResponseProto, ResponseProto.Builder>
    implements com.google.protobuf.x_2 {
  private ResponseProto() {
    next_ = "";
    errors_ = emptyProtobufList();
  }
  private java.lang.String next_;
  public java.lang.String getNext() {
    return next_;
  }
  private com.google.protobuf.Internal.ProtobufList<ErrorProto> errors_;
  public java.util.List<ErrorProto> getErrorsList() {
    return errors_;
  }
  public int getErrorsCount() {
    return errors_.size();
  }

  public static ResponseProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ResponseProto, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ResponseProto();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "next_",
            "errors_",
            ErrorProto.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<ResponseProto> parser = PARSER;
        if (parser == null) {
          synchronized (ResponseProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ResponseProto>(DEFAULT_INSTANCE);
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

  private static final ResponseProto DEFAULT_INSTANCE;
  static {
    ResponseProto defaultInstance = new ResponseProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ResponseProto.class, defaultInstance);
  }

  public static ResponseProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ResponseProto> PARSER;
}
