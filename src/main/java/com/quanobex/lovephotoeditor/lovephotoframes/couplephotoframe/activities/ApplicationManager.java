/*
 * Application subclass that, as the base context attaches, installs multidex support and then
 * starts the Audience Network ads library before any activity runs.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import com.facebook.ads.AudienceNetworkAds;

import androidx.multidex.MultiDex;

@Keep
public class ApplicationManager extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Comes right after super so secondary dex classes can load before the ads library
        // initializes.
        MultiDex.install(this);
        AudienceNetworkAds.initialize(this);
    }
}
