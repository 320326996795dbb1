/*
 * Ad stand-in: this build has no ad service, so the banner places stay empty.
 */
package tai.mengzhu.circle.ad;

import android.view.View;
import android.widget.FrameLayout;

import tai.mengzhu.circle.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {

    /**
     * Leaves the container as it is; no banner is added.
     */
    protected void showBannerAd(FrameLayout container) {
    }

    protected void showBannerAds(View container, View container2) {
    }
}
