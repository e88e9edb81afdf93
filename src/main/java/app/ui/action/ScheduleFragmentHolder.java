/*
 * Holds a reference to one ScheduleFragment and nothing else.
 */
package app.ui.action;

import com.welveno.map.ui.main.ScheduleFragment;

public final class ScheduleFragmentHolder {
    public final ScheduleFragment fragment;

    public ScheduleFragmentHolder(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }
}
