/*
 * Returns the first query value whose decoded name equals keyWord; a bad URI, a missing parameter
 * or a blank value all give null.
 */
package ml.sky233.zero.music.util

import java.net.URI
import java.net.URLDecoder

object UrlUtils {
    fun getParameter(url: String, keyWord: String): String? {
        try {
            URI(url).query?.let {
                it.split("&").forEach {
                    val paramPair = it.split("=")
                    // Pieces such as "flag" or "a=b=c" do not split into exactly two parts and are
                    // skipped.
                    if (paramPair.size == 2) {
                        val name = URLDecoder.decode(paramPair[0], "utf-8")
                        val value = URLDecoder.decode(paramPair[1], "utf-8")
                        // For "?id=5&name=", the key "name" yields "", which becomes null.
                        if (name == keyWord) return value.ifBlank { null }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
