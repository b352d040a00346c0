/*
 * Koin definition function that builds OpenFileViewModel from one scope-resolved dependency.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.open.OpenFileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 打开文件页面的viewModel，需要预览文件的请求类 PreviewApi
 */
internal object OpenFileViewModelDefinition :Function2<Scope, DefinitionParameters, OpenFileViewModel>{
    /**
     * Koin throws if the constructor parameter's type has no binding in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = OpenFileViewModel(scope.get())

}
