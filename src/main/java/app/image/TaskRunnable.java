/*
 * Runs a posted piece of work chosen by kind, casting its three untyped fields to the types that
 * kind expects. Only kind 0 does anything: it hands a GIF drawable to a callback, sets it on an
 * ImageView and starts it. Any other kind returns without effect.
 */
package app.image;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import kotlin.jvm.functions.Function1;

/**
 * 按 kind 分派执行的任务，三个参数的含义随 kind 而定。
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object secondary;

    public final Object tertiary;

    public TaskRunnable(Object payload, Object secondary, int kind, Object tertiary) {
        this.kind = kind;
        this.payload = payload;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // GIF 加载完成：回调尺寸后显示并开始播放
            case 0: {
                Function1 sizeCallback = (Function1) this.payload;
                GifDrawable drawable = (GifDrawable) this.secondary;
                ImageView imageView = (ImageView) this.tertiary;
                // Each check throws NullPointerException when its field is null, before the view
                // is touched; a field of the wrong type fails earlier, at the casts.
                Intrinsics.checkNotNullParameter(sizeCallback, "$sizeCallback");
                Intrinsics.checkNotNullParameter(drawable, "$resource");
                Intrinsics.checkNotNullParameter(imageView, "$imageView");
                sizeCallback.invoke(drawable);
                imageView.setImageDrawable(drawable);
                drawable.start();
                break;
            }
        }
    }
}
