// Made by protoc 3.21 (--java_out=lite) from src/main/proto/configuration_messaging.proto, kept to the read side.
package com.dorlevan.configuration.infrastructure.messaging.proto;

public final class RuleConstants extends com.google.protobuf.GeneratedMessageLite<RuleConstants, RuleConstants.Builder>
    implements com.google.protobuf.x_2 {
  private RuleConstants() {
    name_ = "";
    version_ = "";
    institutionCode_ = "";
    applicationTheme_ = "";
    startView_ = "";
    pushStartView_ = "";
    sdks_ = emptyProtobufList();
  }
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }
  private java.lang.String version_;
  public java.lang.String getVersion() {
    return version_;
  }
  private boolean isMainModule_;
  public boolean getIsMainModule() {
    return isMainModule_;
  }
  private java.lang.String institutionCode_;
  public java.lang.String getInstitutionCode() {
    return institutionCode_;
  }
  private java.lang.String applicationTheme_;
  public java.lang.String getApplicationTheme() {
    return applicationTheme_;
  }
  private java.lang.String startView_;
  public java.lang.String getStartView() {
    return startView_;
  }
  private java.lang.String pushStartView_;
  public java.lang.String getPushStartView() {
    return pushStartView_;
  }
  private static final class PropertiesDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<java.lang.String, java.lang.String> defaultEntry =
        com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "",
            com.google.protobuf.WireFormat.FieldType.STRING, "");
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> properties_ = com.google.protobuf.MapFieldLite.emptyMapField();
  public java.util.Map<java.lang.String, java.lang.String> getPropertiesMap() {
    return java.util.Collections.unmodifiableMap(properties_);
  }
  private com.google.protobuf.Internal.ProtobufList<PopupDialog> sdks_;
  public java.util.List<PopupDialog> getSdksList() {
    return sdks_;
  }
  public int getSdksCount() {
    return sdks_.size();
  }
  private ErrorBranch errorBranch_;
  public boolean hasErrorBranch() {
    return errorBranch_ != null;
  }
  public ErrorBranch getErrorBranch() {
    return errorBranch_ == null ? ErrorBranch.getDefaultInstance() : errorBranch_;
  }
  private ResponseCallback aliases_;
  public boolean hasAliases() {
    return aliases_ != null;
  }
  public ResponseCallback getAliases() {
    return aliases_ == null ? ResponseCallback.getDefaultInstance() : aliases_;
  }
  private ContainerMessage trackingMetadata_;
  public boolean hasTrackingMetadata() {
    return trackingMetadata_ != null;
  }
  public ContainerMessage getTrackingMetadata() {
    return trackingMetadata_ == null ? ContainerMessage.getDefaultInstance() : trackingMetadata_;
  }
  private WorkInitializer breakpoints_;
  public boolean hasBreakpoints() {
    return breakpoints_ != null;
  }
  public WorkInitializer getBreakpoints() {
    return breakpoints_ == null ? WorkInitializer.getDefaultInstance() : breakpoints_;
  }

  public static RuleConstants parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RuleConstants, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new RuleConstants();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "version_",
            "isMainModule_",
            "institutionCode_",
            "applicationTheme_",
            "startView_",
            "pushStartView_",
            "properties_",
            PropertiesDefaultEntryHolder.defaultEntry,
            "sdks_",
            PopupDialog.class,
            "errorBranch_",
            "aliases_",
            "trackingMetadata_",
            "breakpoints_",
          };
          java.lang.String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0001\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0007" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b2\t\u001b\n\t\u000b\t\f\t\r\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<RuleConstants> parser = PARSER;
        if (parser == null) {
          synchronized (RuleConstants.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<RuleConstants>(DEFAULT_INSTANCE);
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

  private static final RuleConstants DEFAULT_INSTANCE;
  static {
    RuleConstants defaultInstance = new RuleConstants();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RuleConstants.class, defaultInstance);
  }

  public static RuleConstants getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RuleConstants> PARSER;
}
