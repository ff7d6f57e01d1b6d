/*
 * Handles child clicks in one of two option adapters and records the tapped option as the
 * selection. In both branches, the tapped item's id is written to the GatherInfoList, copied back
 * into the adapter's selectedId, and every row is rebound. The GatherInfoList is the state shared
 * between the data model and what the adapter shows.
 */
package app.ui.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.adapter.LandingPageContentAdapter;
import com.garnevan.dkyqcl.adapter.ApplyOptionAdapter;
import com.garnevan.dkyqcl.bean.AccountResponse;

public final class ItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final BaseQuickAdapter adapter;
    public final AccountResponse.GatherInfoList gatherInfoList;
    public final int kind;

    public ItemClickListener(BaseQuickAdapter baseQuickAdapter, AccountResponse.GatherInfoList gatherInfoList, int kind) {
        this.kind = kind;
        this.adapter = baseQuickAdapter;
        this.gatherInfoList = gatherInfoList;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // kind selects which adapter type this listener serves
        switch (this.kind) {
            // Requires the adapter to be a LandingPageContentAdapter, or the cast below throws.
            case 0:
                AccountResponse.GatherInfoList gatherInfoList = this.gatherInfoList;
                LandingPageContentAdapter landingPageContentAdapter = (LandingPageContentAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(landingPageContentAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                AccountResponse.GatherInfoJson gatherInfoJson = (AccountResponse.GatherInfoJson) landingPageContentAdapter.getItem(position);
                // A null item leaves both the selection and the display unchanged.
                if (gatherInfoJson != null) {
                    gatherInfoList.setSelectedId(gatherInfoJson.getId());
                    landingPageContentAdapter.selectedId = gatherInfoList.getSelectedId();
                    // All rows are rebound, not just the tapped one, so any row that depends on
                    // selectedId is redrawn, including the one selected before; with 5 items this
                    // covers positions 0 to 4.
                    landingPageContentAdapter.notifyItemRangeChanged(0, landingPageContentAdapter.getItemCount());
                    return;
                }
                return;
            // Any kind other than 0 takes this branch, which needs the adapter to be an
            // ApplyOptionAdapter or the cast throws.
            default:
                AccountResponse.GatherInfoList gatherInfoList2 = this.gatherInfoList;
                ApplyOptionAdapter applyOptionAdapter = (ApplyOptionAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(applyOptionAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                AccountResponse.GatherInfoJson gatherInfoJson2 = (AccountResponse.GatherInfoJson) applyOptionAdapter.getItem(position);
                if (gatherInfoJson2 != null) {
                    gatherInfoList2.setSelectedId(gatherInfoJson2.getId());
                    applyOptionAdapter.selectedId = gatherInfoList2.getSelectedId();
                    applyOptionAdapter.notifyItemRangeChanged(0, applyOptionAdapter.getItemCount());
                    return;
                }
                return;
        }
    }
}
