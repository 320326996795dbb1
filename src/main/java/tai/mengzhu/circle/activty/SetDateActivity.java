/*
 * Lets the user pick a birth date and enter a forecast age, stores both through PreferenceHelper
 * under the name "MyLife", and on save posts a refresh event whose model comes from MyLifeUtils.
 * initViews first runs loadSettings, which fills the fields from preferences and builds the date
 * picker, and then wires the back, birthday and save buttons. The picker's listener updates the
 * date fields and the birthday label. Saving runs validateInput and only then saveSettings, which
 * writes every field and closes the screen. All views are fetched through findCachedView, which
 * keeps each findViewById result in a map.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.gnoiyq.ninisz.ghgh.R;

import java.util.HashMap;

import tai.mengzhu.circle.util.PreferenceHelper;
import tai.mengzhu.circle.util.MyLifeUtils;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.MessageEvent;

public final class SetDateActivity extends AdActivity {
    /**
     * Created in loadSettings; the birthday label's click handler calls show on it, so it must
     * exist before that handler can fire.
     */
    private DatePicker picker;
    /**
     * 用户的出生日期
     */
    private String birthday = "";
    /**
     * Numeric parts of the birth date, loaded from preferences or defaulting to the fields of the
     * date from DateEntity.today(), and replaced whenever the picker reports a choice.
     */
    private int birthYear;
    private int birthMonth;
    private int birthDay;
    /**
     * 用户的预测年龄
     */
    private int forecastAge;
    private PreferenceHelper spUtils;
    private HashMap<Integer, View> viewCache;


    /**
     * 验证用户的输入
     */
    private boolean validateInput() {
        // Holds the message for whichever check fails first; the checks run in order: birthday
        // set, age field not empty, then age above zero.
        String toast = null;
        if (TextUtils.isEmpty(birthday)) {
            toast = "请选择你的出生日期！";
        } else {
            EditText editText = (EditText) findCachedView(R.id.et_age);
            String ageString = editText.getText().toString();
            if (TextUtils.isEmpty(ageString)) {
                toast = "请设置你的预测年龄！";
            } else {
                // Input that is not a plain integer, such as "abc" or a value beyond int range,
                // is refused with a toast like the other checks.
                try {
                    // The parsed value is stored even when the next check rejects it, e.g. "-5"
                    // leaves forecastAge at -5 and returns false, so nothing is saved.
                    forecastAge = Integer.parseInt(ageString);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请输入正确的预测年龄！", Toast.LENGTH_LONG).show();
                    return false;
                }
                // Zero and negative ages are refused, e.g. "0" shows the toast saying the age must
                // be greater than 0.
                if (forecastAge <= 0) {
                    toast = "预测年龄必须大于0岁！";
                } else {
                    return true;
                }
            }
        }
        Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_date;
    }

    @Override
    protected void initViews() {
        // Must run before the listeners below, because it creates picker, which the birthday click
        // handler uses.
        loadSettings();

        //回退按钮
        findCachedView(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SetDateActivity.this.finish();
            }
        });

        //选择生日
        findCachedView(R.id.tv_birthday).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                picker.show();
            }
        });

        //保存设置
        findCachedView(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (SetDateActivity.this.validateInput()) {
                    SetDateActivity.this.saveSettings();
                }

            }
        });
    }

    /**
     * 读取用户设置
     */
    private void loadSettings() {
        final DateEntity defaultDate = DateEntity.today();
        DateEntity startDate = DateEntity.today();
        // Moves the start of the picker range back 200 years.
        startDate.setYear(startDate.getYear() - 200);

        spUtils = new PreferenceHelper(this, "MyLife");
        // With nothing stored, birthday stays "" and forecastAge stays 0, and the year, month and
        // day fall back to today's values.
        birthday = spUtils.getString("birthday", birthday);
        birthYear = spUtils.getInt("birthday_year", defaultDate.getYear());
        birthMonth = spUtils.getInt("birthday_month", defaultDate.getMonth());
        birthDay = spUtils.getInt("birthday_day", defaultDate.getDay());
        forecastAge = spUtils.getInt("forecast_age", forecastAge);

        TextView tvBirthday = (TextView) findCachedView(R.id.tv_birthday);
        tvBirthday.setText(birthday);
        // Validation only accepts ages above 0, so 0 here means no age was saved, and the field is
        // left empty rather than showing 0.
        if (forecastAge > 0) {
            ((EditText) findCachedView(R.id.et_age)).setText(String.valueOf(forecastAge));
        }

        //生日选择器
        picker = new DatePicker(this);
        // The picker allows dates from 200 years ago through today, with today as the initial
        // selection.
        picker.getWheelLayout().setRange(startDate, defaultDate, defaultDate);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public final void onDatePicked(int year, int month, int day) {
                // The parts are joined without zero padding, e.g. 1990, 3, 7 becomes "1990-3-7";
                // the numeric parts are also kept separately for saving.
                birthday = year + "-" + month + "-" + day;
                SetDateActivity.this.birthYear = year;
                SetDateActivity.this.birthMonth = month;
                SetDateActivity.this.birthDay = day;
                TextView tvBirthday = (TextView) SetDateActivity.this.findCachedView(R.id.tv_birthday);
                tvBirthday.setText(SetDateActivity.this.birthday);

            }
        });
    }

    /**
     * Called only after validateInput returned true, so birthday is non-empty and forecastAge is
     * positive here.
     */
    private void saveSettings() {
        spUtils.putString("birthday", birthday);
        spUtils.putInt("birthday_year", birthYear);
        spUtils.putInt("birthday_month", birthMonth);
        spUtils.putInt("birthday_day", birthDay);
        spUtils.putInt("forecast_age", forecastAge);

        //通知修改数据
        org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent.refreshEvent(MyLifeUtils.getMyLifeModel(this)));
        showTip("设置成功！");
        finish();
    }

    /**
     * Creates the cache on the first call and stores each lookup by id; if findViewById returns
     * null, that null is stored and the lookup is repeated on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
