// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_storage.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.storage.proto;

public final class StoredModules extends com.google.protobuf.GeneratedMessageLite<StoredModules, StoredModules.Builder>
    implements com.google.protobuf.x_2 {
  private StoredModules() {
    modules_ = emptyProtobufList();
  }
  private com.google.protobuf.Internal.ProtobufList<StoredModule> modules_;
  public java.util.List<StoredModule> getModulesList() {
    return modules_;
  }
  public int getModulesCount() {
    return modules_.size();
  }

  public static StoredModules parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StoredModules, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new StoredModules();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "modules_",
            StoredModule.class,
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<StoredModules> parser = PARSER;
        if (parser == null) {
          synchronized (StoredModules.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<StoredModules>(DEFAULT_INSTANCE);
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

  private static final StoredModules DEFAULT_INSTANCE;
  static {
    StoredModules defaultInstance = new StoredModules();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StoredModules.class, defaultInstance);
  }

  public static StoredModules getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StoredModules> PARSER;
}
