package app.permission2;

/** What made a form show. */
public enum TriggerType { code, targeting, preload }
