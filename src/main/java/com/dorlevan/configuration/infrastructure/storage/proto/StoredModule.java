// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_storage.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.storage.proto;

public final class StoredModule extends com.google.protobuf.GeneratedMessageLite<StoredModule, StoredModule.Builder>
    implements com.google.protobuf.x_2 {
  private StoredModule() {
    module_ = "";
    categories_ = emptyProtobufList();
  }
  private java.lang.String module_;
  public java.lang.String getModule() {
    return module_;
  }
  private com.google.protobuf.Internal.ProtobufList<StoredCategory> categories_;
  public java.util.List<StoredCategory> getCategoriesList() {
    return categories_;
  }
  public int getCategoriesCount() {
    return categories_.size();
  }

  public static StoredModule parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StoredModule, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new StoredModule();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "module_",
            "categories_",
            StoredCategory.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<StoredModule> parser = PARSER;
        if (parser == null) {
          synchronized (StoredModule.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<StoredModule>(DEFAULT_INSTANCE);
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

  private static final StoredModule DEFAULT_INSTANCE;
  static {
    StoredModule defaultInstance = new StoredModule();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StoredModule.class, defaultInstance);
  }

  public static StoredModule getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StoredModule> PARSER;
}
