package app.map;

import com.welveno.map.utils.CarBean;

import java.util.ArrayList;
import java.util.List;

import app.http.GsonProvider;

/**
 * The saved cars: a JSON list of CarBean under the MMKV key "Car_KEY" (written as "" once the last
 * car is deleted).
 */
public final class CarStore {

    public static List<CarBean> loadCars() {
        String json = (String) MmkvStore.getValue("", "Car_KEY");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<CarBean> cars = GsonProvider.INSTANCE.getGson().fromJson(json, new CarBeanListType().getType());
        return cars == null ? new ArrayList<>() : cars;
    }
}
