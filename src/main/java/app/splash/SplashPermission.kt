package app.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The media permissions the library reads the music with, as the onboarding's permission page asks
 * them: audio and video from Android 13 on, the shared storage before.
 */
fun mediaPermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

/**
 * The splash's permission step: true at once when every media permission is granted, else the
 * system asks the user and this resumes with whether all were granted.
 */
suspend fun requestMediaPermission(activity: ComponentActivity): Boolean {
    val permissions = mediaPermissions()
    if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
        return true
    }
    return suspendCancellableCoroutine { continuation ->
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "splash_media_permission", ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher?.unregister()
            continuation.resume(results.isNotEmpty() && results.values.all { it })
        }
        launcher.launch(permissions)
    }
}
