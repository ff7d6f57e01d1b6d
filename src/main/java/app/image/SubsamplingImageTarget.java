/*
 * Handles a Glide load that yields a File. It reads the image's full dimensions, decodes a reduced
 * bitmap that fits within the screen, and hands both the file and that bitmap to a
 * SubsamplingScaleImageView on the view's thread. The view loads the full-size file in tiles,
 * while the reduced bitmap serves as its preview. A failed load only sets errorResId as the view's
 * background, and the other lifecycle hooks do nothing.
 */
package app.image;

import app.config.AppConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garnevan.dkyqcl.config.YuQiAppConfigurator;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * 加载到文件后按屏幕尺寸采样解码，再交给 SubsamplingScaleImageView 显示。
 */
public final class SubsamplingImageTarget extends CustomTarget<File> {
    public final int errorResId; // 加载失败时显示的资源
    public final SubsamplingScaleImageView view;

    public SubsamplingImageTarget(SubsamplingScaleImageView subsamplingScaleImageView, int errorResId) {
        this.view = subsamplingScaleImageView;
        this.errorResId = errorResId;
    }

    @Override
    public final void onResourceReady(File file, Transition<? super File> transition) {

        // 获得图片信息
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // decoded.
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), boundsOptions);
        int[] imageSize = {boundsOptions.outWidth, boundsOptions.outHeight};

        AppConfig.config.getClass();
        // The WindowManager comes from the application Context held by YuQiAppConfigurator; if
        // there is none, the width stays -1.
        WindowManager windowManager = (WindowManager) ((Context) YuQiAppConfigurator.getConfiguration("application")).getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = -1;
        int screenWidth; // 屏幕的宽度（以像素为单位）
        if (windowManager == null) {
            screenWidth = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            screenWidth = point.x;
        }

        WindowManager windowManager2 = (WindowManager) ((Context) YuQiAppConfigurator.getConfiguration("application")).getSystemService(Context.WINDOW_SERVICE);
        if (windowManager2 != null) {
            // 屏幕的真实高度（以像素为单位）
            Point point2 = new Point();
            // The height comes from getRealSize, which includes the system bars, while the width
            // came from getSize, which may leave them out.
            windowManager2.getDefaultDisplay().getRealSize(point2);
            screenHeight = point2.y;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;                      // 仅解析信息。
        BitmapFactory.decodeFile(file.getAbsolutePath(), decodeOptions);
        int height = decodeOptions.outHeight;
        int width = decodeOptions.outWidth;
        int sampleSize = 1;
        // Halves both sides and doubles sampleSize until the image fits within the screen.
        // Example: a 4000x3000 image on a 1080x2340 screen goes to 2000x1500 and then 1000x750,
        // ending with sampleSize 4.
        while (height > screenHeight || width > screenWidth) {
            height >>= 1;                     // 右移一位，相当于除以 2。
            width >>= 1;
            sampleSize <<= 1;
        }
        // Each side of the decoded bitmap is about 1/sampleSize of the original.
        decodeOptions.inSampleSize = sampleSize;
        decodeOptions.inJustDecodeBounds = false; // 这里改为false以读取图片内容
        Bitmap previewBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decodeOptions); // 重新解码文件以获取Bitmap对象

        // 原图交给控件分块加载，采样后的位图作为预览先显示
        SubsamplingScaleImageView view = this.view;
        // dimensions gives the view the full size read at the start; if the reduced decode
        // returned null, no preview is passed.
        view.post(() -> view.setImage(ImageSource.uri(Uri.fromFile(file)).dimensions(imageSize[0], imageSize[1]),
                previewBitmap == null ? null : ImageSource.bitmap(previewBitmap)));
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        View view = this.view;
        // Posted so that the background change runs on the view's thread.
        view.post(() -> view.setBackgroundResource(this.errorResId));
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
