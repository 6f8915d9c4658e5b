// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class ComponentProto extends com.google.protobuf.GeneratedMessageLite<ComponentProto, ComponentProto.Builder>
    implements com.google.protobuf.x_2 {
  private ComponentProto() {
    name_ = "";
    componentClass_ = "";
    components_ = emptyProtobufList();
    breakpoints_ = emptyProtobufList();
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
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
  private java.lang.String componentClass_;
  public java.lang.String getComponentClass() {
    return componentClass_;
  }
  private com.google.protobuf.Internal.ProtobufList<ComponentProto> components_;
  public java.util.List<ComponentProto> getComponentsList() {
    return components_;
  }
  public int getComponentsCount() {
    return components_.size();
  }
  private com.google.protobuf.Internal.ProtobufList<BreakpointProto> breakpoints_;
  public java.util.List<BreakpointProto> getBreakpointsList() {
    return breakpoints_;
  }
  public int getBreakpointsCount() {
    return breakpoints_.size();
  }

  public static ComponentProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ComponentProto, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ComponentProto();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "attributes_",
            AttributesDefaultEntryHolder.defaultEntry,
            "componentClass_",
            "components_",
            ComponentProto.class,
            "breakpoints_",
            BreakpointProto.class,
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0002\u0000\u0001\u0208\u00022\u0003" +
              "\u0208\u0004\u001b\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<ComponentProto> parser = PARSER;
        if (parser == null) {
          synchronized (ComponentProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ComponentProto>(DEFAULT_INSTANCE);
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

  private static final ComponentProto DEFAULT_INSTANCE;
  static {
    ComponentProto defaultInstance = new ComponentProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ComponentProto.class, defaultInstance);
  }

  public static ComponentProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ComponentProto> PARSER;
}
