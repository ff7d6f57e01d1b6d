package app.callback;

import app.widget.SpecialTabView;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.activity.MainActivity;
import com.garnevan.dkyqcl.databinding.ActivityMainBinding;
import com.garnevan.dkyqcl.tabs.BottomRoundNavigation;

public final class MainTabRunnable implements Runnable {
    public final int tabIndex;
    public final MainActivity activity;

    public MainTabRunnable(MainActivity activity, int index) {
        this.tabIndex = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (tabIndex) {
            case 0:
                int i = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getFragments()[0].refresh(true);
                break;
            default:
                int i2 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomRoundNavigation bottomRoundNavigation = ((ActivityMainBinding) activity.getBinding()).tabs;
                if (bottomRoundNavigation.selectedIndex != 0) {
                    SpecialTabView tabByIndex = bottomRoundNavigation.getTabByIndex(0);
                    if (tabByIndex != null) bottomRoundNavigation.onTabClicked(tabByIndex);
                }
                break;
        }
    }
}
