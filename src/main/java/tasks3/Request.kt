package tasks3

/** A request for one preview frame, handed to the preview callback by DispatchTask. */
class Request
