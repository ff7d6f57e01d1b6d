package app.image;

import request.LoadRequest;

import target.LoadTarget;
import target.SizeCallback;

import app.config.AppConfig;

import core.ImageReadyTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.request.OooO00o_2;
import com.garnevan.dkyqcl.config.AppConfigurator;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

import store.ConfigStore;

import support.SizeUtils;

/**
 * 小节：加载到文件后按屏幕尺寸采样解码，再交给 SubsamplingScaleImageView 显示。
 */
public final class SubsamplingImageTarget implements LoadTarget {
    public LoadRequest request;
    public final int rotation;
    public final SubsamplingScaleImageView view;

    public SubsamplingImageTarget(SubsamplingScaleImageView subsamplingScaleImageView, int i) {
        this.view = subsamplingScaleImageView;
        this.rotation = i;
    }

    @Override
    public final void onResourceReady(Object obj) {
        File file = (File) obj;

        /** 函数：获得图片信息 */
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), boundsOptions);
        File file2 = file;
        int[] iArr = {boundsOptions.outWidth, boundsOptions.outHeight};

        ConfigStore configurations = AppConfigurator.configurations;
        AppConfig.config.getClass();
        WindowManager windowManager = (WindowManager) ((Context) AppConfigurator.getConfiguration("application")).getSystemService("window");
        int screenHeight = -1;
        int screenWidth; // 屏幕的宽度（以像素为单位）
        if (windowManager == null) {
            screenWidth = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            screenWidth = point.x;
        }

        WindowManager windowManager2 = (WindowManager) ((Context) AppConfigurator.getConfiguration("application")).getSystemService("window");
        if (windowManager2 != null) {
            // 屏幕的真实高度（以像素为单位）
            Point point2 = new Point();
            windowManager2.getDefaultDisplay().getRealSize(point2);
            screenHeight = point2.y;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;                      // 仅解析信息。
        BitmapFactory.decodeFile(file2.getAbsolutePath(), decodeOptions);
        int height = decodeOptions.outHeight;
        int width = decodeOptions.outWidth;
        int sampleSize = 1;
        while (height > screenHeight || width > screenWidth) {
            height >>= 1;                     // 右移一位，相当于除以 2。
            width >>= 1;
            sampleSize <<= 1;
        }
        decodeOptions.inSampleSize = sampleSize;
        decodeOptions.inJustDecodeBounds = false; // 这里改为false以读取图片内容
        Bitmap decodeFile = BitmapFactory.decodeFile(file2.getAbsolutePath(), decodeOptions); // 重新解码文件以获取Bitmap对象

        View view = this.view;
        view.post(new ImageReadyTask(view, file2, iArr, decodeFile, 3));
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
        View drawable2 = this.view;
        drawable2.post(new androidx.core.content.res.OooO00o_2(this.rotation, 2, drawable2));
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
