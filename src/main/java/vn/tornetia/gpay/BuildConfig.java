package vn.tornetia.gpay;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
