/*
 * Assigns AlarmFragment's list view, add button and ad container from the inflated layout.
 * findRequiredViewAsType fails when an id is missing or the view has another class. No click
 * listeners are set here, because the fragment attaches its own in initView. unbind leaves the
 * fields set.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class AlarmFragment_ViewBinding implements Unbinder {
    @UiThread
    public AlarmFragment_ViewBinding(AlarmFragment fragment, View source) {
        fragment.clockItmesList = Utils.findRequiredViewAsType(source, R.id.clockItmesList, "field 'clockItmesList'", ListView.class);
        fragment.set_alarm = Utils.findRequiredViewAsType(source, R.id.set_alarm, "field 'set_alarm'", QMUIAlphaImageButton.class);
        fragment.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
