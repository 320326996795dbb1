/*
 * Picks one of two text pages by the int "type" extra. start puts the extra, and initViews reads
 * it to choose both the top-bar title and the string resource.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 0).
 */
public class PrivacyActivity extends AdActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // Only 1 selects the agreement; a missing extra reads as 0, and any other value shows the
        // privacy policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(agreement ? "用户协议" : "隐私政策");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
