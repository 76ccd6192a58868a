package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's mapper (which brings in the
 * dialog, pay and widget modules' mappers through collectDependencies), the pet module's, and the
 * one for the pet and idol screens' layouts that no module mapper lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fq.wallpaper.DataBinderMapperImpl());
    addMapper(new com.welratec.pet.DataBinderMapperImpl());
    addMapper(new com.fq.wallpaper.PetDataBinderMapperImpl());
  }
}
