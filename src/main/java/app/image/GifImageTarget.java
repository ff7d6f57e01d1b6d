/*
 * Receives a decoded GIF from a Glide request, passes it to a size callback, shows it in the image
 * view and starts its animation, all on the view's thread. Every lifecycle hook other than
 * onResourceReady is empty, so a failed or cleared load leaves the view as it was.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * GIF 图片加载目标，加载完成后回调尺寸并显示到对应的 ImageView 上。
 */
public final class GifImageTarget extends CustomTarget<GifDrawable> {
    public final ImageView imageView;              // 用于显示 Gif 图片的控件
    public final Function1<GifDrawable, Unit> sizeCallback;

    public GifImageTarget(AppCompatImageView imageView, Function1<GifDrawable, Unit> sizeCallback) {
        this.imageView = imageView;
        this.sizeCallback = sizeCallback;
    }

    @Override
    public final void onResourceReady(GifDrawable drawable, Transition<? super GifDrawable> transition) {
        // 在控件所在线程中回调尺寸并显示图片
        ImageView imageView = this.imageView;
        // post queues the work on the view's message queue, so the callback, the display and start
        // run on the UI thread. TaskRunnable takes its arguments as payload, secondary, kind,
        // tertiary, and kind 0 selects its GIF branch.
        imageView.post(new TaskRunnable(this.sizeCallback, drawable, 0, imageView));
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }
}
