package v7

/** Appends a child piece with the given text, styled by init, to the receiver. */
object Spans {
    @JvmStatic
    fun append(receiver: SpanBuilder, text: String, init: Function1<SpanBuilder, *>) {
        val child = SpanBuilder(receiver)
        child.text = text
        init.invoke(child)
        // Built first, because append copies the child's text and spans as they stand.
        child.build()
        receiver.append(child)
    }
}
