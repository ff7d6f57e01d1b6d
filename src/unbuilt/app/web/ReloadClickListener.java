/*
 * Reloads the owner's WebView when the stored view is clicked, and does nothing if getWebView
 * returns null. Both kinds make the view unclickable first, so further taps stop reaching this
 * listener until clickable is set again. Any kind other than 0 also needs the view to be a
 * FrameLayout.
 */
package app.web;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 点击重新加载
 */
public final class ReloadClickListener implements View.OnClickListener {

    public final int kind;
    public final WebViewProvider owner;
    public final View view;

    public ReloadClickListener(WebViewProvider owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                if (owner.getWebView() == null) return;
                view.setClickable(false);
                owner.getWebView().reload();
                break;
            }
            default: {
                if (owner.getWebView() == null) {
                    return;
                }
                FrameLayout linearLayout = (FrameLayout) view;
                linearLayout.setClickable(false);
                owner.getWebView().reload();
            }
        }

    }
}
