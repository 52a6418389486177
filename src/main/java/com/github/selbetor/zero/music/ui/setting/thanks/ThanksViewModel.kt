package com.github.selbetor.zero.music.ui.setting.thanks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.gson.annotations.SerializedName as JsonName
import java.io.IOException
import java.io.StringReader
import com.google.gson.JsonSyntaxException as JsonFormatException
import com.google.gson.Gson
import com.google.gson.Strictness
import com.google.gson.stream.JsonToken
import valbevel.ValbeVel
import valbevel.databinding.recycler.Item
import ml.sky233.zero.music.R
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader as JsonTokenReader
import com.google.gson.stream.MalformedJsonException as MalformedJsonError

class ThanksViewModel : ViewModel() {
    @JvmField
    val thanks = liveData {
        // The whole asset is read into memory and decoded as UTF-8 before parsing.
        val json = String(ValbeVel.INSTANCE.context.assets.open("thanks/index.json").use { it.readBytes() }, Charsets.UTF_8)
        val reader = JsonTokenReader(StringReader(json))
        reader.setStrictness(Strictness.LEGACY_STRICT)
        val parsed = Gson().fromJson(reader, TypeToken.get(ThanksList::class.java))
        if (parsed != null) {
            // Rejects input with content left after the parsed document (token 10 marks its end).
            try {
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonFormatException("JSON document was not fully consumed.")
                }
            } catch (e: MalformedJsonError) {
                throw JsonFormatException(e)
            } catch (e: IOException) {
                throw JsonFormatException(e)
            }
        }
        // Throws NullPointerException when the document parses to null.
        val thanks = (parsed as ThanksList?)!!
        // Each contribution gets a "> " prefix, e.g. "icons" becomes "> icons"; copies are emitted
        // and the parsed items are left as they are.
        val thanksItem = thanks.asSequence().map { it.copy(contribution = "> " + it.contribution) }.toList()
        // Each entry becomes a row of the layout its type names: a "label" (a heading) and a "text"
        // (a paragraph) show its name, a "space" is a gap of its height, any other is a person.
        emit(thanksItem.map {
            when (it.type) {
                "label" -> Item.Data(it.name, R.layout.item_thanks_label)
                "text" -> Item.Data(it.name, R.layout.item_thanks_text)
                "space" -> Item.Space(it.height ?: 0)
                else -> Item.Data(it, R.layout.item_thanks)
            }
        })
    }

    @androidx.annotation.Keep
    class ThanksList : ArrayList<ThanksItem>()

    @androidx.annotation.Keep
    data class ThanksItem(
        @JsonName("name") val name: String = "",
        @JsonName("contribution") val contribution: String = "",
        @JsonName("type") val type: String = "",
        @JsonName("height") val height: Int? = null,
    )
}
