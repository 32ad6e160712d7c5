/*
 * Renders the diet feature's recipe screens in Jetpack Compose: feed cards in a lazy grid, and a
 * scrolling detail page for one recipe. Feed entries arrive as FeedItem values, and
 * FeedItemContent picks either a RecipeCard or a native ad for each. RecipeCard and
 * RecipeDetailContent reuse the same pieces: RecipeImageHeader, RecipeMetaInfo and CategoryChips.
 * Clicks go out through caller lambdas carrying a recipe id, an ingredient's recipeRef, a
 * reference string or the Recipe itself. The only local state is the bookmark flag kept inside
 * each header.
 */
package app.ui.diet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Ad
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.FeedItem
import com.oblevia.govegan.data.model.Ingredient
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.RecipeProfile

import app.ui.components.AdNative
import app.ui.components.RemoteImage
import app.ui.theme.RecipeTitleColor

/**
 * Sample recipe for previews. The first ingredient has a non-null recipeRef, so it shows the
 * linked style (italic, underlined, clickable) in IngredientRow, while the other three render
 * plain.
 */
val previewItem = Item(
    Recipe(
        id = "recipe_id",
        name = "Recipe Name",
        content = "Uma receita especial preparada com muito carinho para você",
        images = listOf(""),
        preparation = listOf("step 1", "step 2", "step 3", "step 4", "step 5"),
        ingredients = listOf(
            Ingredient("ingredient 1", "recipe_id"),
            Ingredient("ingredient 2", null),
            Ingredient("ingredient 3", null),
            Ingredient("ingredient 4", null),
        ),
        duration = 25L,
        categories = listOf(
            Category.LUNCH,
            Category.BREAD,
            Category.DESSERT,
            Category.BREAKFAST
        ),
        reference = "link",
        `yield` = "Rende aproximadamente 3 porções"
    )
)

/**
 * Chooses the composable for one feed entry. Only recipes get the caller's modifier, plus 4 dp
 * vertical padding; ads are drawn by AdNative with no modifier passed in.
 */
@Composable
fun FeedItemContent(
    item: FeedItem,
    modifier: Modifier,
    onRecipeClick: (String) -> Unit,
    onFavoriteClick: (Recipe) -> Unit,
    isIncomeEnabled: Boolean
) {
    when (item) {
        is Item -> RecipeCard(
            item.recipe,
            modifier.padding(vertical = 4.dp),
            onRecipeClick,
            onFavoriteClick,
            isIncomeEnabled
        )

        is Ad -> AdNative(item.nativeAd)
    }
}

/**
 * Draws a small icon followed by light body text, both centred vertically. RecipeMetaInfo uses it
 * for the duration and profile labels.
 */
