package network.api

import android.content.Context
import kotlinx.serialization.json.Json
import ml.sky233.zero.music.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the app's [ApiService] (Retrofit on OkHttp, JSON through kotlinx-serialization with the
 * app's lenient settings). The tree holds no base URL: it is the app's setting `api_base_url`, the
 * string resource of that name unless the preferences file "server" holds another value under the
 * same key, read when the service is first built.
 */
object ApiClient {
    const val PREFERENCES = "server"
    const val KEY_BASE_URL = "api_base_url"

    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    fun baseUrl(context: Context): String =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_BASE_URL, null)
            ?: context.getString(R.string.api_base_url)

    fun create(context: Context): ApiService = create(baseUrl(context))

    fun create(baseUrl: String): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
        .build()
        .create(ApiService::class.java)
}
