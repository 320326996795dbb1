/*
 * Ad stand-in: this build has no ad service, so no ad is shown and showAd goes
 * straight on to onLazyLoad.
 */
package tai.mengzhu.circle.ad;

import android.widget.FrameLayout;

import tai.mengzhu.circle.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    /**
     * Calls onLazyLoad at once, so fragments that call showAd still load.
     */
    protected void showAd() {
        onLazyLoad();
    }

    protected void showFeedAd(FrameLayout container) {
    }
}
