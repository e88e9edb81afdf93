package ui

/** The row ScheduleAdapter shows when there is no schedule. */
class ScheduleEmptyBean
