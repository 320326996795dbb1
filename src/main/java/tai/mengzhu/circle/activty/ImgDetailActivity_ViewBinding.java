/*
 * Binds the image view, back button and download button of an ImgDetailActivity from the root
 * view. Each lookup fails with the quoted field name if the id is missing or has the wrong type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
    // The layout id rvImage fills the field ivImage.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'ivImage'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
  }
}
