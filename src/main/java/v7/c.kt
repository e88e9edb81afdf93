package v7

/** Plain style: leaves a piece's text as it is. */
object c {
    @JvmField
    val a: Function1<b, Unit> = { }
}
