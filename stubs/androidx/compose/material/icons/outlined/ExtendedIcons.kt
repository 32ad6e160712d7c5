// Stand-in for material-icons-extended (androidx.compose.material:material-icons-extended), which
// no registry here serves: the Outlined icon the first commit uses that material-icons-core
// lacks, a plain placeholder with one solid shape, built with icons-core's materialIcon.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var bookmarkBorder: ImageVector? = null

/** Placeholder: a solid square frame. */
val Icons.Outlined.BookmarkBorder: ImageVector
    get() = bookmarkBorder ?: materialIcon(name = "Outlined.BookmarkBorder") {
        materialPath { moveTo(6f, 3f); lineTo(18f, 3f); lineTo(18f, 21f); lineTo(6f, 21f); close() }
    }.also { bookmarkBorder = it }
