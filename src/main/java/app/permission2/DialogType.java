package app.permission2;

public enum DialogType { videoTimeLimitation, upload, retake }
