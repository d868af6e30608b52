package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; a Gradle build's data-binding compiler
 * generates it for the app. It hands the app's bound layouts to com.pritetor.comapp.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pritetor.comapp.DataBinderMapperImpl());
    }
}
