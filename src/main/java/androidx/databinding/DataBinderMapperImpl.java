package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by this name: it hands every layout to the app's own
 * mapper (com.syrivan.skitudelibrary.DataBinderMapperImpl) and through it to its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The only mapper registered here, so every layout lookup goes through the app's mapper.
    addMapper(new com.syrivan.skitudelibrary.DataBinderMapperImpl());
  }
}
