/*
 * Holds a single delegate, registered in the package-private constructor, so every lookup goes
 * through it.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads: it asks the app module's mapper, and through it
 * the mappers of the libraries that module depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.privoza.bazooka.DataBinderMapperImpl());
  }
}