@Composable
fun IconLabel(@DrawableRes id: Int, info: String) {
    Row(Modifier) {
        Icon(
            painterResource(id),
            null,
            Modifier
                .align(Alignment.CenterVertically)
                .padding(end = dimensionResource(R.dimen.smallest_margin))
        )

        Text(
            info,
            Modifier.align(Alignment.CenterVertically),
            fontWeight = FontWeight.Light,
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * Builds the full recipe page as one LazyColumn, in this order: image header, meta row,
 * categories, reference link, optional yield line, description, ingredients title, ingredient
 * rows, then the preparation steps. Every item uses the same medium_margin gap and content
 * padding.
 */
@Composable
fun RecipeDetailContent(
    recipe: Recipe,
    onReferenceClick: (String) -> Unit,
    onIngredientClick: (String) -> Unit,
    onFavoriteClick: (Recipe) -> Unit,
    isIncomeEnabled: Boolean,
    modifier: Modifier
) {
    Surface {
        LazyColumn(
            contentPadding = PaddingValues(dimensionResource(R.dimen.medium_margin)),
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_margin))
        ) {
            item {
                RecipeImageHeader(recipe, onFavoriteClick, isIncomeEnabled)
            }

            item {
                RecipeMetaInfo(recipe)
            }

            item {
                CategoryChips(categories = recipe.categories)
            }

            item {
                ReferenceLink(Modifier) { onReferenceClick(recipe.reference) }
            }

            // The yield row is left out entirely when the text is empty, so no blank gap appears.
            if (recipe.`yield`.isNotEmpty()) {
                item {
                    IncomeTextLabel(
                        recipe.`yield`,
                        Modifier.padding(bottom = dimensionResource(R.dimen.small_margin))
                    )
                }
            }

            item {
                DescriptionText(
                    recipe.content,
                    Modifier.padding(bottom = dimensionResource(R.dimen.medium_margin)),
                )
            }

            item {
                TitleText(stringResource(R.string.ingredients_title), Modifier)
            }

            // Only ingredients with a recipeRef lead anywhere. A null ref makes the lambda a
            // no-op, and IngredientRow also disables the click in that case.
            items(recipe.ingredients) { ingredient ->
                IngredientRow(
                    ingredient,
                    { ingredient.recipeRef?.let(onIngredientClick) },
                    Modifier.padding(bottom = dimensionResource(R.dimen.medium_margin))
                )
            }

            // Adds the preparation title and one row per step to this same list, through the
            // LazyListScope extension defined below.
            addSteps(R.string.preparation_title, recipe.preparation)
        }
    }
}

/**
 * Lays out the category enum names in a horizontal lazy row as caption text. An empty list leaves
 * an empty row.
 */
@Composable
fun CategoryChips(
    isTitleEnabled: Boolean = isSystemInDarkTheme(),
    categories: List<Category>,
) {
    LazyRow(
        Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_margin)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items(categories) { category ->
            Text(category.name, style = MaterialTheme.typography.caption)
        }
    }
}

/**
 * Draws one row: the selector icon, then the text across the rest of the width. The caller's
 * modifier is applied to the row and again to the icon and the text, so padding passed in is added
 * at each of those levels.
 */
@Composable
fun IconTextRow(value: String, modifier: Modifier) {
    Row(modifier) {
        Icon(
            painterResource(R.drawable.ic_selector),
            null,
            Modifier
                .then(modifier)
                .align(Alignment.CenterVertically)
                .padding(end = dimensionResource(R.dimen.small_margin))
        )

        Text(
            value,
            Modifier.then(modifier).fillMaxWidth(1f),
            style = MaterialTheme.typography.h6
        )
    }
}

/**
 * Semi-bold h5 heading that spans the full width, used for section titles on the detail page.
 */
@Composable
fun TitleText(title: String, modifier: Modifier) {
    Text(
        title,
        Modifier.then(modifier).fillMaxWidth(1f),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.h5
    )
}

/**
 * Full-width h6 text for the recipe body, used on the detail page.
 */
@Composable
fun DescriptionText(description: String, modifier: Modifier) {
    Text(
        description,
        Modifier.then(modifier).fillMaxWidth(1f),
        style = MaterialTheme.typography.h6
    )
}

