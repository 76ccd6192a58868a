package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's mapper (which brings in the
 * dialog, pay and widget modules' mappers through collectDependencies) and the pet module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fq.wallpaper.DataBinderMapperImpl());
    addMapper(new com.welratec.pet.DataBinderMapperImpl());
  }
}
