/*
 * Gathers static helpers and many interface implementations in one class: index checks, codec
 * creation, Glide thumbnail loading, Parcel marshalling, a delayed text display, subtitle and
 * track-selection factories, and VPN permission handling. Most overrides do nothing, return a
 * fixed value, echo their input or call the platform directly. createAdapter builds on createCodec
 * and releases the codec if a later step fails. logTag reads static ToastManager state, so
 * application must be set and strategy must hold a TabPostRunnable before it gets non-empty text.
 */
package app.media.util;

import browser.MediaBrowserImpl;

import options.CacheKeyUpdater;
import options.Options;

import engine.CallbackUtils;
import engine.Resource;

import loader.EmptyModelLoader;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.Refreshable;

import bitmap.CenterCrop;
import bitmap.CenterInside;
import bitmap.DownsampleStrategies;
import bitmap.Downsampler;
import bitmap.FitCenter;

import mediabrowser.MediaBrowserImplApi23;

import request.BaseRequestOptions;
import request.RequestOptions;

import threading.MainThreadChecker;

import app.config.AppConfig;

import app.ui.PermissionResultHandler;

import app.image.SubsamplingImageTarget;

import identifier.DeviceIdProvider;

import format.Format;

import player.PlayerId;

import decoder.DecoderInputBuffer;

import drm.DrmEventDispatcher;
import drm.DrmSession;
import drm.DrmSessionManager;
import drm.DrmSessionReference;
import drm.ErrorStateDrmSession;

import ogg.ExtractorInput;
import ogg.OggSeeker;
import ogg.SeekMap;
import ogg.UnseekableSeekMap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.AppUtils;
import com.bumptech.glide.OooO_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.garnevan.dkyqcl.activity.WebActivity;
import com.garnevan.dkyqcl.config.AppConfigurator;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.gzuliyujiang.oaid.OAIDException;
import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import kotlin.Pair;

import dvb.DvbDecoder;

import permission.OnPermissionCallback;
import permission.PermissionFragment;
import permission.PermissionInterceptor;
import permission.PermissionUtils;

import trackselection.AdaptiveTrackSelection;
import trackselection.ExoTrackSelection;
import trackselection.FixedTrackSelection;
import trackselection.TrackSelectionDefinition;
import trackselection.TrackSelectionFactory;

import store.ConfigStore;

import text.MediaBrowserImplApi26;
import text.SubtitleDecoder;
import text.SubtitleDecoderFactory;

import intents.PermissionIntents;

import event.EventBusRegistry;

import logging.LogHandler;

import model.ModelLoaderFactory;

import mediacodec.MediaCodecAdapter;
import mediacodec.MediaCodecAdapterFactory;
import mediacodec.MediaCodecConfiguration;
import mediacodec.MediaCodecListCompat;
import mediacodec.SynchronousMediaCodecAdapter;

import transcode.ResourceTranscoder;

import source.ProfileSessionState;
import source.SampleStream;

import tracks.PositionMapper;

import toast.LandingPageLauncher;
import toast.TabPostRunnable;
import toast.ToastManager;

import app.res.ColorIds;

import gif.GifOptions;

import target.ImageViewTarget;

import display.LinkUtils;

import strings.StringUtils;

import app.callback.WelcomeResultHandler;

import pgs.PgsDecoder;

import webvtt.WebvttDecoder;

import tx3g.Tx3gDecoder;

import ssa.SsaDecoder;

import cea.Cea608Decoder;
import cea.Cea708Decoder;

import subrip.SubripDecoder;

import ttml.TtmlDecoder;

import upstream.BandwidthMeter;

/**
 * Implements image, media, permission and logging interfaces together, so one object can be passed
 * wherever any of these types is expected.
 */
public class ToastUtils implements BitmapAllocator, MediaBrowserImpl, CacheKeyUpdater, Refreshable, MediaBrowserImplApi23, DeviceIdProvider, OggSeeker, MediaCodecAdapterFactory, MediaCodecListCompat, SubtitleDecoderFactory, PermissionInterceptor, EventBusRegistry, DrmSessionManager, TrackSelectionFactory, ResourceTranscoder, LogHandler, SampleStream, ModelLoaderFactory, PositionMapper {

    public static ToastUtils sharedInstance;
    public static final LandingPageLauncher lockHolder = new LandingPageLauncher(7);
    /**
     * Eight shared instances made at class load; with no instance fields they differ only by
     * identity.
     */
    public static final ToastUtils instanceA = new ToastUtils();
    public static final ToastUtils instanceB = new ToastUtils();
    public static final ToastUtils instanceC = new ToastUtils();
    public static final ToastUtils instanceD = new ToastUtils();
    public static final ToastUtils instanceE = new ToastUtils();
    public static final ToastUtils instanceF = new ToastUtils();
    public static final ToastUtils instanceG = new ToastUtils();
    public static final ToastUtils instanceH = new ToastUtils();

