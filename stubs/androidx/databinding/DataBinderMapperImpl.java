// Stand-in for the androidx data binding runtime: the androidx.databinding.DataBinderMapperImpl that the
// data binding compiler would generate for this app, written for this project. It hands every lookup
// to the app's mapper, com.lorranex.DataBinderMapperImpl, found by name so that this runtime compiles
// on its own.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.lorranex.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's data binder mapper is missing", e);
        }
    }
}
