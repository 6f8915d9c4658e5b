// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_storage.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.storage.proto;

public final class StoredElement extends com.google.protobuf.GeneratedMessageLite<StoredElement, StoredElement.Builder>
    implements com.google.protobuf.x_2 {
  private StoredElement() {
    hash_ = "";
    id_ = "";
    name_ = "";
    group_ = "";
    type_ = "";
  }
  private java.lang.String hash_;
  public java.lang.String getHash() {
    return hash_;
  }
  private java.lang.String id_;
  public java.lang.String getId() {
    return id_;
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }
  private java.lang.String group_;
  public java.lang.String getGroup() {
    return group_;
  }
  private java.lang.String type_;
  public java.lang.String getType() {
    return type_;
  }

  public static StoredElement parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StoredElement, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new StoredElement();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "hash_",
            "id_",
            "name_",
            "group_",
            "type_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<StoredElement> parser = PARSER;
        if (parser == null) {
          synchronized (StoredElement.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<StoredElement>(DEFAULT_INSTANCE);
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

  private static final StoredElement DEFAULT_INSTANCE;
  static {
    StoredElement defaultInstance = new StoredElement();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StoredElement.class, defaultInstance);
  }

  public static StoredElement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StoredElement> PARSER;
}
