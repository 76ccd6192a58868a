package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's mapper (which brings in the
 * dialog, pay and widget modules' mappers through collectDependencies) and the pet module's. The
 * mapper of the pet and idol screens' layouts, which no module mapper lists, is added by name, the
 * runtime's way for feature modules: it is loaded when a layout is not found in the others, so the
 * other screens' bindings don't depend on those screens' classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String APP_PACKAGE = "com.fq.wallpaper";

  DataBinderMapperImpl() {
    addMapper(new com.fq.wallpaper.DataBinderMapperImpl());
    addMapper(new com.welratec.pet.DataBinderMapperImpl());
    addMapper(APP_PACKAGE + ".pet");
  }
}
