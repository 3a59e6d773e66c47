package androidx.databinding;

import android.view.View;

/**
 * Generated-style merge of every module's layout table, as the build writes it for the app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper[] mappers = {
            new com.dordeza.barrage.DataBinderMapperImpl(),
            new com.tordatix.mvvm.databinding.DataBinderMapperImpl(),
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
