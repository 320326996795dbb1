package tai.mengzhu.circle.entity;

/**
 * Posted when the alarms in the clocks table have changed.
 */
public class AddclockEvent {
}
