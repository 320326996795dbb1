/*
 * Looks up the topbar and bannerView views by id in the given root view and stores them in the
 * matching fields of an AddclockActivity. Utils.findRequiredViewAsType throws if an id is absent
 * or the view has another type, and the quoted field name is used in that error message.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddclockActivity_ViewBinding implements Unbinder {
  @UiThread
  public AddclockActivity_ViewBinding(AddclockActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
