package tai.mengzhu.circle.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.Timer;
import java.util.TimerTask;

import tai.mengzhu.circle.util.CountdownTimer;
import tai.mengzhu.circle.ad.AdFragment;

/**
 * Pomodoro screen. A single button toggles a countdown that starts from the number of minutes set
 * below.
 */
public class TomatoFragment extends AdFragment {
    @BindView(R.id.start_tomato)
    QMUIAlphaImageButton start_tomato;
    @BindView(R.id.tomatoView)
    TextView tomatoView;
    private Timer timer = new Timer();
    private Handler handler;
    private TimerTask timerTask;
    private CountdownTimer countdown;
    /**
     * Drives both the countdown length and the reset text, though the reset text "30:00" is fixed
     * and does not follow this value.
     */
    private int minutes = 30;
    private boolean running = false;

    /**
     * A new Timer is created on every start, because stopTimer cancels the old one and sets it to
     * null. A cancelled Timer cannot schedule again.
     */
    private void startTimer() {
        timer = new Timer();
        // 30 minutes becomes 1,800,000 ms, ticking every 1000 ms.
        countdown = new CountdownTimer(minutes * 60 * 1000, 1000) {
            @Override
            public void onFinish() {
                // On finish this resets the timer, the display, running and the button image.
                stopTimer();
            }
        };
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

            }
        };
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        countdown.bindView(tomatoView);
        countdown.start();
        // The first message is sent after a 2 s delay, then one every second until the Timer is
        // cancelled.
        timer.schedule(timerTask, 2000, 1000);
    }

    /**
     * Safe to call when nothing was started, since both fields are checked for null first. The
     * button goes back to start, so the next tap starts a new session.
     */
    private void stopTimer() {
        if (null != countdown) {
            countdown.cancel();
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        tomatoView.setText("30:00");
        running = false;
        start_tomato.setImageResource(R.mipmap.start_tomato);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tomato;
    }

    @Override
    protected void initListeners() {
        start_tomato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                running = !running;
                if (running) {
                    start_tomato.setImageResource(R.mipmap.fangqi_btn);
                    startTimer();
                } else {
                    start_tomato.setImageResource(R.mipmap.start_tomato);
                    stopTimer();
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here keeps the countdown from outliving the visible fragment; the running flag
        // and the button are reset with it.
        stopTimer();
    }
}
