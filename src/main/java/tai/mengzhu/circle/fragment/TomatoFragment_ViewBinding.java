/*
 * Binds TomatoFragment's start button and countdown text view by id into its fields when
 * constructed with the fragment and its root view. Unbind is empty, so both references stay set.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class TomatoFragment_ViewBinding implements Unbinder {
    @UiThread
    public TomatoFragment_ViewBinding(TomatoFragment target, View source) {
        target.start_tomato = Utils.findRequiredViewAsType(source, R.id.start_tomato, "field 'start_tomato'", QMUIAlphaImageButton.class);
        target.tomatoView = Utils.findRequiredViewAsType(source, R.id.tomatoView, "field 'tomatoView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
