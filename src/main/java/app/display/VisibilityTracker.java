package app.display;

/** The overlay helper that a host screen (VTCommonActivity.overlayHelper) keeps. */
public class VisibilityTracker {
}
