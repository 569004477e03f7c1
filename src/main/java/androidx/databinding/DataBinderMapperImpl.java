/*
 * Registers the app package's binding mapper with the merged mapper on construction.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldelix.new_baidu_plant_251223_1801.DataBinderMapperImpl());
    }
}
