package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the data-binding compiler normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's mapper so its bindings can be found by layout.
        addMapper(new com.welveno.map.DataBinderMapperImpl());
    }
}