@Composable
fun RecipeMetaInfo(recipe: Recipe) {
    val context = LocalContext.current
    Row(
        Modifier
            .fillMaxWidth(1f)
            .padding(top = dimensionResource(R.dimen.smallest_margin)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Divides the duration by 60000, the number of milliseconds in a minute, and truncates the
        // result. For example, 1,500,000 shows as "25", and 89,999 shows as "1".
        IconLabel(
            R.drawable.ic_time,
            context.getString(
                R.string.recipe_duration,
                (recipe.duration / 60000L).toString()
            )
        )
        IconLabel(
            R.drawable.ic_vegan_profile,
            context.getString(
                when (recipe.recipeProfile) {
                    RecipeProfile.VEGETARIAN -> R.string.recipe_profile_vegetarian
                    RecipeProfile.OVOVEGETARIAN -> R.string.recipe_profile_full_ovovegetarian
                    RecipeProfile.LACTOVEGETARIAN -> R.string.recipe_profile_full_lactovegetarian
                    RecipeProfile.OVOLACTOVEGETARIAN -> R.string.recipe_profile_full_ovolactovegetarian
                }
            )
        )
    }
}

/**
 * Square, rounded image tile. Children of the Box are drawn in order, so each one sits on top of
 * the last: the photo, a dark gradient, the title at bottom-start, then the bookmark at
 * bottom-end.
 */
@Composable
fun RecipeImageHeader(
    recipe: Recipe,
    onFavoriteClick: (Recipe) -> Unit,
    isIncomeEnabled: Boolean
) {
    // Kept locally so the bookmark icon flips as soon as it is tapped. The value is seeded from
    // recipe.favorite only when this header first enters the composition, because remember is
    // given no key.
    val isFavoriteState = remember { mutableStateOf(recipe.favorite) }
    Box(
        Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.recipe_corner_radius)))
            .fillMaxSize()
            .aspectRatio(1f)
    ) {
        // Loads the first image URL with Coil. If the list is empty, a null model is passed to the
        // painter.
        RemoteImage(
            rememberAsyncImagePainter(recipe.images.firstOrNull()),
            {},
            stringResource(R.string.recipe_image_description),
            Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.recipe_corner_radius)))
                .fillMaxSize()
                .aspectRatio(1f),
            Alignment.Center,
            ContentScale.FillWidth
        )

        // Darkens the image towards the bottom so the title stays readable
        Box(
            Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.DarkGray)
                    )
                )
        )

        // Aligned to the bottom-start corner, on top of the gradient, where the background is
        // darkest.
        RecipeTitle(
            recipe,
            Modifier.align(Alignment.BottomStart)
        )

        // The icon and its accessibility text both follow the local flag. The text describes the
        // action a tap will take: remove when the recipe is bookmarked, add when it is not.
        Icon(
            imageVector = if (isFavoriteState.value) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
            contentDescription = stringResource(
                if (isFavoriteState.value) R.string.favorite_recipe_remove_description
                else R.string.favorite_recipe_add_description
            ),
            modifier = Modifier
                .scale(1.5F)
                .padding(dimensionResource(R.dimen.large_margin))
                .align(Alignment.BottomEnd)
                .clickable {
                    // The flag is flipped before the callback runs, so the icon changes even if
                    // the caller does not recompose with new data.
                    isFavoriteState.value = !isFavoriteState.value
                    onFavoriteClick(recipe)
                },
            tint = Color.White,
        )
    }
}

/**
 * Italic body2 line used to show the recipe's yield text.
 */
@Composable
fun IncomeTextLabel(income: String, modifier: Modifier) {
    Text(
        income,
        Modifier.then(modifier).fillMaxWidth(1f),
        fontStyle = FontStyle.Italic,
        style = MaterialTheme.typography.body2
    )
}

/**
 * One ingredient line. It is clickable, italic and underlined only when recipeRef is non-null, so
 * linked ingredients look like links and plain ones ignore taps.
 */
@Composable
fun IngredientRow(ingredient: Ingredient, onIngredientClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = Modifier
            .then(modifier)
            .clickable(
                enabled = ingredient.recipeRef != null,
                onClick = onIngredientClick
            )
    ) {
        Icon(
            painterResource(R.drawable.ic_selector),
            null,
            Modifier
                .then(modifier)
                .align(Alignment.CenterVertically)
                .padding(end = dimensionResource(R.dimen.small_margin))
        )

        Text(
            ingredient.name,
            Modifier.then(modifier).fillMaxWidth(1f),
            fontStyle = if (ingredient.recipeRef != null) FontStyle.Italic
            else FontStyle.Normal,
            textDecoration = if (ingredient.recipeRef != null) TextDecoration.Underline
            else TextDecoration.None,
            style = MaterialTheme.typography.h6
        )
    }
}

