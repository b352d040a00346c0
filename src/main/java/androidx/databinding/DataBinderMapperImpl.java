/*
 * Merges the data binding mappers of every app module into one, so a lookup of a binding class for
 * a layout is answered by whichever module mapper knows that layout. The merged mapper asks its
 * mappers in the order they were added here.
 */
package androidx.databinding;

/**
 * App-level mapper DataBindingUtil loads: the mappers of the modules in the app; each one brings
 * in the mappers it depends on (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Each module mapper is registered once. The order of these calls is the order in which the
   * mappers are asked.
   */
  DataBinderMapperImpl() {
    addMapper(new com.landalin.basecode.DataBinderMapperImpl());
    addMapper(new com.landalin.commonviews.DataBinderMapperImpl());
    addMapper(new com.landalin.invoice.DataBinderMapperImpl());
    addMapper(new com.landalin.home.DataBinderMapperImpl());
    addMapper(new com.landalin.billcommon.DataBinderMapperImpl());
    addMapper(new com.landalin.work.DataBinderMapperImpl());
    addMapper(new com.landalin.taskdispose.DataBinderMapperImpl());
    addMapper(new com.landalin.me.DataBinderMapperImpl());
    addMapper(new com.landalin.im.DataBinderMapperImpl());
    addMapper(new com.landalin.travelmanage.DataBinderMapperImpl());
    addMapper(new com.landalin.module_aiui.DataBinderMapperImpl());
    addMapper(new com.landalin.module_travelmanage.DataBinderMapperImpl());
    addMapper(new com.landalin.module_collaborative.DataBinderMapperImpl());
    addMapper(new com.landalin.fsmobile.DataBinderMapperImpl());
  }
}
