package androidx.databinding;

/**
 * Stands in for the mapper the Android build generates. DataBindingUtil creates it on first use
 * and asks it, and through it the app's mapper, for each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorvatia.hfszbbb.DataBinderMapperImpl());
    }
}
