package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it holds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvavio.cloud.television.DataBinderMapperImpl());
    }
}
