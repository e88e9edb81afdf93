/*
 * Comparator with two orderings chosen by classId. Values 0 to 2 order ScheduleChildBean items by
 * date ascending, and any other value orders PositionItems by row and then by column.
 */
package app.map;

import app.layout.PositionItem;

import com.welveno.map.net.bean.ScheduleChildBean;

import java.util.Comparator;

public final class ScheduleComparator implements Comparator {
    public final int classId;

    public ScheduleComparator(int i) {
        this.classId = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Objects of the wrong type throw ClassCastException. Long.compare returns the
                // sign without subtracting the two dates.
                return Long.compare(((ScheduleChildBean) obj).getDate(), ((ScheduleChildBean) obj2).getDate());
            case 1:
                return Long.compare(((ScheduleChildBean) obj).getDate(), ((ScheduleChildBean) obj2).getDate());
            case 2:
                return Long.compare(((ScheduleChildBean) obj).getDate(), ((ScheduleChildBean) obj2).getDate());
            default:
                PositionItem a = (PositionItem) obj;
                PositionItem b = (PositionItem) obj2;
                // Example: (row 1, column 2) sorts before (row 1, column 0), and both come before
                // (row 2, column 5).
                int i = a.row;
                int i2 = b.row;
                // rows ascending, then columns descending
                return i < i2 ? -1 : i > i2 ? 1 : a.column < b.column ? 1 : a.column > b.column ? -1 : 0;
        }
    }
}
