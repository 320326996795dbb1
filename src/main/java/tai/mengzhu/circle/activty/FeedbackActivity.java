/*
 * On submit, text that is blank after trimming shows a prompt and keeps the page open. Any other
 * text shows thanks and finishes; the listener neither sends nor stores it.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.widget.EditText;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

public class FeedbackActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("意见反馈");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                showTip("请输入您的意见或建议");
                return;
            }
            showTip("感谢您的反馈");
            finish();
        });
    }
}
