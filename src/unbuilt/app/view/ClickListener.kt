/*
 * Routes a view click by kind to a snackbar action, a list item click or a banner page click;
 * first and second carry the objects each route casts to. The banner route converts the page
 * position for HomeFragment and may scroll the pager.
 */
package app.view

import android.view.View
import app.pager.PagePositions
import app.ui.home.HomeItemClickListener
import com.garnevan.dkyqcl.fragment.HomeFragment
import com.google.android.material.snackbar.Snackbar
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ClickListener(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?
) : View.OnClickListener {
  override fun onClick(v: View) {
    // Any kind other than 1 or 2 takes the banner branch, and first or second of the wrong type
    // throws ClassCastException in the casts.
    when (kind) {
      // Snackbar action: first is the snackbar, second its listener
      1 -> Snackbar.OooO00o(
        first as Snackbar?,
        second as View.OnClickListener?,
        v,
      )
      // Item click: first is the adapter, second the clicked holder
      2 -> {
        val adapter = first as MultiItemTypeAdapter<*>
        val holder = second as ViewHolder
        adapter.OooO0o0?.OooOOO(holder.adapterPosition - adapter.OooO0O0())
      }
      // Banner page click: first is the adapter, second the clicked holder
      else -> {
        val adapter = first as BaseBannerAdapter<*>
        val holder = second as BaseViewHolder<*>
        val actualPosition = holder.adapterPosition
        val bannerInfo = adapter.OooO0OO ?: return
        // -1 means the holder has no adapter position, so such clicks are ignored.
        if (actualPosition != -1) {
          val logicPosition = PagePositions.toRealPosition(actualPosition, adapter.OooO0Oo())
          val bannerViewPager = bannerInfo.pager as BannerViewPager
          val callback = bannerInfo.listener as HomeItemClickListener
          HomeFragment.onBannerClick(callback.fragment, v, logicPosition)
          if (bannerInfo.scrollOnClick) {
            // Scrolling uses the raw adapter position, not the converted logicPosition given to
            // the click handler.
            bannerViewPager.OooOo00.setCurrentItem(actualPosition)
          }
        }
      }
    }
  }
}
