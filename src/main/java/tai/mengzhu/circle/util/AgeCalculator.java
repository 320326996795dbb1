package tai.mengzhu.circle.util;

import java.time.LocalDate;
import java.time.Period;

/**
 * Date text and the age in whole years, months and days between two dates.
 */
public class AgeCalculator {

    public static String formatDate(int year, int month, int day) {
        return year + "年" + month + "月" + day + "日";
    }

    /**
     * Arguments pair up per field, birth before end. 2000-01-31 to 2000-03-01 gives 0岁1个月1天.
     */
    public static String calculateBetween(int birthYear, int endYear, int birthMonth, int endMonth,
                                          int birthDay, int endDay) {
        Period age = Period.between(LocalDate.of(birthYear, birthMonth, birthDay),
                LocalDate.of(endYear, endMonth, endDay));
        return age.getYears() + "岁" + age.getMonths() + "个月" + age.getDays() + "天";
    }
}
