/*
 * Immutable copy of one clocks row, read through getters by ClockService and ClockAdapter;
 * createTime appears only in toString.
 */
package tai.mengzhu.circle.entity;

/**
 * One row of the clocks table.
 */
public class ClockBean {
    private final int id;
    /**
     * Text in "H:mm" form, such as "7:05".
     */
    private final String time;
    private final String repeat;
    /**
     * 1 means on and 0 off, as written by AddclockActivity, ClockAdapter and ClockService.
     */
    private final int isSwitchOn;
    private final String ifVibrate;
    private final String createTime;

    public ClockBean(int id, String time, String repeat, int isSwitchOn, String ifVibrate, String createTime) {
        this.id = id;
        this.time = time;
        this.repeat = repeat;
        this.isSwitchOn = isSwitchOn;
        this.ifVibrate = ifVibrate;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getRepeat() {
        return repeat;
    }

    public int getIsSwitchOn() {
        return isSwitchOn;
    }

    public String getIfVibrate() {
        return ifVibrate;
    }

    @Override
    public String toString() {
        return "ClockBean{id=" + id + ", time=" + time + ", repeat=" + repeat + ", isSwitchOn=" + isSwitchOn
                + ", ifVibrate=" + ifVibrate + ", createTime=" + createTime + "}";
    }
}
