/*
 * Android CountDownTimer whose onTick writes the time left into an optionally bound TextView;
 * subclasses still supply onFinish.
 */
package tai.mengzhu.circle.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * A countdown that shows the time left as mm:ss in the bound view.
 */
public abstract class CountdownTimer extends CountDownTimer {
    private TextView view;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void bindView(TextView view) {
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncates to whole seconds: 125 900 ms gives 125 s, shown as 02:05; with no bound view
        // the tick is ignored.
        long seconds = millisUntilFinished / 1000;
        if (view != null) {
            view.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}
