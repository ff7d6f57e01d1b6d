// Stand-in for Toaster (com.hjq.toast) because that library is not served here; the app set-up names it under these packages.
package hosting;

/** How a toast text reaches the screen. */
public interface PostingHost {
    void showToast(CharSequence text);
}
