package androidx.databinding;

import app.data.MiroZaDataBinderMapper;

/**
 * The mapper DataBindingUtil loads by this name; it hands the app's layouts to
 * MiroZaDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new MiroZaDataBinderMapper());
    }
}
