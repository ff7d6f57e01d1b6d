package com.garnevan.dkyqcl.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.OooOO0_2;

import kotlin.Pair;

import core.AppGlobals;

/**
 * 问卷工具
 */
public final class SurveyUtils {

    public static void survey(
            LifecycleOwner lifecycleOwner,
            String eventId,
            String pageId,
            Pair[] extras
    ) {
        OooOO0_2.OooO0oo(lifecycleOwner, "lifecycleOwner");
        AppGlobals.launch(
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner),
                null,
                new SurveyUtilsSurveyClosure(lifecycleOwner, eventId, pageId, null, extras, null),
                3
        );
    }

}
