package v7

/** Appends a child piece with the given text, styled by init, to the receiver. */
object d {
    @JvmStatic
    fun m(receiver: b, text: String, init: Function1<b, *>) {
        val child = b(receiver)
        child.text = text
        init.invoke(child)
        child.build()
        receiver.append(child)
    }
}
