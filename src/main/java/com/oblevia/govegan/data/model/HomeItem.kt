/*
 * Holds an optional recipe, banner list and integer text, all null by default.
 */
package com.oblevia.govegan.data.model

data class HomeItem(
                    var recipe: Recipe? = null,
                    var banners: List<Banner>?=null,
                    var text: Int? =null,
                )
