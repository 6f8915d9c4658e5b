package analytics.events;

import app.config4.SizeSpec;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.telemetry2.JsonUtils;
import telemetry.DeviceInfo;

/**
 an EventHandler that attaches a copy of the device info JSON to every non-debug event
 */
public final class JsonPayloadProcessor extends BaseProcessor {
  public JsonPayloadProcessor(ServiceLocator locator) {
    super(locator);
  }

  @Override
  public int handle(final EventInfo context, EventType type) {
    // Debug events get no device JSON. Any compression setting is applied to the shared DeviceInfo
    // before it is serialized.
    if (type != EventType.Debug) {
      DeviceInfo json = (DeviceInfo) environment.getService(13);
      SizeSpec compression = context.config;
      if (compression != null) {
        json.setCompression(compression);
      }
      context.json = JsonUtils.copy(json.toJson());
    }
    return 2;
  }
}
