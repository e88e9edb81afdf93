package ui

/** The one item of an ad list with no data: it shows the empty layout. */
class EmptyBean
