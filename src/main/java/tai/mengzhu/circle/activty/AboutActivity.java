/*
 * Shows a top bar titled 关于我们 whose back button finishes the activity, and writes the app's
 * versionName, read from the PackageManager, into tv_version.
 */
package tai.mengzhu.circle.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

public class AboutActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("关于我们");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        try {
            // Flags 0 ask for no extra package details; versionName alone is needed.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本号：" + version);
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always installed
        }
    }
}
