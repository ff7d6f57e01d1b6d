/*
 * Collects unrelated static helpers and one abstract metadata decoder. The four null helpers pass
 * their exception, with this class's name, to trimStackTrace before throwing it. Other helpers
 * rebuild spans, walk a WebView's ancestors to find its controller, suspend a coroutine for a
 * delay, test XmlPullParser events and attributes, check runtime permissions and app ops, build a
 * notification-settings intent, launch a file chooser by reflection, show a colored Snackbar and
 * read a clock value from a packet. Subclasses supply decodeBuffer, and decode calls it only after
 * validating the input's ByteBuffer.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.internal.Symbol;

import bridge.JsChannelCallback;

import bytes.ByteReader;

import checks.LinkUtils;

import coroutine.ContextElement;
import coroutine.Resumable;

import decoder.InputBuffer;

import dispatch.ContextKeys;

import intents.IntentChecker;

import lang.Unit;

import net.RequestUrl;

import shared.IndexedSource;

import tasks.DefaultDelayScheduler;
import tasks.DelayScheduler;
import tasks.SettingsIntents;
import tasks.SuspendedTask;

import text.Strings;

import web.PermissionInterceptor;
import web.WebController;
import web.WebIds;
import web.WebParentLayout;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class OooOO0_2 {

    public static final IndexedSource spareSourceA;
    public static final IndexedSource spareSourceB;
    /**
     * Sixteen entries, so valid indexes run from 0 to 15.
     */
    public static final int[] channelCounts = {1, 2, 2, 2,
            2, 3, 3, 4,
            4, 5, 6, 6,
            6, 7, 8, 8,};
    /**
     * Sixteen entries where -1 marks an index with no rate; for example sampleRates[8] is 44100
     * and sampleRates[0] is -1.
     */
    public static final int[] sampleRates = {-1, 8000, 16000, 32000,
            -1, -1, 11025, 22050,
            44100, -1, -1, 12000,
            24000, 48000, -1, -1,};
    /**
     * Twenty-nine entries, so valid indexes run from 0 to 28.
     */
    public static final int[] bitrates = {64, 112, 128, 192,
            224, 256, 384, 448,
            512, 640, 768, 896,
            1024, 1152, 1280, 1536,
            1920, 2048, 2304, 2560,
            2688, 2816, 2823, 2944,
            3072, 3840, 4096, 6144,
            7680,};
    public static Handler mainHandler;
    public static Toast toast;
    /**
     * Each Symbol is a distinct object, so these markers can only be matched by reference, never
     * confused with real values.
     */
    public static final Symbol removedTaskMarker = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmptyMarker = new Symbol("CLOSED_EMPTY");

    static {
        // Both are built once at class load and differ only in their constructor argument.
        spareSourceA = new IndexedSource(0);
        spareSourceB = new IndexedSource(1);
    }

    /**
     * Throws an {@link IllegalArgumentException} naming the calling method and parameter
     * when {@code argument} is null.
     *
     * @param message the name of the checked parameter
     * @throws IllegalArgumentException if {@code argument} is null
     */
    public static void checkArgumentNotNull(Object argument, String message) {
        if (argument == null) {
            IllegalArgumentException e = new IllegalArgumentException(buildParamNullMessage(message));
            // The same create, trim, throw sequence is used by checkStateNotNull,
            // checkNotNullWithMessage and throwNullPointer.
            trimStackTrace(OooOO0_2.class.getName(), e);
            throw e;
        }
    }

    /**
     * 清除重叠的 Span
     */
    public static void setSpanUnique(SpannableStringBuilder stringBuilder, Object what, int start, int end) {
        // remove overlap span from old text
        Object[] spans = stringBuilder.getSpans(start, end, what.getClass());
        // getSpans returns every span of the new span's class that touches the range. Only those
        // with exactly the same bounds and EXCLUSIVE_EXCLUSIVE flags are removed. For example, an
        // old span on 2..5 survives when the new one covers 2..6.
        for (Object span : spans) {
            if (stringBuilder.getSpanStart(span) == start
                    && stringBuilder.getSpanEnd(span) == end
                    && stringBuilder.getSpanFlags(span) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                stringBuilder.removeSpan(span);
            }
        }
        // append the span
        stringBuilder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * @throws ParserException If {@code condition} is false.
     */
    public static void checkParserCondition(
            String message, boolean condition) throws ParserException {
        if (!condition) {
            throw ParserException.OooO00o(message, null);
        }
    }

    /**
     * Ensures that an object reference is not null.
     *
     * @param reference an object reference
     * @throws IllegalStateException if {@code reference} is null
     */
    public static void checkStateNotNull(
            Object reference, String errorMessage) {
        if (reference == null) {
            // A message of "player" yields "player must not be null"; a null message throws from
            // concat instead.
            IllegalStateException e = new IllegalStateException(errorMessage.concat(" must not be null"));
            trimStackTrace(OooOO0_2.class.getName(), e);
            throw e;
        }
    }

    /**
     * @throws NullPointerException If {@code reference} is null.
     */
    public static void checkNotNullWithMessage(Object reference, String message) {
        if (reference == null) {
            NullPointerException e = new NullPointerException(message);
            trimStackTrace(OooOO0_2.class.getName(), e);
            throw e;
        }
    }

    /**
     * Starts at the direct parent and climbs until a ViewGroup's id equals
     * WebIds.web_parent_layout_id, then returns that layout's controller. It throws
     * IllegalStateException if the direct parent is not a ViewGroup or the chain runs out without
     * a match.
     */
    public static WebController findWebParentLayout(WebView webView) {
        ViewParent mParent = webView.getParent();
        if (!(mParent instanceof ViewGroup)) {
            throw new IllegalStateException("please check webcreator's create method was be called ?");
        }
        ViewGroup viewGroup = (ViewGroup) mParent;
        while (viewGroup != null) {
            viewGroup.toString();
            if (viewGroup.getId() != WebIds.web_parent_layout_id) {
                mParent = viewGroup.getParent();
                if (mParent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) mParent;
                    continue;
                } else {
                    // A non-ViewGroup parent ends the walk, so control falls through to the throw
                    // below.
                    viewGroup = null;
                    continue;
                }
            } else {
                // A view carrying that id that is not a WebParentLayout makes this cast throw
                // ClassCastException.
                return ((WebParentLayout) viewGroup).controller;
            }
        }
        throw new IllegalStateException("please check webcreator's create method was be called ?");
    }

    /**
     * Returns Unit at once for zero or negative delays. Otherwise it wraps the continuation in a
     * SuspendedTask, schedules its resume and returns either the suspension marker or Unit,
     * depending on what the task reports.
     */
    public static final Object delay(long timeMillis, Resumable continuation) {
        Unit unit = Unit.INSTANCE;
        if (timeMillis <= 0)
            return unit;
        SuspendedTask task = new SuspendedTask(1, OooO0o_2.OooOoo0(continuation));
        task.prepare();
        // For Long.MAX_VALUE no resume is scheduled here, so the task only continues if something
        // else resumes it.
        if (timeMillis < Long.MAX_VALUE) {
            // Prefer the scheduler of the current context, else the default one
            ContextElement element = task.context.get(ContextKeys.INTERCEPTOR);
            DelayScheduler scheduler = element instanceof DelayScheduler ? (DelayScheduler) element : null;
            (scheduler == null ? DefaultDelayScheduler.INSTANCE : scheduler).scheduleResume(timeMillis, task);
        }
        Object result = task.getResult();
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller's state machine
        // suspends; any other result counts as finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }

    /**
     * Linear scan using case-sensitive equals. The first matching attribute wins, and null means
     * no attribute has that name.
     */
    public static String findAttributeValue(XmlPullParser parser, String name) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static ArrayList filterDeniedPermissions(
            Activity context,
            String[] permissions
    ) {
        // Null or empty input yields null rather than an empty list. Otherwise the result keeps
        // input order and duplicates, so ["A","B"] with only B denied gives ["B"].
        if (permissions == null || permissions.length == 0) {
            return null;
        }
        ArrayList deniedPermissions = new ArrayList(permissions.length);
        for (int i = 0; i < permissions.length; i++) {
            if (!hasPermissions(context, permissions[i])) {
                deniedPermissions.add(permissions[i]);
            }
        }
        return deniedPermissions;
    }

    public static boolean hasPermissions(
            Context context,
            String... permissions
    ) {
        List filtered = Arrays.asList(permissions);
        boolean result = true;
        // Below API 23 no check is made and the result is true. An empty argument list also yields
        // true.
        if (Build.VERSION.SDK_INT >= 23) {
            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                String permission = (String) iterator.next();
                result = ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_DENIED;
                if (result) {
                    String op = AppOpsManagerCompat.permissionToOp(permission);
                    // A permission with no matching app op is judged by the runtime grant alone.
                    if (TextUtils.isEmpty(op))
                        continue;
                    int status = AppOpsManagerCompat.noteProxyOp(context, op, context.getPackageName());
                    result = status == AppOpsManagerCompat.MODE_ALLOWED;
                }
                // Stops at the first permission that is denied or whose app op is not
                // MODE_ALLOWED.
                if (!result) {
                    return false;
                }
            }
        }
        return result;
    }

    public static Intent notificationSettingsIntent(
            Context context
    ) {
        Intent intent;
        boolean atLeast8 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        // Android O and later read the package from the EXTRA_APP_PACKAGE key. Older releases get
        // the package and uid under the plain "app_package" and "app_uid" keys.
        if (atLeast8) {
            intent =
                    new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // When IntentChecker.isResolvable reports false, the intent built above is discarded in
        // favour of SettingsIntents.create.
        boolean safe = IntentChecker.isResolvable(context, intent);
        if (!safe) {
            intent = SettingsIntents.create(context);
        }

        return intent;
    }

    /**
     * Only inspects the current event without advancing the parser, and compares tag names
     * case-sensitively.
     */
    public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG
                && parser.getName().equals(name);
    }

    public static boolean isStartTag(XmlPullParser parser, String tagName) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG
                && parser.getName().equals(tagName);
    }

    public static void unsupportedReifiedCall() {
        throw new UnsupportedOperationException(
                "This function has a reified type parameter and thus "
                        + "can only be inlined at compilation time, not called directly.");
    }

    public static String pathWithQuery(RequestUrl url) {
        String path = url.getPath();
        String query = url.getQuery();
        // Only null drops the separator: path "/a" with query "x=1" gives "/a?x=1", while an empty
        // query gives "/a?".
        return query != null ? path + "?" + query : path;
    }

    /**
     * Builds the chooser through reflection: it calls the static newBuilder(Activity, WebView),
     * applies each optional setter only when its argument is present, always clears the permission
     * interceptor, then calls build and openFileChooser. getDeclaredMethod only finds methods
     * declared on the exact runtime class, so inherited ones are not found.
     */
    public static boolean openFileChooserReflective(Activity activity, WebView webView, ValueCallback uriValues, WebChromeClient.FileChooserParams fileChooserParams, String acceptType, JsChannelCallback jsChannelCallback) {
        try {
            Class cls = Class.forName("com.just.agentweb.filechooser.FileChooser");
            Method method = cls.getDeclaredMethod("newBuilder", Activity.class, WebView.class);
            Object result = method.invoke(null, activity, webView);
            Class builder = result.getClass();
            if (uriValues != null) {
                method = builder.getDeclaredMethod("setUriValueCallbacks", ValueCallback.class);
                method.setAccessible(true);
                method.invoke(result, uriValues);
            }
            if (fileChooserParams != null) {
                method = builder.getDeclaredMethod("setFileChooserParams", WebChromeClient.FileChooserParams.class);
                method.setAccessible(true);
                method.invoke(result, fileChooserParams);
            }
            // An empty or null accept type leaves the builder's own default untouched.
            if (!TextUtils.isEmpty(acceptType)) {
                method = builder.getDeclaredMethod("setAcceptType", String.class);
                method.setAccessible(true);
                method.invoke(result, acceptType);
            }
            if (jsChannelCallback != null) {
                method = builder.getDeclaredMethod("setJsChannelCallback", Handler.Callback.class);
                method.setAccessible(true);
                method.invoke(result, jsChannelCallback);
            }
            method = builder.getDeclaredMethod("setPermissionInterceptor", PermissionInterceptor.class);
            method.setAccessible(true);
            // The null is wrapped in an array so invoke receives one null argument instead of
            // treating null as the whole argument array.
            method.invoke(result, new Object[]{null});
            method = builder.getDeclaredMethod("build");
            method.setAccessible(true);
            Object chooser = method.invoke(result);
            method = chooser.getClass().getDeclaredMethod("openFileChooser");
            method.setAccessible(true);
            method.invoke(chooser);
            return true;
        } catch (Throwable ignored) {
            // Only a failed call that had a value callback reports failure
            if (uriValues != null) {
                return false;
            }
            return true;
        }
    }

    public static void showSnackbar(View view, CharSequence msg, int color) {
        SpannableString text;
        WeakReference<Snackbar> snackbarRef;
        text = new SpannableString(msg);
        // The white span covers the whole text, index 0 to its length, so every character is
        // recolored.
        text.setSpan(
                new ForegroundColorSpan(Color.WHITE),
                0,
                text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        snackbarRef = new WeakReference<>(
                Snackbar.make(view, text, Snackbar.LENGTH_SHORT));

        Snackbar snackbar = snackbarRef.get();
        // color is a packed ARGB int applied to the Snackbar's root view background; the message
        // stays white regardless.
        snackbar.getView().
                setBackgroundColor(color);
        snackbar.show();
    }

    public static void throwNullPointer() {
        KotlinNullPointerException e = new KotlinNullPointerException();
        trimStackTrace(OooOO0_2.class.getName(), e);
        throw e;
    }

    /**
     * Receives the input buffer together with its data buffer, which decode has already validated.
     */
    public abstract Metadata decodeBuffer(InputBuffer buffer, ByteBuffer byteBuffer);

    public Metadata decode(InputBuffer inputBuffer) {
        ByteBuffer buffer = inputBuffer.data;
        // Requires position 0, a backing array and array offset 0, so a subclass can read
        // buffer.array() directly from index 0.
        LinkUtils.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        // Decode-only buffers yield null and never reach decodeBuffer.
        return inputBuffer.isDecodeOnly() ? null : decodeBuffer(inputBuffer, buffer);
    }

    /**
     * Returns C.TIME_UNSET whenever any check fails; otherwise it returns the top 33 bits of a
     * six-byte clock field.
     */
    public static long readTimestamp(int packetStart, int pid, ByteReader adtsData) {
        adtsData.setPosition(packetStart);
        // Five bytes are needed: four for the header int and one for the length byte read next.
        if (adtsData.limit - adtsData.position < 5) {
            return C.TIME_UNSET;
        }
        int header = adtsData.readInt();
        // The packet is rejected if bit 0x800000 is set, if bits 8 to 20 differ from pid, or if
        // bit 0x20 is clear.
        if ((header & 0x800000) != 0
                || ((header & 0x001FFF00) >> 8) != pid
                || ((header & 0x20) == 0))
        {
            return C.TIME_UNSET;
        }

        // The length byte is read first, so the seven-byte check counts only what follows it;
        // short-circuiting skips that check when the length is already under 7.
        if (adtsData.readUnsignedByte() < 7
                || (adtsData.limit - adtsData.position) < 7)
        {
            return C.TIME_UNSET;
        }
        // Continues only when flag bit 0x10 is set in the next byte.
        if ((adtsData.readUnsignedByte() & 0x10) != 0x10) {
            return C.TIME_UNSET;
        }
        byte[] pcrBytes = new byte[6];
        adtsData.readBytes(pcrBytes, 0, pcrBytes.length);
        // The bytes are combined as 8+8+8+8+1 bits; the sixth byte is read but not used. For
        // example, bytes 00 00 00 01 80 give (1<<1)|(0x80>>7) = 3.
        return (((long) pcrBytes[0] & 0xFF) << 25)
                | (((long) pcrBytes[1] & 0xFF) << 17)
                | (((long) pcrBytes[2] & 0xFF) << 9)
                | (((long) pcrBytes[3] & 0xFF) << 1)
                | (((long) pcrBytes[4] & 0xFF) >> 7);
    }
}