/**
 * Recipe name row for the image overlay. When premiumOnly is true, a green star is placed before
 * the name.
 */
@Composable
fun RecipeTitle(recipe: Recipe, modifier: Modifier) {
    Row(modifier) {
        if (recipe.premiumOnly) {
            Icon(
                Icons.Rounded.Star,
                "",
                Modifier
                    .then(modifier)
                    .scale(1.3F)
                    .padding(dimensionResource(R.dimen.large_margin)),
                colorResource(R.color.green_vegan)
            )
        }

        // Takes 90% of the row width, so long names wrap before reaching the bookmark icon in the
        // opposite corner.
        Text(
            recipe.name,
            Modifier
                .then(modifier)
                .padding(dimensionResource(R.dimen.medium_margin))
                .fillMaxWidth(0.9F),
            color = RecipeTitleColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h6
        )
    }
}

/**
 * Right-aligned, underlined link text. Its click simply invokes the caller's lambda, and
 * RecipeDetailContent passes in recipe.reference.
 */
@Composable
fun ReferenceLink(modifier: Modifier, onReferenceClick: () -> Unit) {
    Text(
        stringResource(R.string.recipe_reference),
        Modifier
            .then(modifier)
            .fillMaxWidth(1f)
            .padding(top = dimensionResource(R.dimen.small_margin))
            .clickable(enabled = true, onClick = onReferenceClick),
        fontStyle = FontStyle.Italic,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.End,
        style = MaterialTheme.typography.body1
    )
}

/**
 * Feed card made from the same header, meta row and chips as the detail page. Tapping anywhere
 * outside the bookmark reports the recipe id.
 */
@Composable
fun RecipeCard(
    recipe: Recipe,
    modifier: Modifier,
    onClick: (String) -> Unit,
    onFavoriteClick: (Recipe) -> Unit,
    isIncomeEnabled: Boolean
) {
    // A null recipe id leaves the card clickable, but the tap does nothing.
    Column(
        Modifier
            .then(modifier)
            .clickable { recipe.id?.let { onClick(it) } },
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.smallest_margin))
    ) {
        RecipeImageHeader(recipe, onFavoriteClick, isIncomeEnabled)
        RecipeMetaInfo(recipe)
        CategoryChips(categories = recipe.categories)
    }
}

/**
 * Adds a titled section of text rows to a LazyList: a title item first, then one IconTextRow per
 * step. An empty list yields only the title.
 */
fun LazyListScope.addSteps(@StringRes title: Int, content: List<String>) {
    item {
        TitleText(stringResource(title), Modifier)
    }

    items(content) { step ->
        IconTextRow(
            step,
            Modifier.padding(bottom = dimensionResource(R.dimen.medium_margin))
        )
    }
}

/**
 * Fills a lazy grid: a full-width spacer first, then one cell per feed entry.
 */
fun LazyGridScope.addFeedItems(
    modifier: Modifier,
    list: List<FeedItem>,
    onFavoriteClick: (Recipe) -> Unit,
    onRecipeClick: (String) -> Unit,
    isIncomeEnabled: Boolean
) {
    // The spacer spans every column, so the first feed entry always starts on a new line. The
    // caller's modifier sets its size.
    item(span = { GridItemSpan(maxLineSpan) }) {
        Spacer(modifier)
    }

    // Compose requires lazy item keys to be unique, so a duplicate uniqueId makes the grid fail.
    // Ads span the full line, while recipes take one column each; with two columns, recipe,
    // recipe, ad gives one row of two cards followed by a full-width ad.
    items(
        list,
        key = { it.uniqueId },
        span = { GridItemSpan(if (it is Ad) maxLineSpan else 1) },
    ) {
        FeedItemContent(it, modifier, onRecipeClick, onFavoriteClick, isIncomeEnabled)
    }
}
