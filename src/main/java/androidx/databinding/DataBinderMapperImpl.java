/*
 * Registers a single LayoutBinderMapper with the merged mapper, so that one mapper answers every
 * layout id lookup.
 */
package androidx.databinding;

/**
 * The mapper the data binding compiler generates for an app. DataBindingUtil creates it, and it
 * hands every layout lookup to the app's LayoutBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorbenia.weac.LayoutBinderMapper());
  }
}
