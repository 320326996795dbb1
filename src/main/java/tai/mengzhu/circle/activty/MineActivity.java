/*
 * Settings screen with a banner ad, a personalised-recommendation toggle, a filing-number label
 * and links to feedback, about and two privacy pages. ButterKnife binds the views and routes five
 * clicks to viewClick, which switches on the view id. The toggle's icon and RecommendSettings are
 * always changed together, so the icon matches the stored state both when the screen opens and
 * after each tap.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.ad.AppInfo;
import tai.mengzhu.circle.ad.RecommendSettings;

public class MineActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;


  @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
      // The banner ad is placed into the fl container.
      showBannerAd(fl);
        topBar.setTitle("我的");
        // The icon is read from the stored setting each time the screen opens, so a change made
        // earlier is reflected here.
        qib_user_notice.setImageResource(RecommendSettings.isEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        //仅 vivo、xiaomi、baidu 渠道显示该开关
        qib_user_notice.setVisibility("vivo".equals(getString(R.string.channel))
            || "xiaomi".equals(getString(R.string.channel))
            || "baidu".equals(getString(R.string.channel)) ? View.VISIBLE
            : View.GONE);
        //给出备案信息
      if (!TextUtils.isEmpty(AppInfo.recordNumber)) tvRecordNumber.setText(AppInfo.recordNumber);

    }

  /**
   * Listeners for these five ids are installed by MineActivity_ViewBinding. An id not handled in
   * the switch falls through silently.
   */
  @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout, R.id.qib_user_notice})
  public void viewClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.qib_user_notice:
        // Each tap flips the stored flag and swaps the icon to match, with a toast naming the new
        // state.
        if (RecommendSettings.isEnabled()) {
          qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
          RecommendSettings.setEnabled(false);
          Toast.makeText(context,"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
        } else {
          qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
          RecommendSettings.setEnabled(true);
          Toast.makeText(context,"个性化推荐已开启",Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.feedback:
        intent = new Intent(context, FeedbackActivity.class);
        startActivity(intent);
        break;
      case R.id.layoutAbout:
        intent = new Intent(context, AboutActivity.class);
        startActivity(intent);
        break;
      case R.id.policy:
        // The policy row opens PrivacyActivity with 1 and the privacy row opens it with 0. These
        // are the only two callers shown.
        PrivacyActivity.start(context,1);
        break;
      case R.id.layoutPrivacy:
          PrivacyActivity.start(context,0);
        break;
    }
  }

}
