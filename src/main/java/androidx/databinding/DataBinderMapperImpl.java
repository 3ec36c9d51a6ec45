package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands every layout lookup to the app's own mapper, which
 * in turn brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper, lookups for the app's own layouts find no binding class.
    addMapper(new com.belvetec.ekitap.DataBinderMapperImpl());
  }
}
