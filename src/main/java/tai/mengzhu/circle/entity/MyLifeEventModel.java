/*
 * Record for a tracked life event, stored through LitePal and Serializable so it can be passed as
 * a whole object. It holds an event text, an icon given as a string, a frequency with its own
 * flag, and a further flag, all with plain getters and setters that check nothing.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class MyLifeEventModel extends LitePalSupport implements Serializable {

    private long id;

    private int frequency;//统计周期
    private int frequencyFlag;
    private String event;//事件
    private String icon;//图标资源，这里用String
    private int flag;

    public String getEvent() {
        return event;
    }

    public int getFlag() {
        return flag;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getFrequencyFlag() {
        return frequencyFlag;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyFlag(int frequencyFlag) {
        this.frequencyFlag = frequencyFlag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }
}
