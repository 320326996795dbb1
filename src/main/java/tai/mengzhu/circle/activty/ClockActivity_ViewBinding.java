/*
 * Binds the title list, back button and pager of a ClockActivity from the given root view, failing
 * with the quoted field name if an id is missing or has the wrong type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class ClockActivity_ViewBinding implements Unbinder {
  @UiThread
  public ClockActivity_ViewBinding(ClockActivity target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The layout id is pager, but it fills the field named viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
