/*
 * A WebView with JavaScript enabled that follows a host's lifecycle. After setLifecycleOwner
 * registers it, resume and pause events resume and pause the page. The destroy event unregisters
 * the view and destroys the WebView. The nested BrowserViewClient and BrowserChromeClient add no
 * overrides, so pages get the platform WebViewClient and WebChromeClient behaviour.
 */
package com.velnodex.car.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 *    desc   : WebView of the H5 pages: JavaScript on, paused/resumed/destroyed with its lifecycle owner
 */
public final class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Without this call the view receives no pause, resume or destroy events, and the caller must
     * drive them itself.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregisters before destroy(), so no later lifecycle event reaches a destroyed
            // WebView.
            source.getLifecycle().removeObserver(this);
            destroy();
        }
    }

    /**
     * Page events of the browser; pages open inside the view
     */
    public static class BrowserViewClient extends WebViewClient {
    }

    /**
     * Title, icon and progress events of the browser
     */
    public static class BrowserChromeClient extends WebChromeClient {

        public BrowserChromeClient(BrowserView view) {
        }
    }
}
