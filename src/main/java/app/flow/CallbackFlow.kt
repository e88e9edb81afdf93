/*
 * A channel-backed flow that runs a block against the producer scope and fails if the block
 * returns while the channel is still open for sending. create copies the same block onto a new
 * context, capacity or overflow policy, and toString puts the block in front of the base
 * description.
 */
@file:OptIn(InternalCoroutinesApi::class)
package app.flow

import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ProducerScope

class CallbackFlow(private val block: suspend (Any?) -> Any?, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) : ChannelFlow<Any?>(context, capacity, onBufferOverflow){
    override
    suspend fun collectTo(scope: ProducerScope<Any?>) {
        // The scope is passed as the block's argument, so the block sends into this flow's channel
        // and is expected to close it before returning.
        block.invoke(scope)
        if(!scope.isClosedForSend){
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }
    override
    fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<Any?> {
        return CallbackFlow(this.block, context, capacity, onBufferOverflow)
    }
    override
    fun toString(): String {
        return describe()
    }
    fun describe(): String{
        return "block[$block] -> " + super.toString()
    }
}
