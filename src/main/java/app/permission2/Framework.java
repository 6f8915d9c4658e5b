package app.permission2;

/** The framework the host app is built with. */
public enum Framework { NATIVE, REACT_NATIVE, FLUTTER, XAMARIN }
