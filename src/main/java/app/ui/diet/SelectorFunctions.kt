/*
 * Gathers unrelated single-argument selectors in one class switched by variant. They include key
 * extractors for challenge, day and recipe models, constant-null functions, type filters for
 * context elements, a value formatter, a class-name lookup, and one variant that registers view
 * model definitions into a DependencyModule. invoke returns the when result directly, and the
 * branches with an explicit return behave the same. Companion fields fix the variant, and a wrong
 * argument type makes the casts throw.
 */
package app.ui.diet

import app.cache.ClassNameCache
import app.challenge.tasks.VeganChallengeViewModel
import app.deeplink.HomeViewModel
import app.di.viewmodel.ViewModelFactories
import app.favorites.FavoritesViewModel
import app.recipe.RecipeViewModel
import app.recipedetails.RecipeDetailsViewModel
import app.register.RegisterViewModel
import app.retrievepassword.RetrievePasswordViewModel
import app.search.RecipeFilterViewModel
import app.signin.SignInViewModel
import app.subscription.SubscriptionViewModel
import app.ui.components.StringBuilderHelper
import app.telreTo.compose.TelreToViewModel
import app.quariro.QuariRoViewModel
import app.webview.WebViewModel
import callbacks.ResultCallback
import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.WeekChallengeTask
import common.LeafElement
import common.NodeElement
import coroutine.ContextElement
import definitions.ModuleDefinition
import di.DependencyModule
import entries.Entry
import entries.EntryDefaults
import lazylist.ListScope
import reflect.KotlinClass
import scopes.ScopeDefaults
import text.TextFormat
import ui.questionnaire.QuestionnaireViewModel

class SelectorFunctions(
    val variant: Int
) : ResultCallback {

    /**
     * Each field wraps one variant. Variant 18, and any number not listed in the when, falls to
     * the final else branch.
     */
    companion object {
        val externalReadTaskKey = SelectorFunctions(0)
        val nullFunctionOne = SelectorFunctions(1)
        val weekChallengeKey = SelectorFunctions(2)
        val weekDayKey = SelectorFunctions(3)
        val nullFunctionTwo = SelectorFunctions(4)
        val scrollScope = SelectorFunctions(5)
        val nullFunctionThree = SelectorFunctions(6)
        val veganRecipeKey = SelectorFunctions(7)
        val nullFunctionFour = SelectorFunctions(8)
        val koinModule = SelectorFunctions(9)
        val identityString = SelectorFunctions(10)
        val isNullCheck = SelectorFunctions(11)
        val trimmedLine = SelectorFunctions(12)
        val castToDietNode = SelectorFunctions(13)
        val castToDietLeaf = SelectorFunctions(14)
        val identity = SelectorFunctions(15)
        val entryValue = SelectorFunctions(17)
        val defaultMapper = SelectorFunctions(18)
    }

    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                // Reads only the key of the external read task. A null argument makes the cast
                // throw.
                val task = arg as ExternalReadChallengeTask
                task.key
            }

            // Variants 1, 4, 6 and 8 ignore the argument and return null, so they never throw.
            1 -> null

            2 -> {
                val task = arg as WeekChallengeTask
                task.key
            }

            3 -> {
                val day = arg as TelreToDay
                day.key
            }

            4 -> null

            // The argument must be a ListScope, but nothing is added to it.
            5 -> {
                arg as ListScope
                Unit
            }

            6 -> null

            7 -> {
                val recipe = arg as TelreToRecipe
                recipe.key
            }

            8 -> null

            9 -> {
                // Registers the view model definitions in the module
                val module = arg as DependencyModule
                // All fourteen definitions share the root qualifier and the trailing 2, and differ
                // only in view model class and factory. Seven factories come from ScopeKind and
                // the other seven from ViewModelFactories.
                val qualifier = ScopeDefaults.rootQualifier
                // Registration runs in the order listed, with the same module passed to every
                // call.
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        HomeViewModel::class,
                        ScopeKind.homeFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        RecipeDetailsViewModel::class,
                        ScopeKind.recipeDetailsFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        RecipeFilterViewModel::class,
                        ViewModelFactories.zeroFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        QuariRoViewModel::class,
                        ViewModelFactories.oneFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        RecipeViewModel::class,
                        ViewModelFactories.twoFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        RegisterViewModel::class,
                        ViewModelFactories.threeFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        SignInViewModel::class,
                        ViewModelFactories.fourFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        RetrievePasswordViewModel::class,
                        ViewModelFactories.fiveFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        FavoritesViewModel::class,
                        ViewModelFactories.sixFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        VeganChallengeViewModel::class,
                        ScopeKind.veganChallengeFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        TelreToViewModel::class,
                        ScopeKind.telreToFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        WebViewModel::class,
                        ScopeKind.webFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        SubscriptionViewModel::class,
                        ScopeKind.subscriptionFactory,
                        2
                    ),
                    module
                )
                StringBuilderHelper.register(
                    ModuleDefinition(
                        qualifier,
                        QuestionnaireViewModel::class,
                        ScopeKind.questionnaireFactory,
                        2
                    ),
                    module
                )
                // Returns Unit once all registrations are done, so the caller gets no handle to
                // the definitions.
                Unit
            }

            10 -> {
                // This only checks that the argument is a String; the value itself is not
                // returned.
                arg as String
                Unit
            }

            11 -> {
                // Returns a Boolean that is true only for a null argument.
                return arg == null
            }

            12 -> {
                // The string is returned unchanged, with no trimming or other edits.
                val s = arg as String
                return s
            }

            13 -> {
                // Works as a type filter: a NodeElement comes back as itself, while null or any
                // other ContextElement gives null.
                val element = arg as ContextElement?
                return if (element is NodeElement) element else null
            }

            14 -> {
                // Works the same as the NodeElement filter, but keeps only LeafElement.
                val element = arg as ContextElement?
                return if (element is LeafElement) element else null
            }

            15 -> {
                // Returns the argument as it is, null included, with no cast.
                return arg
            }

            16 -> {
                // Accepts a Throwable or null and always returns null.
                arg as Throwable?
                return null
            }

            17 -> {
                // Only entry.value reaches TextFormat.format, and that call's result is what is
                // returned.
                val entry = arg as Entry
                val defaults = EntryDefaults.instance
                return TextFormat.format(entry.value)
            }

            else -> {
                // Reached by variant 18 and by any variant number not listed above. The argument
                // must be a KotlinClass, and its Java class name comes from ClassNameCache.
                val kotlinClass = arg as KotlinClass
                return ClassNameCache.getJavaClassName(kotlinClass)
            }
        }
    }
}
