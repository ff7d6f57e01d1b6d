package app.image;

import request.LoadRequest;

import target.LoadTarget;
import target.SizeCallback;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.OooO00o_2;

import functions.Function1;

import support.SizeUtils;

/**
 * 小节：GIF 图片加载目标，加载完成后回调尺寸并显示到对应的 ImageView 上。
 */
public final class GifImageTarget implements LoadTarget {
    public LoadRequest request;
    public final ImageView imageView;              // 用于显示 Gif 图片的控件
    public final Function1 sizeCallback;

    public GifImageTarget(AppCompatImageView appCompatImageView, Function1 function1) {
        this.imageView = appCompatImageView;
        this.sizeCallback = function1;
    }

    @Override // target.LoadTarget
    public final void onResourceReady(Object obj) {
        // 在控件所在线程中回调尺寸并显示图片
        Function1 function1 = this.sizeCallback;
        GifDrawable drawable = (GifDrawable) obj;
        ImageView imageView = this.imageView;
        imageView.post(new TaskRunnable(function1, drawable, 0, imageView));
    }

    @Override
    public final void getSize(SizeCallback sizeCallback) {
        if (!SizeUtils.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        ((OooO00o_2) sizeCallback).OooOOO0(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void setRequest(LoadRequest loadRequest) {
        this.request = loadRequest;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final LoadRequest getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void removeCallback(SizeCallback sizeCallback) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }
}
