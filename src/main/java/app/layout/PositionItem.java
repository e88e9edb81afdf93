package app.layout;

/**
 * An item placed at a row and a column (ScheduleComparator's default kind orders them).
 */
public class PositionItem {
    /**
     * Plain mutable fields; both start at 0.
     */
    public int row;
    public int column;
}
