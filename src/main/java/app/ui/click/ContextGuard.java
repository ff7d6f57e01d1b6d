/*
 * Only null-checks the activity passed in and keeps no state.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.base.BaseActivity;

public final class ContextGuard {
    public ContextGuard(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "context");
    }
}
