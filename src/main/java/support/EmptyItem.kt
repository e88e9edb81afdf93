package support

/** The row SpecialSearchAdapter shows when there is nothing to list. */
class EmptyItem
