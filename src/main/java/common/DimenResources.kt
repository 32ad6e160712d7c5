package common

import androidx.compose.runtime.Composer

/** The first commit's renamed bag `common.DimenResources`: dimensionResource. */
object DimenResources {
    /** dimensionResource(id), the Dp unboxed as Float. */
    @JvmStatic
    fun dimenResource(id: Int, composer: Composer): Float = bc.z_2.u0(id, composer)
}
