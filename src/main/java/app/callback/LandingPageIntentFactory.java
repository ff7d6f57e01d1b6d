/*
 * Builds the intent that opens the landing page with a bean, converting a response when no bean is
 * given; it returns null when neither is available.
 */
package app.callback;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.activity.LandingPageActivity;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.LandingPageBean;
import com.garnevan.dkyqcl.bean.LandingPageResponse;

public final class LandingPageIntentFactory {
    public static Intent createIntent(BaseActivity activity, LandingPageBean landingPageBean, LandingPageResponse response, int defaultsMask) {
        // Bits 2 and 4 of the mask discard the bean and the response, so a mask of 6 always
        // returns null.
        if ((defaultsMask & 2) != 0) {
            landingPageBean = null;
        }
        if ((defaultsMask & 4) != 0) {
            response = null;
        }

        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, LandingPageActivity.class);
        if (landingPageBean == null) {
            if (response == null) {
                return null;
            }

            // A given bean wins; a converted bean is flagged as built from a response.
            landingPageBean = LandingPageBean.Companion.convert(response);
            landingPageBean.setLandingPageResponse(true);
        }
        intent.putExtra("EXTRA_LANDING_PAGE_BEAN", landingPageBean);
        return intent;
    }
}
