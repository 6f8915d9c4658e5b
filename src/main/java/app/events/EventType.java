package app.events;

/**
 * Type of an event e.g. touch, view, etc.
 */
public enum EventType {
  /**
   * Touch event.
   */
  Touch,
  /**
   * Event for switching between activities.
   */
  Activity,
  /**
   * Event for switching between fragments.
   */
  Fragment,
  /**
   * Event for start Screen name.
   */
  StartScreenName,
  /**
   * Key pressed event.
   */
  Key,
  /**
   * Tilt event.
   */
  Tilt,
  /**
   * Event to dump view hierarchy.
   */
  View,
  /**
   * events related to the webview client
   */
  Web,
  /**
   * Dialog events
   */
  Dialog,
  /**
   * Crash events.
   */
  Crash,
  /**
   * Custom event.
   */
  Custom,
  /**
   * Session Aggregation Events.
   */
  sessionAggregation,
  /**
   * Payload events.
   */
  PayLoad,

  /**
   * Page unload event.
   */
  PageUnload,

  /**
   * App background Event
   */
  AppBackground,

  /**
   * Constant order defines ordinal() and the iteration order of an EnumMap or EnumSet; inserting
   * or reordering constants changes both.
   */
  Debug,
  /**
   * DeviceStatsListener sends its events with this type.
   */
  Metrics,

  /**
   * Network connection is available.
   */
  NetworkConnected,
  /**
   * Network connection is lost.
   */
  NetworkLost
}
