// Stand-in for material-icons-extended (androidx.compose.material:material-icons-extended), which
// no registry here serves: the Filled icons the first commit uses that material-icons-core lacks.
// Each is a plain placeholder with one solid shape, built with icons-core's materialIcon.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var error: ImageVector? = null
private var visibility: ImageVector? = null
private var visibilityOff: ImageVector? = null
private var bookmark: ImageVector? = null

/** Placeholder: a solid circle. */
val Icons.Filled.Error: ImageVector
    get() = error ?: materialIcon(name = "Filled.Error") {
        materialPath { moveTo(12f, 2f); arcToRelative(10f, 10f, 0f, true, true, 0f, 20f); arcToRelative(10f, 10f, 0f, true, true, 0f, -20f); close() }
    }.also { error = it }

/** Placeholder: a solid eye-shaped diamond. */
val Icons.Filled.Visibility: ImageVector
    get() = visibility ?: materialIcon(name = "Filled.Visibility") {
        materialPath { moveTo(1f, 12f); lineTo(12f, 5f); lineTo(23f, 12f); lineTo(12f, 19f); close() }
    }.also { visibility = it }

/** Placeholder: a solid slanted bar. */
val Icons.Filled.VisibilityOff: ImageVector
    get() = visibilityOff ?: materialIcon(name = "Filled.VisibilityOff") {
        materialPath { moveTo(2f, 4f); lineTo(4f, 2f); lineTo(22f, 20f); lineTo(20f, 22f); close() }
    }.also { visibilityOff = it }

/** Placeholder: a solid bookmark outline shape. */
val Icons.Filled.Bookmark: ImageVector
    get() = bookmark ?: materialIcon(name = "Filled.Bookmark") {
        materialPath { moveTo(6f, 3f); lineTo(18f, 3f); lineTo(18f, 21f); lineTo(12f, 17f); lineTo(6f, 21f); close() }
    }.also { bookmark = it }
