/*
 * Reads the birthday parts and forecast_age from the "MyLife" preferences. It measures time lived
 * from midnight of the birthday to now, and time left from now to the birthday plus forecast_age
 * years. Each span is stored in whole years, months, weeks, days, hours and minutes.
 */
package tai.mengzhu.circle.util;

import android.content.Context;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import tai.mengzhu.circle.entity.MyLifeModel;

/**
 * Builds the life statistics from the birthday and forecast age kept in the "MyLife" preferences.
 */
public class MyLifeUtils {

    public static MyLifeModel getMyLifeModel(Context context) {
        PreferenceHelper prefs = new PreferenceHelper(context, "MyLife");
        // With no stored forecast age, 0 puts the end at the birthday, so every surplus value is
        // negative.
        int forecastAge = prefs.getInt("forecast_age", 0);
        // Missing parts default to year 1970, month 1, day 1.
        LocalDateTime birth = LocalDate.of(prefs.getInt("birthday_year", 1970),
                prefs.getInt("birthday_month", 1), prefs.getInt("birthday_day", 1)).atStartOfDay();
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime end = birth.plusYears(forecastAge);

        MyLifeModel model = new MyLifeModel();
        model.setBirthday(prefs.getString("birthday", ""));
        model.setAge(forecastAge);
        // between counts whole units and truncates: someone 30 years 11 months old gets 30 years
        // and 371 months.
        model.setLifeYear(ChronoUnit.YEARS.between(birth, now));
        model.setLifeMonth(ChronoUnit.MONTHS.between(birth, now));
        model.setLifeWeek(ChronoUnit.WEEKS.between(birth, now));
        model.setLifeDay(ChronoUnit.DAYS.between(birth, now));
        model.setLifeHour(ChronoUnit.HOURS.between(birth, now));
        model.setLifeMinute(ChronoUnit.MINUTES.between(birth, now));
        // Whole years left: forecast 80 with 30 lived gives 50.
        model.setSurplusAge((int) (forecastAge - model.getLifeYear()));
        // These turn negative once now is past end.
        model.setSurplusYear(ChronoUnit.YEARS.between(now, end));
        model.setSurplusMonth(ChronoUnit.MONTHS.between(now, end));
        model.setSurplusWeek(ChronoUnit.WEEKS.between(now, end));
        model.setSurplusDay(ChronoUnit.DAYS.between(now, end));
        model.setSurplusHour(ChronoUnit.HOURS.between(now, end));
        model.setSurplusMinute(ChronoUnit.MINUTES.between(now, end));
        return model;
    }
}
