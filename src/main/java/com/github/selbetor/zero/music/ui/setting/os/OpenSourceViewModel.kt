/*
 * Builds the data for an open-source licenses screen: a liveData block reads AboutLibraries
 * metadata through an application context, turns each library into a flat OpenSourceItem of
 * strings, and emits one list.
 */
package com.github.selbetor.zero.music.ui.setting.os

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.util.withContext
import com.squareup.moshi.Json
import valbevel.ValbeVel
import valbevel.databinding.recycler.DataList
import ml.sky233.zero.music.R
import com.squareup.moshi.JsonClass

class OpenSourceViewModel : ViewModel() {

    /**
     * Every field is a non-null String, so missing library data is stored as an empty string
     * rather than null; the JSON keys equal the property names.
     */
    @JsonClass(generateAdapter = false)
    data class OpenSourceItem(
        @field:Json("name") val name: String,
        @field:Json("developer") val developer: String,
        @field:Json("license") val license: String,
        @field:Json("description") val description: String,
        @field:Json("website") val website: String,
        @field:Json("scmUrl") val scmUrl: String,
        @field:Json("version") val version: String
    )

    @JvmField
    val items: LiveData<List<Any>> = liveData {
        val libraries = Libs.Builder().withContext(ValbeVel.INSTANCE.context).build()
            .libraries

        /**
         * For example, developers named "Ann", null and " " give "Ann". With no usable name, the
         * organization name is used, or "" without one.
         */
        val openSourceItems = libraries.map { library ->
            OpenSourceItem(
                name = library.name,
                // Named developers, or the organization when none has a usable name
                developer = library.developers.mapNotNull { it.name }.filterNot { it.isBlank() }.joinToString(", ")
                    .let { developers ->
                        if (developers.isBlank()) library.organization?.name ?: "" else developers
                    },
                license = library.licenses.joinToString(", ") { license -> license.name },
                description = library.description ?: "",
                website = library.website ?: "",
                scmUrl = library.scm?.url ?: "",
                version = library.artifactVersion ?: ""
            )
        }

        /**
         * Emitted once per run of the block, as a read-only copy of the list.
         */
        emit(ArrayList<Any>().apply { DataList(openSourceItems, R.layout.item_open_source) }.toList())
    }
}
