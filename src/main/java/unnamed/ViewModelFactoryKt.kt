package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * 未传入CreationExtras时不支持创建视图模型，直接抛出异常
 */
fun ViewModelProvider.Factory.createWithoutExtras(modelClass: Class<*>): ViewModel =
    throw UnsupportedOperationException(
        "Factory.create(String) is unsupported.  This Factory requires " +
                "`CreationExtras` to be passed into `create` method."
    )

/**
 * 创建ViewModel
 */
fun <T : ViewModel> ViewModelProvider.Factory.createWithExtras(
    modelClass: Class<T>,
    extras: CreationExtras
): T = create(modelClass, extras)

/**
 * 从初始化器创建工厂
 */
fun viewModelFactoryOf(vararg initializers: ViewModelInitializer<*>): ViewModelProvider.Factory =
    ViewModelProvider.Factory.from(*initializers)
