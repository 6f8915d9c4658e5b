package app.permission2;

/** The light or dark look a form or intercept is shown in. */
public enum AppearanceMode { light, dark, system }
