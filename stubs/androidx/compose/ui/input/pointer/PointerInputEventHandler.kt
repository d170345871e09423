// Stands in for Compose UI's PointerInputEventHandler (the block Modifier.pointerInput runs), on the stand-in PointerInputScope of stubs/unnamed/PointerInputNames.kt.
package androidx.compose.ui.input.pointer

import unnamed.PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
