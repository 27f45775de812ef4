package androidx.databinding;

/**
 * DataBindingUtil creates this class, which the Android build generates in the app; there is no such
 * build here. addMapper also adds the app mapper's collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new in.elsaro.app.stories.DataBinderMapperImpl());
    }
}
