package androidx.databinding;

/**
 * The mapper the data binding runtime looks up by name: it hands each layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixtalio.frasesstatus.DataBinderMapperImpl());
  }
}
