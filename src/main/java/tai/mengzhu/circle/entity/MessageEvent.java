/*
 * Event object posted on the greenrobot EventBus; its flag tells receivers which kind of change
 * happened, and only the refresh kind carries a MyLifeModel. The constructors are private, so each
 * instance comes from one of the three factory methods and starts with one of the three flag
 * constants.
 */
package tai.mengzhu.circle.entity;

public class MessageEvent {

    public String flag;
    /**
     * Null for the refreshUser and updateStyle events.
     */
    public MyLifeModel model;

    private static final String flagRefresh = "refresh";
    private static final String flagRefreshUser = "refreshUser";
    private static final String flagUpdateStyle = "updateStyle";

    private MessageEvent(String flag) {
        this.flag = flag;
    }

    private MessageEvent(MyLifeModel model, String flag) {
        this.model = model;
        this.flag = flag;
    }

    public static MessageEvent refreshEvent(MyLifeModel model) {
        return new MessageEvent(model, flagRefresh);
    }

    public static MessageEvent refreshUserEvent() {
        return new MessageEvent(flagRefreshUser);
    }

    public static MessageEvent updateStyleEvent() {
        return new MessageEvent(flagUpdateStyle);
    }

    public boolean isRefresh() {
        // Compares by string content, so an event counts as a refresh whenever flag holds
        // "refresh".
        return flag.equals(flagRefresh);
    }

    public boolean isRefreshUser() {
        return flag.equals(flagRefreshUser);
    }

    public boolean isUpdateStyle() {
        return flag.equals(flagUpdateStyle);
    }

}
