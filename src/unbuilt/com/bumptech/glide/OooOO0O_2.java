/*
 * Plain mutable holder with no behaviour of its own. It fixes maxParallel at 4 and creates an
 * ArrayMap, a lock object and a callback. The remaining public slots (stores, executors,
 * factories, cache and engine) stay null until a caller assigns them.
 */
package com.bumptech.glide;

import androidx.collection.ArrayMap;

import java.util.List;

public final class OooOO0O_2 {
    public final int maxParallel = 4;
    public final ArrayMap typeToInfo = new ArrayMap();
    public final OooOOO_2 lock = new OooOOO_2(0);
    /**
     * The callback is given this object during field initialization, when every non-final slot
     * below is still null.
     */
    public final android.support.v4.media.session.OooOO0O_2 sessionCallback = new android.support.v4.media.session.OooOO0O_2(1, this);

    public memory.ArrayStore arrayPool;

    public executor.TaskExecutor decodeExecutor;

    public components.DataFetcherFactory dataFetcher;
    public components.BitmapCache bitmapPool;
    public List registeredComponents;
    public launcher.LandingPageLauncher animationFactory, transitionFactory;
    public memory.MemoryCacheStore memoryCache;
    public com.bumptech.glide.load.engine.OooO0O0_2 engine;
    public executor.TaskExecutor requestTracker, lifecycle;
    public components.ContextProvider glideContext;

    public OooOO0O_2() {
    }

}
