package app.splash

import android.Manifest
import android.content.Context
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
    val permissions = mediaPermissions().asList()
    if (allGranted(activity, permissions)) {
        return true
    }
    return suspendCancellableCoroutine { continuation ->
        requestPermissions(activity, permissions) { granted, _ -> continuation.resume(granted.size == permissions.size) }
    }
}

/** Whether every permission of the list is granted. */
fun allGranted(context: Context, permissions: List<*>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it as String) == PackageManager.PERMISSION_GRANTED }

/**
 * Asks the system for the permissions through the activity's result registry (usable at any time,
 * not only before the activity starts) and hands [onResult] the granted and the refused ones.
 */
fun requestPermissions(activity: ComponentActivity, permissions: List<*>, onResult: (granted: List<String>, denied: List<String>) -> Unit) {
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register(
        "media_permission", ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        launcher?.unregister()
        val asked = permissions.map { it as String }
        onResult(asked.filter { results[it] == true }, asked.filter { results[it] != true })
    }
    launcher.launch(permissions.map { it as String }.toTypedArray())
}
