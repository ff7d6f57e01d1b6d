/*
 * ContextWrapper over the application context of whatever context it is given, so holding it does
 * not pin an Activity. It stores the components passed to its constructor and shares a single
 * defaultOptions instance across all objects of this class. Only transitionOptions is mutable, and
 * it starts null.
 */
package com.bumptech.glide;

import request.RequestSettings;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

public final class OooOOO0_2 extends ContextWrapper {
    public static final OooO00o_2 defaultOptions = new OooO00o_2();
    public final List components;
    public final Map requestOptions;
    public final memory.ArrayStore registry;
    public final int logLevel;
    public final com.bumptech.glide.load.engine.OooO0O0_2 engine;
    public final OooOo00 options;
    public final android.support.v4.media.session.OooOO0O_2 sessionCallback;
    public final OooOOO_2 diagnostics;
    public final launcher.LandingPageLauncher componentFactory;
    public RequestSettings transitionOptions;

    /**
     * Parameter names do not match the fields they fill: arrayPool goes to registry, diagnostics
     * to options, engine to components, decodeExecutor to engine, componentCatalog to diagnostics
     * and component to logLevel.
     */
    public OooOOO0_2(
            Context ctx,
            memory.ArrayStore arrayPool,
            OooOo00 diagnostics,
            launcher.LandingPageLauncher animationFactory,
            android.support.v4.media.session.OooOO0O_2 sessionCallback,
            ArrayMap requestOptions,
            List engine,
            com.bumptech.glide.load.engine.OooO0O0_2 decodeExecutor,
            OooOOO_2 componentCatalog,
            int component
    ) {
        // A null ctx throws here, before any field is set.
        super(ctx.getApplicationContext());
        this.registry = arrayPool;
        this.options = diagnostics;
        this.componentFactory = animationFactory;
        this.sessionCallback = sessionCallback;
        this.components = engine;
        this.requestOptions = requestOptions;
        this.engine = decodeExecutor;
        this.diagnostics = componentCatalog;
        this.logLevel = component;
    }
}
