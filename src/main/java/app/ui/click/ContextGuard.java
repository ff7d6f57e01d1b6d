package app.ui.click;

import com.bumptech.glide.OooOO0_2;
import com.garnevan.dkyqcl.base.BaseActivity;

public final class ContextGuard {
    public ContextGuard(BaseActivity baseActivity) {
        OooOO0_2.OooO0oo(baseActivity, "context");
    }
}
