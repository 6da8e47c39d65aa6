package viewmodel

import kotlinx.coroutines.CoroutineScope

/** Chooses [index] in the list view model (kind 0, launched by LambdaAction case 21). */
class SelectAction(val viewModel: ListViewModel, val index: Int, completion: kotlin.coroutines.Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Setting the same index again emits nothing, and the index is not range-checked.
        viewModel.selectedIndex.value = index
    }
}
