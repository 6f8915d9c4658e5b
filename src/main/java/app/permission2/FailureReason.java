package app.permission2;

public enum FailureReason { permission, capture }
