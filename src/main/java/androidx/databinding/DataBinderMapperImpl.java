package androidx.databinding;

/**
 * The merged mapper the data binding compiler generates for the app: {@link DataBindingUtil}
 * makes it to find the binding class of each data-binding layout, and it asks the app's own
 * mapper ({@link uk.co.ralvavio.nbrownapp.DataBinderMapperImpl}).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new uk.co.ralvavio.nbrownapp.DataBinderMapperImpl());
    }
}
