/*
 * Exercises the life-countdown and age-calculator pages. SetDateActivity validates a birthday and
 * a predicted age before saving them. The life page derives ages, day count, zodiac animal, star
 * sign and remaining years from the saved birthday, and the age page reports the span between two
 * picked dates. Date pickers are driven through Ui.pick, which sets the dialog's wheels in year,
 * month, day order.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.Ui.click;
import static tai.mengzhu.circle.Ui.opened;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.gnoiyq.ninisz.ghgh.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.ClockActivity;
import tai.mengzhu.circle.activty.SetDateActivity;

@RunWith(RobolectricTestRunner.class)
public class LifeAgeTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertTip(String tip) {
        assertTrue(Ui.withText(Ui.dialog().getWindow().getDecorView(), tip).isShown());
    }

    @Test
    public void setDateSavesNothingWithoutADateOrAGoodAge() {
        SetDateActivity set = Robolectric.setupActivity(SetDateActivity.class);
        click(set.findViewById(R.id.tv_save));
        assertEquals("请选择你的出生日期！", ShadowToast.getTextOfLatestToast());
        click(set.findViewById(R.id.tv_birthday));
        Ui.pick(2000, 2, 19);
        // The label shows the month and day without zero padding.
        assertEquals("2000-2-19", text(set, R.id.tv_birthday));
        click(set.findViewById(R.id.tv_save));
        assertEquals("请设置你的预测年龄！", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_age)).setText("99999999999");
        // Eleven digits exceed the int range, which the activity reports as an incorrect age.
        click(set.findViewById(R.id.tv_save));
        assertEquals("请输入正确的预测年龄！", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_age)).setText("0");
        click(set.findViewById(R.id.tv_save));
        assertEquals("预测年龄必须大于0岁！", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
        // No failed save wrote anything into the MyLife preferences file.
        assertTrue(set.getSharedPreferences("MyLife", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void savedBirthdayReachesTheLifePage() {
        ClockActivity tools = Ui.tools(3);
        click(tools.findViewById(R.id.life_js));
        SetDateActivity set = opened(tools, SetDateActivity.class);
        click(set.findViewById(R.id.tv_birthday));
        Ui.pick(2000, 2, 19);
        ((EditText) set.findViewById(R.id.et_age)).setText("80");
        click(set.findViewById(R.id.tv_save));
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());

        LocalDate birth = LocalDate.of(2000, 2, 19);
        // Expected values are computed against today's date, so the test holds on any day it runs.
        long years = ChronoUnit.YEARS.between(birth, LocalDate.now());
        assertEquals(String.valueOf(years), text(tools, R.id.zhousui));
        // xusui is expected to be one more than zhousui.
        assertEquals(String.valueOf(years + 1), text(tools, R.id.xusui));
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(birth, LocalDate.now())), text(tools, R.id.zongtianshu));
        assertEquals("龙", text(tools, R.id.shengxiao));
        // 19 February falls on the usual first day of Pisces.
        assertEquals("双鱼座", text(tools, R.id.xingzuo));
        // With 80 as the predicted age, the remaining years are 80 minus the full years.
        assertEquals((80 - years) + "年", text(tools, R.id.tv_day));

        // A new SetDateActivity refills both fields from what was saved.
        SetDateActivity again = Robolectric.setupActivity(SetDateActivity.class);
        assertEquals("2000-2-19", text(again, R.id.tv_birthday));
        assertEquals("80", text(again, R.id.et_age));
    }

    @Test
    public void ageBetweenTwoPickedDates() {
        ClockActivity tools = Ui.tools(4);
        click(tools.findViewById(R.id.start_age));
        // Starting with no dates shows a tip dialog naming the first missing one.
        assertTip("请输入您的出生日期");
        click(tools.findViewById(R.id.tv_date));
        Ui.pick(2000, 1, 31);
        click(tools.findViewById(R.id.start_age));
        assertTip("请输入截止日期");
        click(tools.findViewById(R.id.tv_current));
        Ui.pick(2000, 3, 1);
        click(tools.findViewById(R.id.start_age));
        // A month from 31 January lands on 29 February in the leap year 2000, leaving one day to 1
        // March; the result replaces the birthday label.
        assertEquals("0岁1个月1天", text(tools, R.id.tv_date));
    }
}
