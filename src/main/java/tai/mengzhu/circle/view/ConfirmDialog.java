/*
 * Builds a themed dialog from the dialog_confirm layout and writes the question into tv_content.
 * Each button reports to the caller's listener with this dialog and the choice. setTitle is
 * overridden to fill the layout's tv_title instead of the window title.
 */
package tai.mengzhu.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.gnoiyq.ninisz.ghgh.R;

/**
 * Asks a yes-or-no question; 取消 closes the dialog, 确定 leaves closing to the listener.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm(Dialog dialog, boolean confirm);
    }

    public ConfirmDialog(Context context, int themeResId, String content, ConfirmListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        // The listener runs before dismiss, so it still sees the dialog showing.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            listener.onConfirm(this, false);
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> listener.onConfirm(this, true));
    }

    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }
}
