/*
 * Pairs a display type for a floating ball with the TaibenModel it shows; the type is one of the
 * three constants, and typeNone when the object is built with no arguments.
 */
package tai.mengzhu.circle.entity;

import java.util.Objects;

/**
 * 悬浮球信息
 */
public final class SuspendData {
    public static final int typeBig = 1;
    public static final int typeMin = 2;
    public static final int typeNone = 0;
    private int showType;
    /**
     * Null after the no-argument constructor until setData is called; the two-argument constructor
     * refuses null.
     */
    private TaibenModel data;


    public final void setData(TaibenModel data) {
        this.data = data;
    }

    public final int getShowType() {
        return this.showType;
    }

    /**
     * @param type 显示类型
     * @param data 需要显示的数据
     */
    public SuspendData(int type, TaibenModel data) {
        Objects.requireNonNull(data, "data");
        this.showType = type;
        this.data = data;
    }

    public SuspendData() {
        this.showType = typeNone;
    }

    public final TaibenModel getData() {
        return this.data;
    }

    public final void setShowType(int showType) {
        this.showType = showType;
    }
}
