package app.ui.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.adapter.LandingPageContentAdapter;
import com.garnevan.dkyqcl.adapter.LandingPageContentAdapter1;
import com.garnevan.dkyqcl.bean.AccountResponse;

public final class ItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final BaseQuickAdapter adapter;
    public final AccountResponse.GatherInfoList gatherInfoList;
    public final int position;

    public ItemClickListener(BaseQuickAdapter baseQuickAdapter, AccountResponse.GatherInfoList gatherInfoList, int i) {
        this.position = i;
        this.adapter = baseQuickAdapter;
        this.gatherInfoList = gatherInfoList;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // position selects which adapter type this listener serves
        switch (this.position) {
            case 0:
                AccountResponse.GatherInfoList gatherInfoList = this.gatherInfoList;
                LandingPageContentAdapter landingPageContentAdapter = (LandingPageContentAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(landingPageContentAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                AccountResponse.GatherInfoJson gatherInfoJson = (AccountResponse.GatherInfoJson) landingPageContentAdapter.getItem(i);
                if (gatherInfoJson != null) {
                    gatherInfoList.setSelectedId(gatherInfoJson.getId());
                    landingPageContentAdapter.selectedId = gatherInfoList.getSelectedId();
                    landingPageContentAdapter.notifyItemRangeChanged(0, landingPageContentAdapter.getItemCount());
                    return;
                }
                return;
            default:
                AccountResponse.GatherInfoList gatherInfoList2 = this.gatherInfoList;
                LandingPageContentAdapter1 landingPageContentAdapter1 = (LandingPageContentAdapter1) this.adapter;
                Intrinsics.checkNotNullParameter(landingPageContentAdapter1, "$adapter");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                AccountResponse.GatherInfoJson gatherInfoJson2 = (AccountResponse.GatherInfoJson) landingPageContentAdapter1.getItem(i);
                if (gatherInfoJson2 != null) {
                    gatherInfoList2.setSelectedId(gatherInfoJson2.getId());
                    landingPageContentAdapter1.selectedId = gatherInfoList2.getSelectedId();
                    landingPageContentAdapter1.notifyItemRangeChanged(0, landingPageContentAdapter1.getItemCount());
                    return;
                }
                return;
        }
    }
}
