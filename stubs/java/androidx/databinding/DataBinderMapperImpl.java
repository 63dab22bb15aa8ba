// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates into an app: the merged mapper DataBindingUtil asks, holding the app module's mapper
// (com.belnofen.store.DataBinderMapperImpl). That class is found by name so that stubs/ compiles
// without the app's sources.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "com.belnofen.store.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Data binding mapper " + APP_MAPPER + " is missing", e);
        }
    }
}
