package divider;

/**
 * Layout of a DefaultDecoration: gaps between the rows of a list, or between the cells of a grid.
 */
public enum DividerStyle {
    /**
     * Puts a gap above each item but the first.
     */
    VERTICAL,
    /**
     * Only applies when the list uses a GridLayoutManager.
     */
    GRID
}
