/*
 * Runnable that defers one call on a location listener transport, so a caller can post it to an
 * executor. The kind chosen at construction selects the target: 0 passes the stored value as a
 * List, any other kind passes it as a Location.
 */
package androidx.core.location;

import android.location.Location;

import java.util.List;

public final class OooOo implements Runnable {
    public final LocationManagerCompat.LocationListenerTransport OooOOOo;
    public final Object OooOOo0;
    /**
     * Selector read by run: 0 for the List path, anything else for the Location path.
     */
    public final int OooOOOO;

    public OooOo(LocationManagerCompat.LocationListenerTransport transport, Object value, int kind) {
        this.OooOOOO = kind;
        this.OooOOOo = transport;
        this.OooOOo0 = value;
    }

    @Override
    public final void run() {
        int kind = this.OooOOOO;
        LocationManagerCompat.LocationListenerTransport transport = this.OooOOOo;
        Object value = this.OooOOo0;
        // The value is cast only here, so a value of the wrong type for its kind fails with
        // ClassCastException when the task runs, not when it is built.
        switch (kind) {
            case 0:
                LocationManagerCompat.LocationListenerTransport.OooO0OO(transport, (List) value);
                return;
            default:
                LocationManagerCompat.LocationListenerTransport.OooO0o(transport, (Location) value);
                return;
        }
    }
}