    /**
     * Accepts 0 through size-1: with size 3, index 2 passes and 3 throws, though
     * checkPositionIndex accepts 3.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Accepts 0 through size, so the slot just past the end is valid; with size 0 only 0 passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Creates a codec by the exact name in codecInfo without configuring or starting it;
     * createAdapter does both. A null codecInfo throws NullPointerException at the getClass call.
     */
    public static MediaCodec createCodec(MediaCodecConfiguration params) throws IOException {
        params.codecInfo.getClass();
        String name = params.codecInfo.name;
        OooO_2.OooO00o("createCodec:" + name);
        // If this throws, the closing OooO_2.OooO0o call is skipped and the exception propagates.
        MediaCodec codec = MediaCodec.createByCodecName(name);
        OooO_2.OooO0o();
        return codec;
    }

    /**
     * Loads url through Glide with one placeholder resource for the placeholder, error and
     * fallback slots and a CenterCrop transform, then refines the scale transform from the view's
     * scale type.
     */
    public static void loadThumbnail(AppCompatImageView imageView, String url, int placeholder) {
        BaseRequestOptions options = (RequestOptions) new RequestOptions().transform(new CenterCrop());
        // Downsampler decodes as PREFER_RGB_565; the GifOptions key is set twice, last to
        // PREFER_ARGB_8888.
        options = ((RequestOptions) ((RequestOptions) ((RequestOptions) options.fallback(placeholder)).error(placeholder)).placeholder(placeholder)).set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);

        RequestManager requestManager = Glide.with(imageView);
        // A null url becomes the empty string, so load never gets a null model.
        String resolvedUrl = url != null ? url : "";

        // Drawable.class is passed as the resource class, which decides the target branch below.
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(resolvedUrl).apply((RequestOptions) options);
        requestBuilder.getClass();
        MainThreadChecker.assertMainThread();

        // Picks the scale-only transform that matches the view's scale type
        BaseRequestOptions targetOptions = requestBuilder;
        // Refines only when bit 2048 of fields is clear, transformations are allowed and the view
        // has a scale type; otherwise targetOptions stays the builder with its CenterCrop. Each
        // case works on a clone.
        if (!BaseRequestOptions.isSet(requestBuilder.fields, 2048) && requestBuilder.isTransformationAllowed && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                // Unlike the two branches below, CENTER_CROP leaves isScaleOnlyOrNoTransform
                // unset.
                case CENTER_CROP:
                    targetOptions = requestBuilder.clone().scaleOnlyTransform(DownsampleStrategies.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    targetOptions = requestBuilder.clone().scaleOnlyTransform(DownsampleStrategies.CENTER_INSIDE, new CenterInside());
                    targetOptions.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    targetOptions = requestBuilder.clone().scaleOnlyTransform(DownsampleStrategies.FIT_CENTER, new FitCenter());
                    targetOptions.isScaleOnlyOrNoTransform = true;
                    break;
                // CENTER and MATRIX land here and keep the builder's own options.
                default:
                    break;
            }
        }

