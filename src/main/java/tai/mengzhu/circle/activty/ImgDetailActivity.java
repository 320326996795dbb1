/*
 * Full-screen viewer for one image whose URL comes in the "img" extra, shown with Glide and a
 * placeholder, with banner ads above it. Tapping download first asks for storage write permission.
 * Once it is granted, the image is saved through ImageSaver under a loading indicator. On success
 * the saved path is pushed to the media gallery and a toast is shown.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.util.MediaUtils;
import com.quexin.pickmedialib.util.permission.PermissionHelper;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.DownloadCallback;
import tai.mengzhu.circle.util.ImageSaver;

public class ImgDetailActivity extends AdActivity {

  @BindView(R.id.rvImage) ImageView ivImage;
  @BindView(R.id.back) ImageView back;
  @BindView(R.id.ivDownload) QMUIAlphaImageButton ivDownload;

  private String imageUrl;

  @Override protected int getLayoutId() {
    return R.layout.activity_img;
  }

  @Override protected void initViews() {
    // Both banner containers are looked up by id here and are not bound fields.
    showBannerAds(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
    back.setOnClickListener(this::onBackClick);
    // The "img" extra comes from start(); when it is missing the URL is null and only the
    // placeholder image set with placeholder() is shown.
    imageUrl = getIntent().getStringExtra("img");
    Glide.with(context)
        .load(imageUrl)
        .placeholder(R.mipmap.img_default)
        .into(ivImage);
    ivDownload.setOnClickListener(this::onDownloadClick);
  }

  private void onBackClick(View v) {
    finish();
  }

  private void onDownloadClick(View v){
    // When the permission is denied, the callback does nothing and no download starts.
    PermissionHelper.request(activity, "需要储存权限，用于保存壁纸，如不允许则功能不可用", new PermissionHelper.Callback() {
      @Override public void onDenied() {

      }

      @Override public void onGranted() {
        // The loading indicator is hidden in both onSuccess and onFailure, so it never outlives
        // the download.
        showLoading("正在下载");
        ImageSaver.Companion.download(activity, imageUrl, new DownloadCallback() {
          @Override public void onSuccess(String path) {
            hideLoading();
            // Refreshing the gallery with the saved path makes the new file show up in other apps
            // without a rescan.
            MediaUtils.refreshGallery(activity, path);
            Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
          }

          @Override public void onFailure() {
            hideLoading();
          }
        });
      }
    },Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  /**
   * Builds the intent with the "img" extra that initViews reads. A null img gives the
   * placeholder-only case.
   */
  public static void start(Context context, String img) {
    Intent intent = new Intent(context, ImgDetailActivity.class);
    intent.putExtra("img", img);
    context.startActivity(intent);
  }
}
