/*
 * Keeps a colour as its text and parses it only on demand. Gson uses the nested Adapter: read
 * takes the next token as a string, and write emits the text, or a JSON null for a null colour.
 */
package com.torverel.trumpet.model

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/** A colour as the promo data writes it, "#RRGGBB" or "#AARRGGBB". */
@JsonAdapter(Color.Adapter::class)
data class Color(val value: String) {
    val colorInt: Int
        get() = android.graphics.Color.parseColor(value)

    class Adapter : TypeAdapter<Color>() {
        override fun write(out: JsonWriter, color: Color?) {
            if (color == null) out.nullValue() else out.value(color.value)
        }

        override fun read(reader: JsonReader): Color = Color(reader.nextString())
    }
}
