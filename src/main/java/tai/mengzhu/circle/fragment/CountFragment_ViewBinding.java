/*
 * Looks up the nine views CountFragment uses and stores each in its package-private field through
 * findRequiredViewAsType. That call fails when the id is missing or the view is not of the named
 * class, so each class argument must match the layout and the field type. For example, tv_zjs is a
 * QMUIAlphaTextView and the two switch buttons are QMUIAlphaImageButton. No listeners are attached
 * here, since CountFragment sets its own in initView. unbind is empty, so the fields stay
 * assigned.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public class CountFragment_ViewBinding implements Unbinder {
    @UiThread
    public CountFragment_ViewBinding(CountFragment fragment, View source) {
        fragment.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        fragment.zjs_btn = Utils.findRequiredViewAsType(source, R.id.zjs_btn, "field 'zjs_btn'", QMUIAlphaImageButton.class);
        fragment.djs_btn = Utils.findRequiredViewAsType(source, R.id.djs_btn, "field 'djs_btn'", QMUIAlphaImageButton.class);
        // The stopwatch field must be a Chronometer because the fragment calls setBase, start and
        // stop on it.
        fragment.chronometer_zjs = Utils.findRequiredViewAsType(source, R.id.chronometer_zjs, "field 'chronometer_zjs'", Chronometer.class);
        fragment.tv_zjs = Utils.findRequiredViewAsType(source, R.id.tv_zjs, "field 'tv_zjs'", QMUIAlphaTextView.class);
        fragment.tv_djs_time = Utils.findRequiredViewAsType(source, R.id.tv_djs_time, "field 'tv_djs_time'", TextView.class);
        fragment.tv_djs = Utils.findRequiredViewAsType(source, R.id.tv_djs, "field 'tv_djs'", TextView.class);
        // cons1 and cons2 are the two panels whose visibility the switch buttons toggle.
        fragment.cons1 = Utils.findRequiredViewAsType(source, R.id.cons1, "field 'cons1'", ConstraintLayout.class);
        fragment.cons2 = Utils.findRequiredViewAsType(source, R.id.cons2, "field 'cons2'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
