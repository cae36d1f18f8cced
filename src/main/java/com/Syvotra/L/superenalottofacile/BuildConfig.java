package com.Syvotra.L.superenalottofacile;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.superenalottofacile";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final int VERSION_CODE = 79;
    public static final String VERSION_NAME = "18.5";
}
