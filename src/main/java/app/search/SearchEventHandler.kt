package app.search

import com.oblevia.govegan.ui.search.SearchRecipesActivity

/** The search screen's app-wide events: a picked recipe (messageEvent, its id) opens its details (SearchTextRef). */
class SearchEventHandler(private val activity: SearchRecipesActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = SearchTextRef(activity, kind).invoke(p1 as String)
}
