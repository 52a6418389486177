package com.github.selbetor.zero.music.ui.setting.thanks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import annotations.JsonName
import java.io.IOException
import java.io.StringReader
import json.JsonFormatException
import json.JsonMapper
import valbevel.ValbeVel
import reflect.TypeRef
import stream.JsonTokenReader
import stream.MalformedJsonError

class ThanksViewModel : ViewModel() {
    val thanks = liveData {
        // The whole asset is read into memory and decoded as UTF-8 before parsing.
        val json = String(ValbeVel.context.assets.open("thanks/index.json").readBytes(), Charsets.UTF_8)
        val reader = JsonTokenReader(StringReader(json))
        reader.setParseMode(2)
        val parsed = JsonMapper().read(reader, TypeRef(ThanksList::class.java))
        if (parsed != null) {
            // Rejects input with content left after the parsed document (token 10 marks its end).
            try {
                if (reader.peekToken() != 10) {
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
        emit(thanksItem)
    }

    @keep.KeepModel
    class ThanksList : ArrayList<ThanksItem>()

    @keep.KeepModel
    data class ThanksItem(
        @JsonName("name") val name: String = "",
        @JsonName("contribution") val contribution: String = "",
        @JsonName("type") val type: String = "",
        @JsonName("height") val height: Int? = null,
    )
}
