// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class ContainerMessage extends com.google.protobuf.GeneratedMessageLite<ContainerMessage, ContainerMessage.Builder>
    implements com.google.protobuf.x_2 {
  private ContainerMessage() {
    generalParameters_ = emptyProtobufList();
    events_ = emptyProtobufList();
    gtmKey_ = "";
    userProperties_ = emptyProtobufList();
    id_ = "";
    items_ = emptyProtobufList();
    elements_ = emptyProtobufList();
    name_ = "";
  }
  private com.google.protobuf.Internal.ProtobufList<GeneralParameterMessage> generalParameters_;
  public java.util.List<GeneralParameterMessage> getGeneralParametersList() {
    return generalParameters_;
  }
  public int getGeneralParametersCount() {
    return generalParameters_.size();
  }
  private com.google.protobuf.Internal.ProtobufList<EventMessage> events_;
  public java.util.List<EventMessage> getEventsList() {
    return events_;
  }
  public int getEventsCount() {
    return events_.size();
  }
  private boolean enabled_;
  public boolean getEnabled() {
    return enabled_;
  }
  private java.lang.String gtmKey_;
  public java.lang.String getGtmKey() {
    return gtmKey_;
  }
  private com.google.protobuf.Internal.ProtobufList<UserPropertyMessage> userProperties_;
  public java.util.List<UserPropertyMessage> getUserPropertiesList() {
    return userProperties_;
  }
  public int getUserPropertiesCount() {
    return userProperties_.size();
  }
  private java.lang.String id_;
  public java.lang.String getId() {
    return id_;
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
  private com.google.protobuf.Internal.ProtobufList<ItemMessage> items_;
  public java.util.List<ItemMessage> getItemsList() {
    return items_;
  }
  public int getItemsCount() {
    return items_.size();
  }
  private com.google.protobuf.Internal.ProtobufList<ConfigurationEntry> elements_;
  public java.util.List<ConfigurationEntry> getElementsList() {
    return elements_;
  }
  public int getElementsCount() {
    return elements_.size();
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }

  public static ContainerMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ContainerMessage, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ContainerMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "generalParameters_",
            GeneralParameterMessage.class,
            "events_",
            EventMessage.class,
            "enabled_",
            "gtmKey_",
            "userProperties_",
            UserPropertyMessage.class,
            "id_",
            "attributes_",
            AttributesDefaultEntryHolder.defaultEntry,
            "items_",
            ItemMessage.class,
            "elements_",
            ConfigurationEntry.class,
            "name_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0001\u0005\u0000\u0001\u001b\u0002\u001b\u0003\u0007" +
              "\u0004\u0208\u0005\u001b\u0006\u0208\u00072\b\u001b\t\u001b\n\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<ContainerMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ContainerMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ContainerMessage>(DEFAULT_INSTANCE);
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

  private static final ContainerMessage DEFAULT_INSTANCE;
  static {
    ContainerMessage defaultInstance = new ContainerMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ContainerMessage.class, defaultInstance);
  }

  public static ContainerMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ContainerMessage> PARSER;
}
