/*
 * A stateless singleton function that returns null on every call.
 */
package app.flow

object NullSupplier: Function0<Any?> {
    override fun invoke(): Any? {
        // 直接返回 null
        return null
    }

}
