package storage

import com.welveno.map.utils.CarBean

/** Matches the saved car whose id is [carId]. */
class CarIdMatcher(private val carId: String, private val kind: Int) : (Any?) -> Boolean {
    /**
     * Any item that is not a CarBean, null included, throws; kind is not read.
     */
    override fun invoke(item: Any?): Boolean = (item as CarBean).id == carId
}
