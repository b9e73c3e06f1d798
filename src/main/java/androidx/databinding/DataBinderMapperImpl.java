package androidx.databinding;

/** The app's root mapper, which the data-binding compiler normally writes: DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jallenia.videoduoduo.DataBinderMapperImpl());
    }
}
