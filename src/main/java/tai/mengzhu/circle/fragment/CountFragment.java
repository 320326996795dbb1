/*
 * Runs a stopwatch on a Chronometer and a countdown on a CountDownTimer, one on each of two
 * panels. zjs_btn and djs_btn switch which panel is visible. initTimePicker sets the countdown
 * length, 10 minutes by default, and a picker that changes it. countdownMillis is the shared value
 * read each time a countdown starts. The stopwatch resets to stopped on every resume and on
 * destroy, and onLazyLoad starts it through toggleStopwatch.
 */
package tai.mengzhu.circle.fragment;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import java.util.Locale;

import tai.mengzhu.circle.ad.AdFragment;

public class CountFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.zjs_btn)
    QMUIAlphaImageButton zjs_btn;
    @BindView(R.id.djs_btn)
    QMUIAlphaImageButton djs_btn;
    @BindView(R.id.chronometer_zjs)
    Chronometer chronometer_zjs;
    @BindView(R.id.tv_zjs)
    QMUIAlphaTextView tv_zjs;
    @BindView(R.id.tv_djs_time)
    TextView tv_djs_time;
    @BindView(R.id.tv_djs)
    TextView tv_djs;
    @BindView(R.id.cons1)
    ConstraintLayout cons1;
    @BindView(R.id.cons2)
    ConstraintLayout cons2;
    private TimePicker timePicker;
    private boolean isStopwatchRunning = false;
    private boolean isCountdownRunning = false;
    /**
     * Countdown length in milliseconds. initTimePicker sets it to 600000 (10 × 60 × 1000) before
     * any pick.
     */
    private int countdownMillis = 0;
    private int hours = 0;
    private int minutes = 10;
    private int seconds = 0;
    /**
     * Stays null until the first countdown start, which is why onDestroy checks it.
     */
    private CountDownTimer countdownTimer = null;

    private void initTimePicker() {
        timePicker = new TimePicker(activity);
        timePicker.getWheelLayout().setTimeMode(1);

        // %02d pads each part, so 0 hours, 10 minutes, 0 seconds shows as "00:10:00".
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        tv_djs_time.setText(formattedTime);

        countdownMillis = minutes * 60 * 1000; // 10 分钟转换为毫秒

        timePicker.setOnTimePickedListener(new OnTimePickedListener() {
            @Override
            public void onTimePicked(int newHours, int newMinutes, int newSeconds) {

                String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", newHours, newMinutes, newSeconds);
                hours = newHours;
                minutes = newMinutes;
                seconds = newSeconds;
                tv_djs_time.setText(formattedTime);
                // Example: 1 h 2 min 3 s gives (3600 + 120 + 3) × 1000 = 3723000 ms. Within int
                // range this holds up to about 596 hours.
                countdownMillis = (hours * 60 * 60 + minutes * 60 + seconds) * 1000;
            }
        });

        // The picker is blocked while a countdown runs, so countdownMillis cannot change during a
        // run.
        tv_djs_time.setOnClickListener(view -> {
            if (isCountdownRunning){
                Toast.makeText(activity,"正在倒计时",Toast.LENGTH_SHORT).show();
            }else {
                timePicker.show();
            }
        });
    }

    /**
     * Flips the flag first, then acts on the new value.
     */
    private void toggleStopwatch() {
        isStopwatchRunning = !isStopwatchRunning;
        if (isStopwatchRunning) {
            tv_zjs.setText("暂停计时");
            // Resetting the base on each start makes the display begin at zero rather than
            // continue the earlier elapsed time.
            chronometer_zjs.setBase(SystemClock.elapsedRealtime());
            chronometer_zjs.start();
            isStopwatchRunning = true;
        } else {
            tv_zjs.setText("开始计时");
            chronometer_zjs.stop();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_count;
    }

    @Override
    protected void initView() {
        showFeedAd(fl_feed);
        initTimePicker();

        // The stopwatch panel cons1 and the countdown panel cons2 are shown one at a time, with
        // the icons swapped to match.
        zjs_btn.setOnClickListener(v -> {
            zjs_btn.setImageResource(R.mipmap.zjs_sel);
            djs_btn.setImageResource(R.mipmap.djs_nor);
            cons1.setVisibility(View.VISIBLE);
            cons2.setVisibility(View.GONE);
        });

        djs_btn.setOnClickListener(v -> {
            zjs_btn.setImageResource(R.mipmap.zjs_nor);
            djs_btn.setImageResource(R.mipmap.djs_sel);
            cons1.setVisibility(View.GONE);
            cons2.setVisibility(View.VISIBLE);
        });

        tv_zjs.setOnClickListener(v -> {
            showAd();
        });

        // Each start builds a new timer from the full countdownMillis. Pausing cancels it, so the
        // next start begins from the picked length, not from the remaining time.
        tv_djs.setOnClickListener(v -> {
            isCountdownRunning = !isCountdownRunning;
            if (isCountdownRunning) {
                tv_djs.setText("暂停计时");
                countdownTimer = new CountDownTimer(countdownMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Example: 3723000 ms gives 3723 s, then 62 min, then 1 h. The remainders
                        // then give 2 min and 3 s, shown as "01:02:03". Ticks come every 1000 ms.
                        long seconds = millisUntilFinished / 1000;
                        long minutes = seconds / 60;
                        long hours = minutes / 60;
                        minutes = minutes % 60;
                        seconds = seconds % 60;
                        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                        tv_djs_time.setText(formattedTime);
                    }

                    @Override
                    public void onFinish() {
                        // Resetting the label and the flag lets the next tap start a new
                        // countdown.
                        Toast.makeText(activity, "倒计时完成", Toast.LENGTH_SHORT).show();
                        tv_djs.setText("开始计时");
                        countdownTimer.cancel();
                        isCountdownRunning = false; // 切换倒计时状态
                    }
                }.start();
            } else {
                tv_djs.setText("开始计时 ");
                countdownTimer.cancel();
                isCountdownRunning = false; // 切换倒计时状态
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        // Posting defers the stopwatch start until after the current message on fl_feed's queue.
        fl_feed.post(() -> {
            toggleStopwatch();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        // Stops and zeroes the stopwatch and resets its label, so its state matches a fresh start.
        chronometer_zjs.setBase(SystemClock.elapsedRealtime());
        chronometer_zjs.stop();
        isStopwatchRunning = false;
        tv_zjs.setText("开始计时");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume leaves the stopwatch stopped at zero with its start label.
        chronometer_zjs.setBase(SystemClock.elapsedRealtime());
        chronometer_zjs.stop();
        isStopwatchRunning = false;
        tv_zjs.setText("开始计时");
    }
}
