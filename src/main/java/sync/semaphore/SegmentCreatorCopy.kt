/*
 * Behaves the same as SegmentCreator: invoke builds a SemaphoreSegment from an id and an optional
 * previous segment, starting with zero pointers. The shared instance reports itself as a function
 * reference to createSegment on i_2.
 */
package sync.semaphore

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.SemaphoreSegment
import sync.semaphore.i_2

class SegmentCreatorCopy(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(p1, p2, 0)
    }

    companion object {
        val instance = SegmentCreatorCopy(
            2, i_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
