// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class FileStore extends com.google.protobuf.GeneratedMessageLite<FileStore, FileStore.Builder>
    implements com.google.protobuf.x_2 {
  private FileStore() {
    id_ = "";
    type_ = "";
    action_ = "";
    onload_ = "";
    inputs_ = emptyProtobufList();
    outputs_ = emptyProtobufList();
    events_ = emptyProtobufList();
    messages_ = emptyProtobufList();
  }
  private java.lang.String id_;
  public java.lang.String getId() {
    return id_;
  }
  private java.lang.String type_;
  public java.lang.String getType() {
    return type_;
  }
  private java.lang.String action_;
  public java.lang.String getAction() {
    return action_;
  }
  private java.lang.String onload_;
  public java.lang.String getOnload() {
    return onload_;
  }
  private com.google.protobuf.Internal.ProtobufList<ResultListener> inputs_;
  public java.util.List<ResultListener> getInputsList() {
    return inputs_;
  }
  public int getInputsCount() {
    return inputs_.size();
  }
  private com.google.protobuf.Internal.ProtobufList<ResultListener> outputs_;
  public java.util.List<ResultListener> getOutputsList() {
    return outputs_;
  }
  public int getOutputsCount() {
    return outputs_.size();
  }
  private com.google.protobuf.Internal.ProtobufList<InputField> events_;
  public java.util.List<InputField> getEventsList() {
    return events_;
  }
  public int getEventsCount() {
    return events_.size();
  }
  private com.google.protobuf.Internal.ProtobufList<InputField> messages_;
  public java.util.List<InputField> getMessagesList() {
    return messages_;
  }
  public int getMessagesCount() {
    return messages_.size();
  }

  public static FileStore parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FileStore, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new FileStore();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "type_",
            "action_",
            "onload_",
            "inputs_",
            ResultListener.class,
            "outputs_",
            ResultListener.class,
            "events_",
            InputField.class,
            "messages_",
            InputField.class,
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0004\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<FileStore> parser = PARSER;
        if (parser == null) {
          synchronized (FileStore.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<FileStore>(DEFAULT_INSTANCE);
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

  private static final FileStore DEFAULT_INSTANCE;
  static {
    FileStore defaultInstance = new FileStore();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FileStore.class, defaultInstance);
  }

  public static FileStore getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FileStore> PARSER;
}
