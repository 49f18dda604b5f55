package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the mapper that DataBindingUtil creates by
 * this name, merging the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.love21.DataBinderMapperImpl());
    }
}
