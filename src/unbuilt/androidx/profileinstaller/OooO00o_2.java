/*
 * Runnable that holds two objects, an int and a kind, and on run performs one of four deferred
 * tasks. Kind 0 hands the three values to DeviceProfileWriter.OooO00o. Kind 1 dispatches a Pair's
 * two parts plus the int to the result sink of the session's host. Kind 2 prepares a callback and
 * then passes it a result's code and data with the int. Any other kind notifies every unreleased
 * observer in a set.
 */
package androidx.profileinstaller;

import profilehost.ProfileInstallerHost;

import profileresults.ProfileResultSink;
import profileresults.ProfileResultListener;

import profilecallbacks.ProfileResultData;
import profilecallbacks.ProfileResultCallback;

import android.util.Pair;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import profileobservers.ProfileOperation;
import profileobservers.ProfileObserver;

import profilesession.ProfileSessionState;

import profileinfo.ProfileResultInfo;

public final class OooO00o_2 implements Runnable {
    public final Object OooOOo0;
    public final int OooOOOO;
    public final Object OooOOo;
    public final int OooOOOo;

    public OooO00o_2(Object first, int second, Object arg, int kind) {
        this.OooOOOO = kind;
        this.OooOOo0 = first;
        this.OooOOOo = second;
        this.OooOOo = arg;
    }

    /**
     * Same fields as the other constructor with the int and object parameters swapped, so either
     * argument order builds the same task.
     */
    public OooO00o_2(Object first, Object arg, int second, int kind) {
        this.OooOOOO = kind;
        this.OooOOo0 = first;
        this.OooOOo = arg;
        this.OooOOOo = second;
    }

    @Override
    public final void run() {
        int kind = this.OooOOOO;
        Object arg = this.OooOOo;
        int second = this.OooOOOo;
        Object first = this.OooOOo0;
        switch (kind) {
            case 0:
                DeviceProfileWriter.OooO00o((DeviceProfileWriter) first, second, arg);
                return;
            case 1:
                ProfileInstallerHost profileInstallerOperation =
                        (ProfileInstallerHost) ((ProfileSessionState) first).host;
                ProfileResultSink resultHandler = profileInstallerOperation.resultSink;
                // Unchecked cast; the caller must have stored a Pair of Integer and
                // ProfileResultInfo for kind 1.
                Pair<Integer, ProfileResultInfo> pair = (Pair<Integer, ProfileResultInfo>) arg;
                ((ProfileResultListener) resultHandler).dispatchResult(
                        pair.first,
                        pair.second,
                        second);
                return;
            case 2:
                ProfileResultData result = (ProfileResultData) first;
                ProfileResultCallback resultCallback = (ProfileResultCallback) arg;
                int resultCode = result.code;
                // prepare is called before handleResult, in that order, on every kind 2 run.
                resultCallback.prepare();
                resultCallback.handleResult(resultCode, result.data, second);
                return;
            default:
                CopyOnWriteArraySet<ProfileObserver> set = (CopyOnWriteArraySet<ProfileObserver>) first;
                ProfileOperation operation = (ProfileOperation) arg;
                // A CopyOnWriteArraySet iterator walks a snapshot, so observers added or removed
                // during this loop do not change this pass.
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    ProfileObserver observer = (ProfileObserver) iterator.next();
                    // Released observers are skipped entirely: no flag, no pending mark, no
                    // invocation.
                    if (!observer.released) {
                        // -1 means no flag to record; with second = 3, each unreleased observer
                        // gets 3 added to its flags before the operation runs.
                        if (second != -1) {
                            observer.flags.add(second);
                        }
                        observer.pending = true;
                        operation.invoke(observer.listener);
                    }
                }
        }
    }
}
