package tai.mengzhu.circle.ad;

/**
 * Facts about the published app; an empty record number is not shown.
 */
public class AppInfo {
    /**
     * Static and writable; readers see whatever it holds at that moment.
     */
    public static String recordNumber = "";
}
