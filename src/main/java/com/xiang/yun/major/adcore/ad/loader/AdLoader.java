/*
 * Gives each ad loader its shared state and a call chain whose base steps only forward: loadAd
 * reaches startLoad and showAd reaches showInActivity, and both of those are empty here, so a
 * loader that overrides neither loads and shows nothing. Subclasses set adData once an ad arrives;
 * isLoaded reads it through getAdObject, and resetLoadState clears it. Load failures and show
 * failures both write message, so it holds whichever failure came last. Showing ties the loader to
 * the activity's lifecycle from showAdInternal until that activity is destroyed.
 */
package com.xiang.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.Map;

import unnamed.AdContainer;
import unnamed.AdData;
import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.TaskExecutor;

/**
 * Loads and shows one ad of one ad network. Subclasses override the steps they need: loading is
 * loadAd, then requestAd, then startLoad; showing is showAd, then showAdInternal, then showInActivity;
 * the ad's info is getAdInfo, then getAdInfoFromAd.
 */
public abstract class AdLoader implements Application.ActivityLifecycleCallbacks {
    public final Context context;
    public final AdRequest adRequest;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    public final AdEventListener adListener;
    public final AdContainer adContainer;
    public final String positionId;
    /** The ad network's placement id. */
    public final String codeId;
    /** Why the last load or show failed. */
    public String message;
    /** 0 leaves the SDK's sound setting, 1 mutes the video. */
    public int soundMode;
    /** The loaded native ad's data. */
    public AdData adData;
    public Double ecpm;
    public Map<String, Object> mediaExtraInfo;

    public AdLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdEventListener adListener, AdContainer adContainer, String positionId) {
        this.context = context;
        this.adRequest = adRequest;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.adContainer = adContainer;
        this.positionId = positionId;
        // A null adRequest throws NullPointerException here, because its placement id is read
        // during construction.
        this.codeId = adRequest.getCodeId();
    }

    public void loadAd() {
        requestAd();
    }

    public void requestAd() {
        startLoad();
    }

    public void startLoad() {
    }

    /** Runs a load off the caller's thread. */
    public void runTask(Runnable task) {
        TaskExecutor.executeAsync(task);
    }

    public void onLoadFailed(String message) {
        this.message = message;
    }

    public void resetLoadState() {
        // Only adData is cleared; message, ecpm and mediaExtraInfo keep their last values.
        adData = null;
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
    }

    public void showAd(Activity activity) {
        showAdInternal(activity);
    }

    /** Shows the ad in the activity, and hears that activity's lifecycle until it is destroyed. */
    public void showAdInternal(Activity activity) {
        // Registering before showInActivity means that lifecycle events raised while the ad is
        // being shown already reach this loader.
        activity.registerActivityLifecycleCallbacks(this);
        showInActivity(activity);
    }

    public void showInActivity(Activity activity) {
    }

    public void onShowFailed(String message) {
        this.message = message;
    }

    public void handleShow() {
        // A null listener makes this a no-op rather than a failure.
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }

    @Nullable
    public Object getAdInfo() throws Throwable {
        // Returns null unless a subclass overrides getAdInfoFromAd, so callers must handle both a
        // null result and a thrown Throwable.
        return getAdInfoFromAd();
    }

    @Nullable
    public Object getAdInfoFromAd() throws Throwable {
        return null;
    }

    @Nullable
    public Object getAdObject() {
        return adData;
    }

    public boolean isLoaded() {
        // A subclass that overrides getAdObject changes what counts as loaded, without touching
        // adData.
        return getAdObject() != null;
    }

    public boolean isSkippable() {
        return false;
    }

    @Nullable
    public AdSourceType getAdSourceType() {
        return null;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Undoes the registration made in showAdInternal, so the activity no longer holds a
        // reference to this loader.
        activity.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
