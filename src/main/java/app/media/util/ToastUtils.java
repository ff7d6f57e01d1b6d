/*
 * Static Android UI helpers load images through Glide, attach sized compound drawables to a text
 * view, read trimmed input, parse colors with a fallback, show toasts and open WebActivity with a
 * fixed set of extras. The toast and color helpers get their Context from YuQiAppConfigurator's
 * "application" entry, and no method keeps state of its own. The int mask parameters on
 * setCompoundDrawables and the full openWebPage reset arguments to defaults before use. As an
 * AutoStartProvider the class reports auto-start as unsupported.
 */
package app.media.util;

import app.image.SubsamplingImageTarget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.AppUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.garnevan.dkyqcl.activity.WebActivity;
import com.garnevan.dkyqcl.config.YuQiAppConfigurator;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.gzuliyujiang.oaid.OAIDException;

import java.io.File;

import kotlin.Pair;

import provider.AutoStartProvider;

import app.config.AppConfig;

import app.res.ColorIds;

import app.callback.WelcomeResultHandler;

public class ToastUtils implements AutoStartProvider {

    public ToastUtils() {
    }

    /**
     * Glide fetches the image as a File, and SubsamplingImageTarget passes it to the scale view
     * with the same resource id that serves as placeholder, error and fallback. Zoom is turned off
     * before the request starts. A null URL becomes "" so Glide always gets a non-null model.
     */
    public static void loadImage(SubsamplingScaleImageView imageView, String imageUrl) {
        int defaultResId = ColorIds.color_c5c5c5;
        imageView.setZoomEnabled(false);
        imageView.setMinimumScaleType(4);

        RequestManager requestManager = Glide.with(imageView);
        String resolvedUrl = imageUrl != null ? imageUrl : "";

        RequestBuilder<File> requestBuilder = requestManager.asFile().placeholder(defaultResId).error(defaultResId).fallback(defaultResId).load(resolvedUrl);

        requestBuilder.into(new SubsamplingImageTarget(imageView, defaultResId));
    }

    /**
     * Each frame is center-cropped, and the one placeholder id covers loading, error and a null
     * model. A null url is loaded as "".
     */
    public static void loadThumbnail(AppCompatImageView imageView, String url, int placeholder) {
        RequestOptions options = new RequestOptions().transform(new CenterCrop());
        options = options.fallback(placeholder).error(placeholder).placeholder(placeholder).set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);

        RequestManager requestManager = Glide.with(imageView);
        String resolvedUrl = url != null ? url : "";

