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

    public TaskRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.payload = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.tertiary;
        Object obj2 = this.secondary;
        Object obj3 = this.payload;


        switch (i) {
            // GIF 加载完成：回调尺寸后显示并开始播放
            case 0: {
                Function1 sizeCallback = (Function1) obj3;
                GifDrawable drawable = (GifDrawable) obj2;
                ImageView imageView = (ImageView) obj;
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
