package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by this name. It hands lookups to the app's
 * mapper, which adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rennolio.ebook.DataBinderMapperImpl());
  }
}
