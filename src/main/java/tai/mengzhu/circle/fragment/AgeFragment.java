/*
 * Lets the user pick a birth date and an end date on wheel pickers, then computes the span between
 * them. Each picker callback writes its date into the label and into the int fields of its group.
 * The binding class routes taps to onClick, which picks the action by view id. calculate then
 * passes the stored fields to AgeCalculator. It only checks that the two labels have text, so the
 * int fields keep their default 0 until a picker callback has run.
 */
package tai.mengzhu.circle.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.gnoiyq.ninisz.ghgh.R;

import tai.mengzhu.circle.util.AgeCalculator;
import tai.mengzhu.circle.ad.AdFragment;

public class AgeFragment extends AdFragment {

    /**
     * Written only by the birth picker callback and read by calculate.
     */
    private int birthYear, birthMonth, birthDay;
    /**
     * Written only by the end-date picker callback and read by calculate.
     */
    private int currentYear, currentMonth, currentDay;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_current)
    TextView tv_current;
    /**
     * Dash-joined form of the picked date, for example 1990-5-3 for year 1990, month 5, day 3.
     */
    private String birthDateText;
    private String currentDateText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_age;
    }

    @Override
    protected void initView() {
    }

    /**
     * Builds a new picker on each tap, limited to today minus 100 years through today plus 100
     * years.
     */
    private void showBirthPicker() {
        DatePicker picker = new DatePicker(requireActivity());
        DateEntity end = DateEntity.today();
        // Only the year is shifted, so both range ends keep today's month and day.
        end.setYear(end.getYear() + 100);
        DateEntity start = DateEntity.today();
        start.setYear(start.getYear() - 100);
        picker.getWheelLayout().setRange(start, end);

        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Filling the label here is also what lets calculate's empty-text check pass.
                tv_date.setText("您的出生日期是：" + year + "年" + month + "月" + day + "日");
                birthDateText = year + "-" + month + "-" + day;
                Log.d("pwc", "startCalculate: " + birthDateText);
                birthYear = year;
                birthMonth = month;
                birthDay = day;
            }
        });
        picker.show();
    }

    private void showCurrentPicker() {
        DatePicker picker = new DatePicker(requireActivity());
        DateEntity end = DateEntity.today();
        end.setYear(end.getYear() + 100);
        DateEntity start = DateEntity.today();
        start.setYear(start.getYear() - 100);
        picker.getWheelLayout().setRange(start, end);

        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                tv_current.setText("您的截止日期是：" + year + "年" + month + "月" + day + "日");
                currentDateText = year + "-" + month + "-" + day;
                Log.d("pwc", "startCalculate: " + currentDateText);
                currentYear = year;
                currentMonth = month;
                currentDay = day;
            }
        });
        picker.show();
    }

    /**
     * Every bound view forwards here through the binding class, so the view id alone decides which
     * action runs.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                showBirthPicker();
                break;

            case R.id.tv_current:
                showCurrentPicker();
                break;

            case R.id.start_age:
                calculate();
                break;
            default:
                break;
        }
    }

    private void calculate() {
        String birth = tv_date.getText().toString();
        String current = tv_current.getText().toString();
        // A label with no text means the matching picker has not filled it, so the method stops
        // before computing.
        if (TextUtils.isEmpty(birth)) {
            showErrorTip(tv_date, "请输入您的出生日期");
            return;
        }
        if (TextUtils.isEmpty(current)) {
            showErrorTip(tv_current, "请输入截止日期");
            return;
        }
        tv_date.setText(AgeCalculator.formatDate(birthYear, birthMonth, birthDay));
        tv_current.setText(AgeCalculator.formatDate(currentYear, currentMonth, currentDay));
        // Arguments go in pairs by unit (both years, then both months, then both days), not
        // grouped by date.
        String age = AgeCalculator.calculateBetween(birthYear, currentYear, birthMonth, currentMonth, birthDay, currentDay);
        Log.d("pwc", "startCalculate: " + age);
        // Both labels end up showing the same age string.
        tv_date.setText(age);
        tv_current.setText(age);
    }
}
