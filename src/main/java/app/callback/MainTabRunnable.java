/*
 * Runnable that performs one of two actions on the main activity, chosen when it is constructed.
 */
package app.callback;

import app.widget.SpecialTabView;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.activity.MainActivity;
import com.garnevan.dkyqcl.tabs.BottomRoundNavigation;

public final class MainTabRunnable implements Runnable {
    /**
     * Zero refreshes the first fragment; any other value switches to the first tab.
     */
    public final int action;
    public final MainActivity activity;

    public MainTabRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Refreshes only the first entry of the fragments array, passing true.
                activity.getFragments()[0].refresh(true);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomRoundNavigation bottomRoundNavigation = activity.getBinding().tabs;
                // Clicks tab 0 only if another tab is selected and tab 0 exists, so running it
                // twice does nothing more.
                if (bottomRoundNavigation.selectedIndex != 0) {
                    SpecialTabView tabByIndex = bottomRoundNavigation.getTabByIndex(0);
                    if (tabByIndex != null) bottomRoundNavigation.onTabClicked(tabByIndex);
                }
                break;
        }
    }
}
