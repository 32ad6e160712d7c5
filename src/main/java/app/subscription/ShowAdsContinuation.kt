package app.subscription

/**
 * The subscription screen's observers of the billing state (SubscriptionStateObserver): kind 0
 * takes the premium flag of a processed purchase (ViewStateObserver kind 0), kind 1 a pending
 * purchase.
 */
class ShowAdsContinuation(private val viewModel: SubscriptionViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> if (p1 != null) ViewStateObserver(0, viewModel).invoke(p1)
            else -> viewModel.purchasePending.postValue(Unit)
        }
        return Unit
    }
}
