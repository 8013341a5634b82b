package androidx.databinding;

/**
 * The app-level merged mapper that DataBindingUtil loads by this name (normally generated). It hands
 * every layout on to the app's mapper, which adds the library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalnerix.mangalife.app.DataBinderMapperImpl());
  }
}
