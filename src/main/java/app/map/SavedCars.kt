package app.map

import app.http.GsonProvider
import com.welveno.map.utils.CarBean

/** The cars saved under MMKV key "Car_KEY" (a JSON list; "" or nothing stored is no car). */
object SavedCars {
    @JvmStatic
    fun load(): List<CarBean> {
        val json = MmkvStore.getValue("", "Car_KEY") as String?
        if (json.isNullOrEmpty()) return emptyList()
        // A JSON null from Gson also becomes an empty list. Malformed JSON throws.
        return GsonProvider.gson.fromJson<List<CarBean>>(json, CarBeanListType().type) ?: emptyList()
    }
}
