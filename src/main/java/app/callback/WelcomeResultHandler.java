package app.callback;

import com.bumptech.glide.OooOO0_2;
import com.garnevan.dkyqcl.activity.WelcomeActivity;
import com.garnevan.dkyqcl.config.AppRuntimeData;
import com.garnevan.dkyqcl.viewmodel.WelcomeViewModel;

public final class WelcomeResultHandler {
    public final WelcomeActivity activity;

    public WelcomeResultHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    public final void onChannelReceived(String channel) {
        AppRuntimeData.userToken = channel == null ? "" : channel;
        ((WelcomeViewModel) activity.viewModelLazy.getValue()).activate();
    }

    public final void onLoadFailed(Exception error) {
        OooOO0_2.OooO0oo(error, "error");
        error.getMessage();
        ((WelcomeViewModel) activity.viewModelLazy.getValue()).activate();
    }
}
