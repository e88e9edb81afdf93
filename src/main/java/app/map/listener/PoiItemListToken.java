/*
 * Captures the type List<PoiItemV2> so that Gson can read such lists.
 */
package app.map.listener;

import com.amap.api.services.core.PoiItemV2;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PoiItemListToken extends TypeToken<List<PoiItemV2>> {
}
