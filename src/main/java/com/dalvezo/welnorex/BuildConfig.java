package com.dalvezo.welnorex;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
