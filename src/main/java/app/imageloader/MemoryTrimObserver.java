/*
 * Ties an image loader, held only weakly, to Android memory callbacks and to network state. The
 * constructor chooses a network observer, stores its first online state and registers for
 * component callbacks. Memory-trim levels are passed on to the two members of the loader's b
 * value. Once the loader has been collected, any callback leads to shutdown, which unregisters
 * everything exactly once, guarded by isShutdown.
 */
package app.imageloader;

import kotlin.Unit;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import p5.m_2;

import sa.a2_2;

import z2.k_2;

public final class MemoryTrimObserver implements ComponentCallbacks2, y5.e_2 {

    public final Context context;
    /**
     * Held weakly so that this observer does not keep the image loader alive, and a null referent
     * is the signal to shut down.
     */
    public final WeakReference imageLoaderRef;
    public final y5.f_2 networkObserver;
    public final AtomicBoolean isShutdown;
    /**
     * Volatile, so a value written by the connectivity callback is visible to readers on other
     * threads.
     */
    public volatile boolean isOnline;

    public MemoryTrimObserver(m_2 imageLoader, Context context, boolean observeNetwork) {
        y5.f_2 observer;
        this.context = context;
        WeakReference weakReference = new WeakReference(imageLoader);
        this.imageLoaderRef = weakReference;
        if (observeNetwork) {
            // Throws NullPointerException here if imageLoader is null and network observing was
            // requested.
            imageLoader.getClass();
            ConnectivityManager connectivityManager = k_2.getSystemService(context, ConnectivityManager.class);
            // A permission result other than 0 (PERMISSION_GRANTED) or a missing
            // ConnectivityManager selects a2_2 instead of y5.g_2.
            if (connectivityManager == null || k_2.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                observer = new a2_2();
            } else {
                try {
                    observer = new y5.g_2(connectivityManager, this);
                } catch (Exception unused) {
                    // Any exception from y5.g_2's constructor also falls back to a2_2, so
                    // construction does not fail on this path.
                    observer = new a2_2();
                }
            }
        } else {
            observer = new a2_2();
        }
        this.networkObserver = observer;
        this.isOnline = this.networkObserver.c();
        this.isShutdown = new AtomicBoolean(false);
        // Registration comes last, after all fields are set, so a callback cannot run against a
        // half-built object.
        this.context.registerComponentCallbacks(this);
    }

    public final void shutdown() {
        // getAndSet makes a second or concurrent call return early, so unregistering and the
        // observer's shutdown each happen at most once.
        if (this.isShutdown.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.networkObserver.shutdown();
    }

    @Override // y5.e_2
    public final void onConnectivityChange(boolean isOnline) {
        // The image loader is gone, so stop listening; else the new state is kept.
        if (((m_2) this.imageLoaderRef.get()) == null) {
            shutdown();
        } else {
            this.isOnline = isOnline;
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        if (((m_2) this.imageLoaderRef.get()) == null) {
            shutdown();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        // Forwards level 80 to the same trim path, so low memory is handled like a trim request.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        Unit unitResult;
        m_2 imageLoader = (m_2) this.imageLoaderRef.get();
        if (imageLoader == null) {
            unitResult = null;
        } else {
            eb.c_2 lazyCache = imageLoader.b;
            if (lazyCache != null) {
                // getValue is called on the loader's b value; if that yields null, nothing is
                // trimmed, but the loader still counts as present.
                x5.e_2 cache = (x5.e_2) lazyCache.getValue();
                if (cache != null) {
                    cache.a.b(level);
                    cache.b.b(level);
                }
            }
            unitResult = Unit.INSTANCE;
        }
        // The image loader is gone, so stop listening.
        if (unitResult == null) {
            shutdown();
        }
    }
}