        RequestBuilder finalRequestBuilder = requestBuilder;
        finalRequestBuilder.glideContext.imageViewTargetFactory.getClass();
        ImageViewTarget target;
        // A Bitmap resource class gets ImageViewTarget with 0, Drawable or a subclass gets 1,
        // anything else throws; the Drawable request above takes the 1 branch.
        if (Bitmap.class.equals(finalRequestBuilder.transcodeClass)) {
            target = new ImageViewTarget(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(finalRequestBuilder.transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + finalRequestBuilder.transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new ImageViewTarget(imageView, 1);
        }
        finalRequestBuilder.OooOoo(target, targetOptions);
    }

    /**
     * Serializes a list: copies it with AppUtils.OoooOOo, stores the copy as a parcelable list
     * under key "c" in a Bundle, and returns the bytes of a Parcel holding that Bundle. Elements
     * must be Parcelable; Parcel.unmarshall plus readBundle reads it back.
     */
    public static byte[] marshallList(List theList) {
        ArrayList freshList = AppUtils.OoooOOo(theList);
        Bundle listBundle = new Bundle();
        listBundle.putParcelableArrayList("c", freshList);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(listBundle);
        byte[] theArray = parcel.marshall();
        // Recycled only after marshall has copied the bytes into the returned array.
        parcel.recycle();
        return theArray;
    }

    /**
     * Shows tag through ToastManager's TabPostRunnable 200 ms later; null or empty text does
     * nothing at all, not even the static setup below.
     */
    public static void logTag(String tag) {
        if (!(tag == null || tag.length() == 0)) {
            // Created once on the first non-empty call, then reused.
            if (ToastManager.style == null) {
                ToastManager.style = new LandingPageLauncher(0);
            }
            ToastManager.style.getClass();
            // Computed once from the 2 bit of the application info flags and cached;
            // ToastManager.application must already be set or this throws NullPointerException.
            if (ToastManager.debugMode == null) {
                ToastManager.debugMode = (ToastManager.application.getApplicationInfo().flags & 2) != 0;
            }
            if (ToastManager.debugMode) {
                // Walks the stack up to the first concrete caller outside the toast classes
                StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                int length = stackTrace.length;
                int i = 0;
                while (i < length) {
                    StackTraceElement stackTraceElement = stackTrace[i];
                    // Frames without a positive line number, such as native ones, are skipped.
                    if (stackTraceElement.getLineNumber() > 0) {
                        String className = stackTraceElement.getClassName();
                        try {
                            Class<?> cls = Class.forName(className);
                            // Stops at the first loaded class that is not LandingPageLauncher or
                            // ToastManager and is neither an interface nor abstract.
                            if (!(LandingPageLauncher.class.equals(cls) || ToastManager.class.equals(cls) || cls.isInterface() || Modifier.isAbstract(cls.getModifiers()))) {
                                stackTraceElement.getFileName();
                                break;
                            }
                        } catch (ClassNotFoundException e2) {
                            // A class that cannot be loaded is printed and skipped; the walk
                            // continues.
                            e2.printStackTrace();
                        }
                    }
                    i++;
                }
            }
            // Any strategy other than a TabPostRunnable throws ClassCastException here.
            TabPostRunnable tabPostRunnable = (TabPostRunnable) ToastManager.strategy;
            tabPostRunnable.text = tag;
            Handler handler = TabPostRunnable.handler;
            // Cancelling the pending show first collapses rapid calls: texts A then B within 200
            // ms show only B, 200 ms after B.
            handler.removeCallbacks(tabPostRunnable.showRunnable);
            handler.postDelayed(tabPostRunnable.showRunnable, 200L);
        }
    }

    /**
     * Sets flags to 4 and returns -4 on every call without reading state or the int argument.
     */
    @Override
    public int readData(ProfileSessionState state, DecoderInputBuffer decoderInputBuffer, int i2) {
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public void clearMemory() {
    }

    /**
     * Prints "[LEVEL] message" to standard output, e.g. "[INFO] ready"; no level is filtered out.
     */
    @Override
    public void log(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    /**
     * Passes only the granted subset and showExtraPrompt on; activity and the full list are not
     * used.
     */
    @Override
    public void grantedPermissionRequest(Activity activity, ArrayList allPermissions, ArrayList grantedPermissions, boolean showExtraPrompt, OnPermissionCallback callbackHandler) {
        CallbackUtils.notifyGranted(grantedPermissions, showExtraPrompt, callbackHandler);
    }

    /**
     * Always allocates a fresh bitmap, and put recycles whatever it gets, so no bitmap is pooled
     * between calls.
     */
    @Override
    public Bitmap get(int width, int height, Bitmap.Config colorType) {
        return Bitmap.createBitmap(width, height, colorType);
    }

    @Override
    public void prepare() {
    }

    /**
     * A bitmap handed here must not be drawn or read afterwards.
     */
    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Reads the platform MediaCodecList directly; valid indexes are 0 to getCodecCount()-1.
     */
    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    /**
     * Creates through createCodec, configures with the configuration's format, surface and crypto
     * and flags 0, starts, and wraps the running codec in a SynchronousMediaCodecAdapter.
     */
    @Override
    public MediaCodecAdapter createAdapter(MediaCodecConfiguration mediaCodecAdapter) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(mediaCodecAdapter);
            OooO_2.OooO00o("configureCodec");
            mediaCodec.configure(mediaCodecAdapter.mediaFormat, mediaCodecAdapter.surface, mediaCodecAdapter.crypto, 0);
            OooO_2.OooO0o();
            OooO_2.OooO00o("startCodec");
            mediaCodec.start();
            OooO_2.OooO0o();
            return new SynchronousMediaCodecAdapter(mediaCodec);
        } catch (IOException | RuntimeException e2) {
            // Any IOException or RuntimeException after creation releases the codec before
            // rethrowing, so a failed configure or start leaves none allocated; if creation failed
            // there is nothing to release.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e2;
        }
    }

    /**
     * Returns the input resource unchanged; the options are not read.
     */
    @Override
    public Resource transcode(Resource downsampledBitmap, Options outputOption) {
        return downsampledBitmap;
    }

    @Override
    public void update(byte[] messageDigest, Object dataKey, MessageDigest key) {
    }

    /**
     * A new UnseekableSeekMap per call, built with -9223372036854775807, which equals
     * Long.MIN_VALUE + 1.
     */
    @Override
    public SeekMap createSeekMap() {
        return new UnseekableSeekMap(-9223372036854775807L);
    }

    /**
     * 1 when the format has drmInitData, else 0, the same test acquireSession uses.
     */
    @Override
    public int getCryptoType(Format format) {
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public DrmSessionReference preacquireSession(DrmEventDispatcher outputSurface, Format format) {
        return DrmSessionReference.EMPTY;
    }

    @Override
    public void release() {
    }

    /**
     * Unlike the granted path, it tolerates a null callbackHandler and reports only
     * deniedPermissions and showExtraPrompt.
     */
    @Override
    public void deniedPermissionRequest(Activity activity, ArrayList permissions, ArrayList deniedPermissions, boolean showExtraPrompt, OnPermissionCallback callbackHandler) {
        if (callbackHandler != null) {
            callbackHandler.onDenied(deniedPermissions, showExtraPrompt);
        }
    }

    /**
     * A null argument throws NullPointerException.
     */
    @Override
    public Object apply(Object bleChar) {
        return bleChar.toString();
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public void setPlayer(Looper looper, PlayerId formatOutputBuffer) {
    }

    /**
     * No feature is reported required for any MIME type or capability set.
     */
    @Override
    public boolean isFeatureRequired(String expectedMimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    /**
     * Identity mapping: 5000 maps to 5000.
     */
    @Override
    public long mapTimestamp(long viewModelClass) {
        return viewModelClass;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * Returns -1 without reading from the input.
     */
    @Override
    public long read(ExtractorInput formatSupport) {
        return -1L;
    }

    @Override
    public void trimMemory(int exportState) {
    }

    /**
     * A format with drmInitData gets a session already in error state, wrapping
     * UnsupportedDrmException with 6001; one without gets null.
     */
    @Override
    public DrmSession acquireSession(DrmEventDispatcher drmSessionReference, Format format) {
        return format.drmInitData != null ? new ErrorStateDrmSession(new DrmSession$DrmSessionException(new UnsupportedDrmException(), 6001)) : null;
    }

    @Override
    public void maybeThrowError() {
    }

    /**
     * True only when the first string is "secure-playback" and the second "video/avc";
     * "video/hevc" gives false, and capabilities are never read.
     */
    @Override
    public boolean isFeatureSupported(String lastEmitAction, String newValue, MediaCodecInfo.CodecCapabilities mimeType) {
        return "secure-playback".equals(lastEmitAction) && "video/avc".equals(newValue);
    }

    @Override
    public int skipData(long hr) {
        return 0;
    }

    /**
     * Every registry gets the same EmptyModelLoader.instance.
     */
    @Override
    public ModelLoader build(LoaderRegistry fallbackStrategy) {
        return EmptyModelLoader.instance;
    }

    /**
     * Prints like the two-argument log, then the stack trace; a null throwable throws after the
     * first line is printed.
     */
    @Override
    public void log(Level visibility, String localDateTime, Throwable throwable) {
        System.out.println("[" + visibility + "] " + localDateTime);
        throwable.printStackTrace(System.out);
    }

    @Override
    public void reset() {
    }

    @Override
    public void startSeek(long action) {
    }

    /**
     * Chooses by format.sampleMimeType; both CEA-608 types share Cea608Decoder, which also gets
     * the type. A null or unlisted type, e.g. "text/plain", throws; keep the cases in step with
     * isSubtitleMime, which accepts the same twelve types.
     */
    public SubtitleDecoder createSubtitleDecoder(Format format) {
        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/ttml+xml":
                    return new TtmlDecoder();
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(format.initializationData);
                case "application/x-mp4-cea-608":
                case "application/cea-608":
                    return new Cea608Decoder(format.sampleMimeType, format.accessibilityChannel);
                case "application/cea-708":
                    return new Cea708Decoder(format.accessibilityChannel, format.initializationData);
                case "application/dvbsubs":
                    return new DvbDecoder(format.initializationData);
                case "application/pgs":
                    return new PgsDecoder();
                case "text/vtt":
                    return new WebvttDecoder();
                case "text/x-ssa":
                    return new SsaDecoder(format.initializationData);
                case "text/x-exoplayer-cues":
                    return new MediaBrowserImplApi26();
                case "application/x-mp4-vtt":
                    return new DvbDecoder();
                case "application/x-subrip":
                    return new SubripDecoder();
            }
        }
        throw new IllegalArgumentException(CallbackUtils.concat("Attempted to create decoder for unsupported MIME type: ", str));
    }

    /**
     * Builds one selection per definition at the same index: null or trackless definitions leave
     * null, one track gives FixedTrackSelection, more an AdaptiveTrackSelection with 10000, 25000
     * and the i-th checkpoint list. E.g. 1, 0 and 3 tracks give Fixed, null, Adaptive. Checkpoints
     * must have an entry per definition.
     */
    public ExoTrackSelection[] createRenderers(TrackSelectionDefinition[] localContext, BandwidthMeter rendererCapabilities2) {
        List adaptationCheckpoints = AdaptiveTrackSelection.getAdaptationCheckpoints(localContext);
        ExoTrackSelection[] audioRenderers = new ExoTrackSelection[localContext.length];
        for (int i = 0; i < localContext.length; i++) {
            TrackSelectionDefinition audioLoadControl = localContext[i];
            if (audioLoadControl != null) {
                int[] tracks = audioLoadControl.tracks;
                if (tracks.length != 0) {
                    audioRenderers[i] = tracks.length == 1 ? new FixedTrackSelection(tracks[0], audioLoadControl.type, audioLoadControl.group) : new AdaptiveTrackSelection(audioLoadControl.group, tracks, audioLoadControl.type, 10000, 25000, (ImmutableList) adaptationCheckpoints.get(i));
                }
            }
        }
        return audioRenderers;
    }

    /**
     * 7 maps to 6; every other value, including 6, maps to 3.
     */
    public int mapTrackType(int audioRendererTrackType) {
        return audioRendererTrackType == 7 ? 6 : 3;
    }

    /**
     * For the VPN-binding permission, returns VpnService.prepare's intent when
     * PermissionUtils.areActivityIntent accepts it; otherwise, and for any other permission, the
     * app-details intent.
     */
    public Intent prepareVpnIntent(Context context, String str) {
        if (PermissionUtils.equalsPermission(str, "android.permission.BIND_VPN_SERVICE")) {
            Intent prepare = VpnService.prepare(context);
            if (!PermissionUtils.areActivityIntent(context, prepare)) {
                return PermissionIntents.getApplicationDetailsIntent(context);
            }
            return prepare;
        }
        return PermissionIntents.getApplicationDetailsIntent(context);
    }

    /**
     * Only the VPN-binding permission is checked, granted when VpnService.prepare returns null,
     * i.e. the user has already consented; any other permission reports true.
     */
    public boolean isVpnPermissionGranted(Context context, String str) {
        for (String str2 : new String[]{"android.permission.BIND_VPN_SERVICE"}) {
            if (PermissionUtils.equalsPermission(str, str2)) {
                return VpnService.prepare(context) == null;
            }
        }
        return true;
    }

    /**
     * Copies list into a new ArrayList<String> and launches PermissionFragment with this object, a
     * PermissionInterceptor, beside the handler.
     */
    public void requestVpnPermission(Activity activity, ArrayList list, PermissionResultHandler permissionResultHandler) {
        ArrayList<String> permissions = new ArrayList<>(list);
        PermissionFragment.launch(activity, permissions, this, permissionResultHandler);
    }

    /**
     * Same twelve types as createSubtitleDecoder; a null sampleMimeType gives false rather than
     * throwing.
     */
    public boolean isSubtitleMime(Format format) {
        return "text/vtt".equals(format.sampleMimeType) || "text/x-ssa".equals(format.sampleMimeType) || "application/ttml+xml".equals(format.sampleMimeType) || "application/x-mp4-vtt".equals(format.sampleMimeType) || "application/x-subrip".equals(format.sampleMimeType) || "application/x-quicktime-tx3g".equals(format.sampleMimeType) || "application/cea-608".equals(format.sampleMimeType) || "application/x-mp4-cea-608".equals(format.sampleMimeType) || "application/cea-708".equals(format.sampleMimeType) || "application/dvbsubs".equals(format.sampleMimeType) || "application/pgs".equals(format.sampleMimeType) || "text/x-exoplayer-cues".equals(format.sampleMimeType);
    }

    /**
     * Ready on every call, matching readData answering at once.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Both constructors ignore their argument; there are no fields to set.
     */
    public ToastUtils(int type) {
    }

    public ToastUtils(Object owner) {
    }
}
