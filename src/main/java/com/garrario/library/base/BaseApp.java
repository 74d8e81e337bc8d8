package com.garrario.library.base;

import android.app.Application;

/**
 * Application base of the apps that use this library. The library's helpers (IdUtils,
 * HttpDataUtils, the utils) reach the app's context through {@link #instance}.
 */
public class BaseApp extends Application {
    /** The running application; set in onCreate, before any activity starts. */
    public static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
