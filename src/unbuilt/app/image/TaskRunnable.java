/*
 * Defers one of several player, DRM or HTTP callbacks by storing three untyped objects and a kind
 * code, then casting and forwarding them when run. The kind picks the branch: 1 refreshes the
 * event collector's period-queue tracker, 2 and 6 report a downstream format change, 3 and 5
 * report a DRM session error, and 4 and 8 send format-changed events. Kind 9 and any value without
 * its own branch deliver an HTTP response or failure. Each branch expects particular types in each
 * slot, and a wrong type fails with ClassCastException at run time.
 */
package app.image;

import analytics.DefaultEventCollector;
import analytics.EventCollector;
import analytics.EventStamp;
import analytics.FormatChangedEvent;
import analytics.PeriodQueueTracker;

import android.util.Pair;

import checks.Checks;

import collect.ListBuilder;

import com.google.common.collect.ImmutableList;

import core.MediaSourceRegistry;
import core.PeriodQueue;
import core.PlayerComponentListener;
import core.PlayerControl;
import core.PlayerImpl;
import core.TrackFormat;

import decoder.DecoderReuseInfo;

import dispatch.ListenerHolder;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;

import http.CallbackCall;
import http.CallbackRelay;
import http.HttpResponse;
import http.ResponseCallback;

import java.io.IOException;

import platform.DeviceInfo;

import playback.PlaybackFlags;

import source.LoadData;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;

import video.VideoEventDispatcher;
import video.VideoEventListener;

/**
 * 按 kind 分派执行的任务，三个参数的含义随 kind 而定。
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object secondary;

    public final Object tertiary;

    /**
     * The argument order is payload, secondary, kind, tertiary, unlike the field order.
     */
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


        // Below, obj3 is payload, obj2 secondary and obj tertiary; each branch casts them to the
        // types it needs.
        switch (i) {
            case 1: {
                PeriodQueue periodQueue = (PeriodQueue) obj3;
                ListBuilder listBuilder = (ListBuilder) obj2;
                PeriodId readingPeriodId = (PeriodId) obj;
                // The getClass calls only force a NullPointerException on a null value before any
                // tracker state changes.
                periodQueue.getClass();
                ImmutableList list = listBuilder.build();
                // The collector must be a DefaultEventCollector, since its player and queueTracker
                // fields are read directly.
                DefaultEventCollector collector = (DefaultEventCollector) periodQueue.eventCollector;
                PlayerControl player = collector.player;
                player.getClass();
                PeriodQueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                // The tracker's queue is replaced by the built list on every run.
                tracker.queue = ImmutableList.OooOO0O(list);
                // An empty list leaves the playing and reading periods as they were.
                if (!list.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) list.get(0);
                    readingPeriodId.getClass();
                    tracker.readingPeriod = readingPeriodId;
                }
                // The current period is computed only when none is set yet, while the timeline
                // below is refreshed on every run.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                tracker.updateTimeline(((PlayerImpl) player).getCurrentTimeline());
                break;
            }
            case 2: {
                ListenerHolder holder = (ListenerHolder) obj3;
                Pair pair = (Pair) obj2;
                LoadData loadData = (LoadData) obj;
                EventCollector eventCollector = ((MediaSourceRegistry) holder.listener).eventCollector;
                // The pair holds the window index first and the period id second; a null index
                // fails when unboxed.
                int windowIndex = (Integer) pair.first;
                PeriodId periodId = (PeriodId) pair.second;
                ((DefaultEventCollector) eventCollector).onDownstreamFormatChanged(windowIndex, periodId, loadData);
                break;
            }
            case 3: {
                ListenerHolder holder = (ListenerHolder) obj3;
                Pair pair = (Pair) obj2;
                // Same route as kind 2, but the tertiary slot holds an exception that is delivered
                // as a DRM session error.
                Exception exception = (Exception) obj;
                EventCollector eventCollector = ((MediaSourceRegistry) holder.listener).eventCollector;
                int windowIndex = (Integer) pair.first;
                PeriodId periodId = (PeriodId) pair.second;
                ((DefaultEventCollector) eventCollector).onDrmSessionError(windowIndex, periodId, exception);
                break;
            }
            case 4: {
                ListenerHolder holder = (ListenerHolder) obj3;
                TrackFormat format = (TrackFormat) obj2;
                DecoderReuseInfo reuseInfo = (DecoderReuseInfo) obj;
                PlayerComponentListener componentListener = (PlayerComponentListener) holder.listener;
                int sdkInt = DeviceInfo.sdkInt;
                componentListener.getClass();
                PlayerImpl player = ((PlayerComponentListener) holder.listener).player;
                player.getClass();
                DefaultEventCollector collector = (DefaultEventCollector) player.eventCollector;
                // Kind 4 sends event code 1009 with 0 as the last constructor argument, and kind 8
                // sends 1017 with 1; both use a stamp from generateReadingEventStamp.
                EventStamp eventStamp = collector.generateReadingEventStamp();
                collector.sendEvent(eventStamp, 1009, new FormatChangedEvent(eventStamp, format, reuseInfo, 0));
                break;
            }
            case 5: {
                DrmEventDispatcher dispatcher = (DrmEventDispatcher) obj3;
                DrmEventListener drmListener = (DrmEventListener) obj2;
                Exception exception = (Exception) obj;
                // Here the window index and period id come from the dispatcher itself rather than
                // from a pair.
                drmListener.onDrmSessionError(dispatcher.windowIndex, dispatcher.mediaPeriodId, exception);
                break;
            }
            case 6: {
                SourceEventDispatcher dispatcher = (SourceEventDispatcher) obj3;
                SourceEventListener sourceListener = (SourceEventListener) obj2;
                LoadData loadData = (LoadData) obj;
                sourceListener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadData);
                break;
            }
            case 7: {
                Checks.checkNotNull(((ListenerHolder) obj3).listener);
                int flag = PlaybackFlags.defaultFlag;
                throw null;
            }
            case 8: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) obj3;
                TrackFormat format = (TrackFormat) obj2;
                DecoderReuseInfo reuseInfo = (DecoderReuseInfo) obj;
                dispatcher.getClass();
                int sdkInt = DeviceInfo.sdkInt;
                VideoEventListener videoListener = dispatcher.listener;
                videoListener.getClass();
                // The dispatcher's listener must be a PlayerComponentListener, or the cast throws.
                PlayerImpl player = ((PlayerComponentListener) videoListener).player;
                player.getClass();
                DefaultEventCollector collector = (DefaultEventCollector) player.eventCollector;
                EventStamp eventStamp = collector.generateReadingEventStamp();
                collector.sendEvent(eventStamp, 1017, new FormatChangedEvent(eventStamp, format, reuseInfo, 1));
                break;
            }
            case 9: {
                CallbackRelay relay = (CallbackRelay) obj3;
                ResponseCallback callback = (ResponseCallback) obj2;
                HttpResponse response = (HttpResponse) obj;
                // For a cancelled call, the response in the tertiary slot is dropped and never
                // reaches the callback.
                CallbackCall call = (CallbackCall) relay.call;
                // 已取消的请求按失败回调
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            }
            default: {
                CallbackRelay relay = (CallbackRelay) obj3;
                ResponseCallback callback = (ResponseCallback) obj2;
                // Any kind without its own branch, such as 0 or 10, treats the tertiary slot as a
                // throwable and reports it as a failure.
                Throwable th = (Throwable) obj;
                callback.onFailure((CallbackCall) relay.call, th);
                break;
            }
        }
    }
}
