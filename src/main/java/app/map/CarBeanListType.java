package app.map;

import com.welveno.map.utils.CarBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson 的 List<CarBean> 类型标记
// Gson type token for List<CarBean>
public final class CarBeanListType extends TypeToken<List<? extends CarBean>> {
}
