// Stand-in for Compose Material (M2) Scaffold, ScaffoldState and the drawer state, which no
// registry here serves: only the members the first commit calls, handing on to material3's
// Scaffold and ModalNavigationDrawer.
package androidx.compose.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.DrawerState as DrawerState3
import androidx.compose.material3.DrawerValue as DrawerValue3
import androidx.compose.material3.MaterialTheme as Theme3

enum class DrawerValue { Closed, Open }

/** M2 DrawerState, kept as the material3 drawer state it hands on to. */
class DrawerState(initialValue: DrawerValue) {
    internal val state3 = DrawerState3(if (initialValue == DrawerValue.Open) DrawerValue3.Open else DrawerValue3.Closed)

    val isOpen: Boolean get() = state3.isOpen
    val isClosed: Boolean get() = state3.isClosed
    val currentValue: DrawerValue get() = if (state3.currentValue == DrawerValue3.Open) DrawerValue.Open else DrawerValue.Closed

    suspend fun open() = state3.open()
    suspend fun close() = state3.close()
}

class ScaffoldState(val drawerState: DrawerState, val snackbarHostState: SnackbarHostState)

/**
 * Uses plain remember, unlike M2, which saves the drawer state with rememberSaveable and takes a
 * confirmStateChange argument. An open drawer is therefore not restored after the activity is
 * recreated.
 */
@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState = remember { DrawerState(initialValue) }

@Composable
fun rememberScaffoldState(
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
): ScaffoldState = remember { ScaffoldState(drawerState, snackbarHostState) }

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = Theme3.shapes.large,
    drawerElevation: Dp = 16.dp,
    drawerBackgroundColor: Color = Theme3.colorScheme.surface,
    drawerContentColor: Color = androidx.compose.material3.contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = Color.Black.copy(alpha = 0.32f),
    backgroundColor: Color = Theme3.colorScheme.background,
    contentColor: Color = androidx.compose.material3.contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit,
) {
    val body: @Composable () -> Unit = {
        androidx.compose.material3.Scaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            snackbarHost = { snackbarHost(scaffoldState.snackbarHostState) },
            floatingActionButton = floatingActionButton,
            containerColor = backgroundColor,
            contentColor = contentColor,
            // M2 lays the body out below the top bar and hands it only the bottom padding.
            content = { padding ->
                Box(Modifier.padding(top = padding.calculateTopPadding())) { content(PaddingValues(bottom = padding.calculateBottomPadding())) }
            },
        )
    }
    if (drawerContent == null) {
        body()
    } else {
        ModalNavigationDrawer(
            drawerContent = {
                ModalDrawerSheet(
                    drawerShape = drawerShape,
                    drawerContainerColor = drawerBackgroundColor,
                    drawerContentColor = drawerContentColor,
                    drawerTonalElevation = drawerElevation,
                    content = drawerContent,
                )
            },
            drawerState = scaffoldState.drawerState.state3,
            gesturesEnabled = drawerGesturesEnabled,
            scrimColor = drawerScrimColor,
            content = body,
        )
    }
}

/**
 * Scaffold as compiled code calls it (Scaffold-27mzLpw): colours packed as Long, Dp as Float, the
 * composer and the changed/default masks given explicitly; defaulted arguments are decoded from
 * the mask.
 */
@Suppress("UNCHECKED_CAST")
fun Scaffold(
    modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
    floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?,
    drawerGesturesEnabled: Boolean, drawerShape: Shape?, drawerElevation: Float, drawerBackgroundColor: Long,
    drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = compiled(composer) {
    // floatingActionButtonPosition and isFloatingActionButtonDocked are never read, so the button
    // keeps material3's default end placement even where M2 would centre or dock it.
    val drawerBackground = if (isDefault(default, 12)) Theme3.colorScheme.surface else Color(drawerBackgroundColor.toULong())
    val background = if (isDefault(default, 15)) Theme3.colorScheme.background else Color(backgroundColor.toULong())
    Scaffold(
        modifier = if (isDefault(default, 0)) Modifier else modifier!!,
        scaffoldState = if (isDefault(default, 1)) rememberScaffoldState() else scaffoldState!!,
        topBar = if (isDefault(default, 2)) ({}) else slot<@Composable () -> Unit>(topBar),
        bottomBar = if (isDefault(default, 3)) ({}) else slot<@Composable () -> Unit>(bottomBar),
        snackbarHost = if (isDefault(default, 4)) ({ SnackbarHost(it) }) else slot<@Composable (SnackbarHostState) -> Unit>(snackbarHost),
        floatingActionButton = if (isDefault(default, 5)) ({}) else slot<@Composable () -> Unit>(floatingActionButton),
        drawerContent = if (isDefault(default, 8)) null else slot<(@Composable ColumnScope.() -> Unit)?>(drawerContent),
        drawerGesturesEnabled = isDefault(default, 9) || drawerGesturesEnabled,
        drawerShape = if (isDefault(default, 10)) Theme3.shapes.large else drawerShape!!,
        drawerElevation = if (isDefault(default, 11)) 16.dp else Dp(drawerElevation),
        drawerBackgroundColor = drawerBackground,
        drawerContentColor = if (isDefault(default, 13)) androidx.compose.material3.contentColorFor(drawerBackground) else Color(drawerContentColor.toULong()),
        drawerScrimColor = if (isDefault(default, 14)) Color.Black.copy(alpha = 0.32f) else Color(drawerScrimColor.toULong()),
        backgroundColor = background,
        contentColor = if (isDefault(default, 16)) androidx.compose.material3.contentColorFor(background) else Color(contentColor.toULong()),
        content = slot<@Composable (PaddingValues) -> Unit>(content),
    )
}

/**
 * A slot handed in as compiled code hands it (a composableLambda wrapper among them): a cast to a
 * function type would check its arity, which reads 2 for such a wrapper.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> slot(content: Any?): T = content as T
