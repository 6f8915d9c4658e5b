// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class ChunkInfo extends com.google.protobuf.GeneratedMessageLite<ChunkInfo, ChunkInfo.Builder>
    implements com.google.protobuf.x_2 {
  private ChunkInfo() {
    parameters_ = emptyProtobufList();
    functionClass_ = "";
  }
  private com.google.protobuf.Internal.ProtobufList<Parameter> parameters_;
  public java.util.List<Parameter> getParametersList() {
    return parameters_;
  }
  public int getParametersCount() {
    return parameters_.size();
  }
  private java.lang.String functionClass_;
  public java.lang.String getFunctionClass() {
    return functionClass_;
  }
  private static final class AttributesDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<java.lang.String, java.lang.String> defaultEntry =
        com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "",
            com.google.protobuf.WireFormat.FieldType.STRING, "");
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> attributes_ = com.google.protobuf.MapFieldLite.emptyMapField();
  public java.util.Map<java.lang.String, java.lang.String> getAttributesMap() {
    return java.util.Collections.unmodifiableMap(attributes_);
  }

  public static ChunkInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChunkInfo, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ChunkInfo();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "parameters_",
            Parameter.class,
            "functionClass_",
            "attributes_",
            AttributesDefaultEntryHolder.defaultEntry,
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\u001b\u0002\u0208" +
              "\u00032";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<ChunkInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ChunkInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ChunkInfo>(DEFAULT_INSTANCE);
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

  private static final ChunkInfo DEFAULT_INSTANCE;
  static {
    ChunkInfo defaultInstance = new ChunkInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ChunkInfo.class, defaultInstance);
  }

  public static ChunkInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ChunkInfo> PARSER;
}
