package app.ui.menu

import app.ui.diet.MenuItemType

/**
 * The click of drawer row [row] (1 to 7 the rows of app.ui.diet.MenuItemContent in their order,
 * 8 the sign-in row): hands [onItemClick] the name of the row's [MenuItemType].
 */
class MenuItemAction(val row: Int, val onItemClick: (String) -> Unit) : () -> Unit {
    override fun invoke() = onItemClick(rowTypes[row - 1].name)

    private companion object {
        /** Vegan diet, vegan challenge, blog, vegan profile, favourites, terms, remove ads, sign in/out. */
        val rowTypes = listOf(
            MenuItemType.MENU_ITEM_DIET_PLAN,
            MenuItemType.Menu_ITEM_DIET_QUESTIONARE,
            MenuItemType.MENU_ITEM_VEGETARIANFIT,
            MenuItemType.MENU_ITEM_REFRESH,
            MenuItemType.MENU_ITEM_ABOUT,
            MenuItemType.MENU_ITEM_PRIVACY_POLICY,
            MenuItemType.MENU_ITEM_USER_PLAN,
            MenuItemType.MENU_ITEM_SMART_LOGIN,
        )
    }
}
