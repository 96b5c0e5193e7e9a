/*
 * Builds an immutable external user id made of a source string and zero or more unique ids, and
 * turns it into JSON. builder() returns a SourceStep, which exposes only addSource, so callers
 * through that path set the source before they reach addUniqueId and build. build passes the
 * Builder to the private constructor, which copies the builder's source and id list into the new
 * instance. toJson writes the source and, when ids exist, a "uids" array built from each
 * UniqueId's own toJson.
 */
package com.amazon.aps.ads.common

import com.amazon.aps.ads.ApsAdUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ReportHelper

/**
 * Builds and represents an external user id with its source and unique ids.
 */
class ApsExternalUserId private constructor(builder: Builder) {

    private val uids: List<UniqueId>
    val source: String

    init {
        // The source is null only when addSource was never called, for example on a Builder
        // created directly, so construction reports the failure and throws rather than producing
        // an instance without a source.
        source = builder.source ?: run {
            ReportHelper.fail("Source must not be null")
            throw NullPointerException()
        }
        // The list is copied, so ids added to the same builder after build() do not change this
        // instance.
        uids = builder.uids.toList()
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val eidJson = JSONObject()
        eidJson.put("source", source)
        // With no ids, the "uids" key is left out instead of written as an empty array.
        if (uids.isNotEmpty()) {
            val arrayJson = JSONArray()
            uids.forEach { arrayJson.put(it.toJson()) }
            eidJson.put("uids", arrayJson)
        }
        return eidJson
    }

    class Builder : SourceStep {
        internal var source: String? = null
        internal val uids: MutableList<UniqueId> = mutableListOf()

        override fun addSource(source: String): Builder {
            ApsAdUtils.checkNullAndLogInvalidArg(source)
            this.source = source
            return this
        }

        /**
         * Gives Java callers overloads taking only id, or id and atype.
         */
        @JvmOverloads
        fun addUniqueId(id: String, atype: Int? = null, ext: Map<String, String>? = null): Builder {
            ApsAdUtils.checkNullAndLogInvalidArg(id)
            uids.add(UniqueId(id, atype, ext))
            return this
        }

        fun build(): ApsExternalUserId {
            return ApsExternalUserId(this)
        }
    }

    interface SourceStep {
        fun addSource(source: String): Builder
    }

    class UniqueId(
        val id: String,
        val atype: Int?,
        val ext: Map<String, String>?
    ) {
        @Throws(JSONException::class)
        fun toJson(): JSONObject {
            val uniqueIdJson = JSONObject()
            uniqueIdJson.put("id", id)
            // Null atype or ext leaves that key out of the JSON.
            atype?.let { uniqueIdJson.put("atype", it) }
            ext?.let { uniqueIdJson.put("ext", JSONObject(it)) }
            return uniqueIdJson
        }
    }

    companion object {
        @JvmStatic
        fun builder(): ApsExternalUserId.SourceStep {
            return Builder()
        }
    }
}
