// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_storage.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.storage.proto;

public final class StoredCategory extends com.google.protobuf.GeneratedMessageLite<StoredCategory, StoredCategory.Builder>
    implements com.google.protobuf.x_2 {
  private StoredCategory() {
    category_ = "";
    elements_ = emptyProtobufList();
  }
  private java.lang.String category_;
  public java.lang.String getCategory() {
    return category_;
  }
  private com.google.protobuf.Internal.ProtobufList<StoredElement> elements_;
  public java.util.List<StoredElement> getElementsList() {
    return elements_;
  }
  public int getElementsCount() {
    return elements_.size();
  }

  public static StoredCategory parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StoredCategory, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new StoredCategory();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "category_",
            "elements_",
            StoredElement.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<StoredCategory> parser = PARSER;
        if (parser == null) {
          synchronized (StoredCategory.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<StoredCategory>(DEFAULT_INSTANCE);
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

  private static final StoredCategory DEFAULT_INSTANCE;
  static {
    StoredCategory defaultInstance = new StoredCategory();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StoredCategory.class, defaultInstance);
  }

  public static StoredCategory getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StoredCategory> PARSER;
}
