/*
 * Shows life statistics for the birth date the user set. When a MessageEvent arrives,
 * doEventMessage copies the model's year, month, week, day, hour and minute counts into the bound
 * text views. It then calls initOld, initShengxiao and initXingZuo, which read stored values from
 * the "MyLife" preferences (forecast age, birth year, month and day) to fill the age progress bar,
 * the zodiac animal and the star sign. The life_js button opens SetDateActivity so the date can be
 * entered.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.gnoiyq.ninisz.ghgh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tai.mengzhu.circle.util.PreferenceHelper;
import tai.mengzhu.circle.activty.SetDateActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.entity.MessageEvent;
import tai.mengzhu.circle.entity.MyLifeModel;

public class LifeFragment extends AdFragment {

    @BindView(R.id.life_js)
    QMUIAlphaImageButton life_js;
    @BindView(R.id.nianshu)
    TextView nianshu;
    @BindView(R.id.yueshu)
    TextView yueshu;
    @BindView(R.id.zhoushu)
    TextView zhoushu;
    @BindView(R.id.zongtianshu)
    TextView zongtianshu;
    @BindView(R.id.zongxiaoshu)
    TextView zongxiaoshu;
    @BindView(R.id.zongfenzhong)
    TextView zongfenzhong;
    @BindView(R.id.zongmiaoshu)
    TextView zongmiaoshu;
    @BindView(R.id.zhousui)
    TextView zhousui;
    @BindView(R.id.xusui)
    TextView xusui;
    @BindView(R.id.shengxiao)
    TextView shengxiao;
    @BindView(R.id.xingzuo)
    TextView xingzuo;
    @BindView(R.id.age_bar)
    ProgressBar age_bar;
    @BindView(R.id.tv_bfh)
    TextView tv_bfh;
    @BindView(R.id.tv_day)
    TextView tv_day;
    /**
     * Each init method reassigns this to a fresh helper over the same "MyLife" store, so it
     * carries no state between calls.
     */
    private PreferenceHelper prefs;
    /**
     * Null until the first MessageEvent, so initOld may only run after doEventMessage has stored
     * the event's model.
     */
    private MyLifeModel model;

    private void initOld() {
        prefs = new PreferenceHelper(context, "MyLife");
        // A missing key yields -1, which then serves as both the bar's maximum and the divisor
        // below.
        int forecast_age = prefs.getInt("forecast_age", -1);
        age_bar.setMax(forecast_age);
        age_bar.setProgress((int) (model.getLifeYear()));
        // Casting to double before dividing keeps the fraction: 30 years with a forecast of 80
        // gives 30.0 / 80 * 100 = 37.5, shown as "37.5%".
        tv_bfh.setText((double) model.getLifeYear() / forecast_age * 100 + "%");
        // Years left: with the same numbers, 80 - 30 = 50 is shown as "50年".
        tv_day.setText(forecast_age - model.getLifeYear() + "年");
        Log.d("pwc", "initOld: " + model.getLifeYear());
        Log.d("pwc", "initOld: " + forecast_age);
    }

    private void initShengxiao() {
        prefs = new PreferenceHelper(context, "MyLife");
        // With the -1 default the remainder is -1, so no case matches and the view keeps its
        // previous text.
        int birthday_year = prefs.getInt("birthday_year", -1);
        // birth year modulo 12, where 0 is the year of the monkey
        int y = birthday_year % 12;
        // Example: 1990 % 12 = 10, which selects the case-10 text.
        switch (y) {
            case 0:
                shengxiao.setText("猴");
                break;
            case 1:
                shengxiao.setText("鸡");
                break;
            case 2:
                shengxiao.setText("狗");
                break;
            case 3:
                shengxiao.setText("猪");
                break;
            case 4:
                shengxiao.setText("鼠");
                break;
            case 5:
                shengxiao.setText("牛");
                break;
            case 6:
                shengxiao.setText("虎");
                break;
            case 7:
                shengxiao.setText("兔");
                break;
            case 8:
                shengxiao.setText("龙");
                break;
            case 9:
                shengxiao.setText("蛇");
                break;
            case 10:
                shengxiao.setText("马");
                break;
            case 11:
                shengxiao.setText("羊");
                break;
        }
    }

    private void initXingZuo() {
        prefs = new PreferenceHelper(context, "MyLife");
        // If the month was never stored, its -1 default matches no month test and falls through to
        // the final else.
        int birthday_month = prefs.getInt("birthday_month", -1);
        int birthday_day = prefs.getInt("birthday_day", -1);

        // Each month splits at one cutoff day. Days on or after it get one sign, and earlier days
        // get the same text as the later part of the previous month, with January wrapping to
        // December. For example, month 3 day 25 passes the >= 20 test and shows "白羊座", while day
        // 10 shows "双鱼座".
        if (birthday_month == 1) {
            if (birthday_day >= 20) {
                xingzuo.setText("水瓶座");
            } else {
                xingzuo.setText("摩羯座");
            }
        } else if (birthday_month == 2) {
            if (birthday_day >= 19) {
                xingzuo.setText("双鱼座");
            } else {
                xingzuo.setText("水瓶座");
            }
        } else if (birthday_month == 3) {
            if (birthday_day >= 20) {
                xingzuo.setText("白羊座");
            } else {
                xingzuo.setText("双鱼座");
            }
        } else if (birthday_month == 4) {
            if (birthday_day >= 21) {
                xingzuo.setText("金牛座");
            } else {
                xingzuo.setText("白羊座");
            }
        } else if (birthday_month == 5) {
            if (birthday_day >= 21) {
                xingzuo.setText("双子座");
            } else {
                xingzuo.setText("金牛座");
            }
        } else if (birthday_month == 6) {
            if (birthday_day >= 22) {
                xingzuo.setText("巨蟹座");
            } else {
                xingzuo.setText("双子座");
            }
        } else if (birthday_month == 7) {
            if (birthday_day >= 23) {
                xingzuo.setText("狮子座");
            } else {
                xingzuo.setText("巨蟹座");
            }
        } else if (birthday_month == 8) {
            if (birthday_day >= 23) {
                xingzuo.setText("处女座");
            } else {
                xingzuo.setText("狮子座");
            }
        } else if (birthday_month == 9) {
            if (birthday_day >= 23) {
                xingzuo.setText("天秤座");
            } else {
                xingzuo.setText("处女座");
            }
        } else if (birthday_month == 10) {
            if (birthday_day >= 23) {
                xingzuo.setText("天蝎座");
            } else {
                xingzuo.setText("天秤座");
            }
        } else if (birthday_month == 11) {
            if (birthday_day >= 23) {
                xingzuo.setText("射手座");
            } else {
                xingzuo.setText("天蝎座");
            }
        } else if (birthday_month == 12) {
            if (birthday_day >= 22) {
                xingzuo.setText("摩羯座");
            } else {
                xingzuo.setText("射手座");
            }
        } else {
            // any other month value falls back to Aquarius
            xingzuo.setText("水瓶座");
        }
    }

    /**
     * Every id bound to this fragment must exist in this layout, because the binding requires each
     * view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_life;
    }

    @Override
    protected void initListeners() {
        life_js.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched with startActivity, so no result comes back through this call.
                Intent intent = new Intent(activity, SetDateActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * MAIN thread mode makes EventBus deliver on the UI thread, which the setText calls need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doEventMessage(MessageEvent messageEvent) {
        model = messageEvent.model;
        nianshu.setText(model.getLifeYear() + "");
        yueshu.setText(model.getLifeMonth() + "");
        zhoushu.setText(model.getLifeWeek() + "");
        zongtianshu.setText(model.getLifeDay() + "");
        zongxiaoshu.setText(model.getLifeHour() + "");
        zongfenzhong.setText(model.getLifeMinute() + "");
        // Seconds are derived from the minute count, not read from the model. Multiplying by 60L
        // does the arithmetic in long, so 100 minutes gives 6000.
        zongmiaoshu.setText(model.getLifeMinute() * 60L + "");
        zhousui.setText(model.getLifeYear() + "");
        // Adds 1 in long arithmetic, so an age of 30 shows "31" here beside the "30" above.
        xusui.setText(model.getLifeYear() + 1L + "");
        // These run after model is assigned above because initOld reads it. The other two read
        // only preferences.
        initOld();
        initShengxiao();
        initXingZuo();
    }
}
