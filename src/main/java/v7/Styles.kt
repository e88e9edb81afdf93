package v7

/** Plain style: leaves a piece's text as it is. */
object Styles {
    @JvmField
    val plain: Function1<SpanBuilder, Unit> = { }
}
