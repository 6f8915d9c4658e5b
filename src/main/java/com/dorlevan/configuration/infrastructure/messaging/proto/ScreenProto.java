// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class ScreenProto extends com.google.protobuf.GeneratedMessageLite<ScreenProto, ScreenProto.Builder>
    implements com.google.protobuf.x_2 {
  private ScreenProto() {
    name_ = "";
    orientationLandscape_ = "";
    orientationPortrait_ = "";
    visualAreasLandscape_ = emptyProtobufList();
    visualAreasPortrait_ = emptyProtobufList();
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }
  private java.lang.String orientationLandscape_;
  public java.lang.String getOrientationLandscape() {
    return orientationLandscape_;
  }
  private java.lang.String orientationPortrait_;
  public java.lang.String getOrientationPortrait() {
    return orientationPortrait_;
  }
  private com.google.protobuf.Internal.ProtobufList<AreaProto> visualAreasLandscape_;
  public java.util.List<AreaProto> getVisualAreasLandscapeList() {
    return visualAreasLandscape_;
  }
  public int getVisualAreasLandscapeCount() {
    return visualAreasLandscape_.size();
  }
  private com.google.protobuf.Internal.ProtobufList<AreaProto> visualAreasPortrait_;
  public java.util.List<AreaProto> getVisualAreasPortraitList() {
    return visualAreasPortrait_;
  }
  public int getVisualAreasPortraitCount() {
    return visualAreasPortrait_.size();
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

  public static ScreenProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ScreenProto, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ScreenProto();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "orientationLandscape_",
            "orientationPortrait_",
            "visualAreasLandscape_",
            AreaProto.class,
            "visualAreasPortrait_",
            AreaProto.class,
            "attributes_",
            AttributesDefaultEntryHolder.defaultEntry,
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0002\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u001b\u0005\u001b\u00062";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<ScreenProto> parser = PARSER;
        if (parser == null) {
          synchronized (ScreenProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ScreenProto>(DEFAULT_INSTANCE);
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

  private static final ScreenProto DEFAULT_INSTANCE;
  static {
    ScreenProto defaultInstance = new ScreenProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ScreenProto.class, defaultInstance);
  }

  public static ScreenProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ScreenProto> PARSER;
}