        // into(ImageView) picks the scale-only transform that matches the view's scale type.
        requestManager.asDrawable().load(resolvedUrl).apply(options).into(imageView);
    }

    /**
     * Sizes in the Pairs are in dp and converted to px. The first Pair value is the width and the
     * second is the height. Example: mask 0x41 drops both the left and the
     * right drawable.
     */
    public static void setCompoundDrawables(AppCompatTextView textView, Integer left, Pair leftDimensions, Integer right, Pair rightDimensions, Integer padding, int mask) {
        // Set bits in mask reset the matching optional arguments to null
        if ((mask & 1) != 0) {
            left = null;
        }
        if ((mask & 4) != 0) {
            leftDimensions = null;
        }
        if ((mask & 0x40) != 0) {
            right = null;
        }
        if ((mask & 0x100) != 0) {
            rightDimensions = null;
        }
        if ((mask & 0x1000) != 0) {
            padding = null;
        }
        Drawable rightDrawable = null;
        // A drawable whose Pair is null is passed on with the bounds it already has.
        // setCompoundDrawablesRelative draws only within those bounds.
        Drawable leftDrawable = left != null ? ContextCompat.getDrawable(textView.getContext(), left) : null;
        if (leftDrawable != null && leftDimensions != null) {
            // For example, a Pair of (16, 24) gives bounds of dpToPx(16) by dpToPx(24) pixels.
            leftDrawable.setBounds(0, 0, AppUtils.dpToPx(textView.getContext(), ((Number) leftDimensions.getFirst()).intValue()), AppUtils.dpToPx(textView.getContext(), ((Number) leftDimensions.getSecond()).intValue()));
        }
        if (right != null) {
            rightDrawable = ContextCompat.getDrawable(textView.getContext(), right);
        }
        if (rightDrawable != null && rightDimensions != null) {
            rightDrawable.setBounds(0, 0, AppUtils.dpToPx(textView.getContext(), ((Number) rightDimensions.getFirst()).intValue()), AppUtils.dpToPx(textView.getContext(), ((Number) rightDimensions.getSecond()).intValue()));
        }
        if (padding != null) {
            // Padding is applied only when given, so without it the view keeps its current
            // drawable padding.
            textView.setCompoundDrawablePadding(AppUtils.dpToPx(textView.getContext(), padding.intValue()));
        }
        // The relative form places left at the start and right at the end, so the two swap sides
        // in right-to-left layouts. Top and bottom drawables are cleared on every call.
        textView.setCompoundDrawablesRelative(leftDrawable, null, rightDrawable, null);
    }

    public static String getTrimmedText(AppCompatEditText editText) {
        Editable editableText = editText.getText();
        // Null text yields "", and otherwise surrounding whitespace is removed. For example, "  ab
        // " returns "ab".
        return (editableText == null || editableText.toString() == null || editableText.toString().trim() == null) ? "" : editableText.toString().trim();
    }

    public static int parseColorOrDefault(String color) {
        int fallback = ColorIds.color_e94231;
        AppConfig.config.getClass();
        // The fallback is resolved before any parsing, so it is ready for the null, empty and
        // failure cases.
        fallback = ContextCompat.getColor((Context) YuQiAppConfigurator.getConfiguration("application"), fallback);
        try {
            if (!(color == null || color.length() == 0)) {
                // A missing '#' is added, so "ff0000" is parsed as "#ff0000". If Color.parseColor
                // throws on an unknown string, the exception is caught and the fallback is
                // returned.
                return Color.parseColor(!color.startsWith("#") ? "#".concat(color) : color);
            }
        } catch (Exception ignore) {
        }
        return fallback;
    }

    /**
     * A null or empty message does nothing.
     */
    public static void showToast(String message) {
        if (!(message == null || message.length() == 0)) {
            // Posting to the main looper lets background threads call this method. The toast uses
            // the application Context, not an Activity.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText((Context) YuQiAppConfigurator.getConfiguration("application"), message, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Mask bit 8 clears courseId and bit 0x20 forces loadDataWithBaseUrl to false. For example,
     * mask 0x28 does both. A null url is sent as "", and the course id extra is added only when it
     * is non-null.
     */
    public static void openWebPage(Context context, String url, String title, Integer courseId, boolean loadDataWithBaseUrl, int mask) {
        // Set bits in mask reset the matching optional arguments to their defaults
        if ((mask & 8) != 0) {
            courseId = null;
        }
        if ((mask & 0x20) != 0) {
            loadDataWithBaseUrl = false;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", url != null ? url : "");
        intent.putExtra("EXTRA_TITLE", title);
        if (courseId != null) {
            intent.putExtra("EXTRA_COURSE_ID", courseId.intValue());
        }
        intent.putExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false);
        intent.putExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", loadDataWithBaseUrl);
        context.startActivity(intent);
    }

    /**
     * A mask of 0 keeps every argument, so the course id is absent and loadDataWithBaseUrl is
     * false.
     */
    public static void openWebPage(Context context, String url, String title) {
        openWebPage(context, url, title, null, false, 0);
    }

    /**
     * The course id is passed through unchanged and loadDataWithBaseUrl is false.
     */
    public static void openWebPage(Context context, String url, String title, Integer courseId) {
        openWebPage(context, url, title, courseId, false, 0);
    }

    /**
     * Every call fails at once through onLoadFailed with an OAIDException, which matches
     * isSupported returning false.
     */
    @Override
    public void openAutoStart(WelcomeResultHandler resultHandler) {
        resultHandler.onLoadFailed(new OAIDException("Unsupported"));
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
