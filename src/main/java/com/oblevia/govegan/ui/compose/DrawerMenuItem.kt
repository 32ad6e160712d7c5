package com.oblevia.govegan.ui.compose

/**
 * A row of the home drawer as its click reaches the home screen: the name of the row's
 * app.ui.diet.MenuItemType (the rows hand their callback a String, app.ui.menu.MenuItemAction).
 */
typealias DrawerMenuItem = String
