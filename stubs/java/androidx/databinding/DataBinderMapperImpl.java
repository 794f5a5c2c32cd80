package androidx.databinding;

/**
 * Stand-in for the root mapper that the data-binding compiler generates into the app: it adds the
 * app's mapper (se.meldenia.scanandpay.DataBinderMapperImpl), whose dependencies bring the module's
 * mapper and the base adapters' mapper. The app's mapper is named by its package, so this runtime
 * also builds while the app's mapper is not yet compiled.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("se.meldenia.scanandpay");
    }
}
