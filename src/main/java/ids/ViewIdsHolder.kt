package ids

/**
 * The ids of the row views whose clicks an adapter reports as child clicks (BRVAH's
 * childClickViewIds), in the order given.
 */
class ViewIdsHolder(ids: IntArray) : ArrayList<Int>(ids.toList())
