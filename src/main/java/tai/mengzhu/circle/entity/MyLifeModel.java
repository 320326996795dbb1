/*
 * Plain value holder for a person's life figures: a birthday string, an age, and two parallel sets
 * of counts, one prefixed life and one surplus, each in years, months, weeks, days, hours and
 * minutes. It computes nothing; each setter stores its argument as given and each getter returns
 * it, so the values agree with each other only if whatever fills the model makes them agree.
 * SetDateActivity sends one built by MyLifeUtils.getMyLifeModel inside a refresh MessageEvent.
 */
package tai.mengzhu.circle.entity;

public class MyLifeModel{
    private String birthday;
    private int age;
    private long lifeYear;
    private long lifeMonth;
    private long lifeWeek;
    private long lifeDay;
    private long lifeHour;
    private long lifeMinute;
    /**
     * surplusAge and the surplus counts below form a second set that parallels age and the life
     * counts above.
     */
    private int surplusAge;
    private long surplusYear;
    private long surplusMonth;
    private long surplusWeek;
    private long surplusDay;
    private long surplusHour;
    private long surplusMinute;

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getLifeDay() {
        return lifeDay;
    }

    public long getLifeHour() {
        return lifeHour;
    }

    public long getLifeMinute() {
        return lifeMinute;
    }

    public long getLifeMonth() {
        return lifeMonth;
    }

    public long getLifeWeek() {
        return lifeWeek;
    }

    public long getLifeYear() {
        return lifeYear;
    }

    public int getSurplusAge() {
        return surplusAge;
    }

    public long getSurplusDay() {
        return surplusDay;
    }

    public long getSurplusHour() {
        return surplusHour;
    }

    public long getSurplusMinute() {
        return surplusMinute;
    }

    public long getSurplusMonth() {
        return surplusMonth;
    }

    public long getSurplusWeek() {
        return surplusWeek;
    }

    public long getSurplusYear() {
        return surplusYear;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setLifeDay(long lifeDay) {
        this.lifeDay = lifeDay;
    }

    public void setLifeHour(long lifeHour) {
        this.lifeHour = lifeHour;
    }

    public void setLifeMinute(long lifeMinute) {
        this.lifeMinute = lifeMinute;
    }

    public void setLifeMonth(long lifeMonth) {
        this.lifeMonth = lifeMonth;
    }

    public void setLifeWeek(long lifeWeek) {
        this.lifeWeek = lifeWeek;
    }

    public void setLifeYear(long lifeYear) {
        this.lifeYear = lifeYear;
    }

    public void setSurplusAge(int surplusAge) {
        this.surplusAge = surplusAge;
    }

    public void setSurplusDay(long surplusDay) {
        this.surplusDay = surplusDay;
    }

    public void setSurplusHour(long surplusHour) {
        this.surplusHour = surplusHour;
    }

    public void setSurplusMinute(long surplusMinute) {
        this.surplusMinute = surplusMinute;
    }

    public void setSurplusMonth(long surplusMonth) {
        this.surplusMonth = surplusMonth;
    }

    public void setSurplusWeek(long surplusWeek) {
        this.surplusWeek = surplusWeek;
    }

    public void setSurplusYear(long surplusYear) {
        this.surplusYear = surplusYear;
    }
}
