/*
 * Reads and writes a DocumentUrls, where snippet is required and html may be missing and fall back
 * to its Kotlin default. While parsing, mask0 records whether html was seen. When it was, the
 * plain constructor is called. Otherwise a reflective constructor is looked up once, cached in
 * cachedConstructor, and given the mask so the default applies. Writing always emits both keys.
 */
package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.text.StringFormatter
import java.lang.reflect.Constructor

class DocumentUrlsConfig_DocumentUrlsJsonAdapter(
    moshi: Moshi,
) : b0<DocumentUrlsConfig.DocumentUrls>() {
    val options: JsonReader.Options = JsonReader.Options.a("snippet", "html")
    val stringAdapter: b0<String> = StringFormatter.adapterOf(moshi, String::class.java, "snippet", "adapter(...)")
    /**
     * Volatile makes a constructor cached by one thread visible to other threads, and threads that
     * race here only repeat the same lookup.
     */
    @Volatile
    var cachedConstructor: Constructor<DocumentUrlsConfig.DocumentUrls>? = null
    override fun a(reader: JsonReader): DocumentUrlsConfig.DocumentUrls {
        var snippet: String? = null
        var html: String? = null
        // Starts with every bit set, where bit 1 (value 2) means html still needs its default.
        var mask0 = -1
        reader.b()
        while (reader.i()) {
            when (reader.V(this.options)) {
                0 -> {
                    snippet = this.stringAdapter.a(reader) 
                        ?: throw e.l("snippet", "snippet", reader)
                    continue
                }
                1 -> {
                    html = this.stringAdapter.a(reader) 
                        ?: throw e.l("html", "html", reader)
                    // Clear the bit of the defaulted html parameter.
                    mask0 = mask0 and 0x00000002.inv()
                    continue
                }
                -1 -> {}
                else -> continue
            }
            // Only the -1 branch reaches this point, because every other branch continues first,
            // so unknown keys end up here.
            reader.g0()
            reader.l0()
        }
        reader.e()
        // -1 with bit 1 cleared is -3, so this branch means html was present. An object with both
        // snippet and html takes it, while one with only snippet leaves mask0 at -1 and goes to
        // the else branch.
        if (mask0 == -3) {
            if (snippet == null) {
                throw e.f("snippet", "snippet", reader)
            }
            return DocumentUrlsConfig.DocumentUrls(snippet, html as String)
        } else {
            // The lookup asks for a constructor taking two Strings, an Int mask and a last
            // parameter of type e.c. newInstance then receives a null html along with the mask so
            // the default is used.
            val localConstructor = this.cachedConstructor ?: DocumentUrlsConfig.DocumentUrls::class
                .java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, e.c).also { this.cachedConstructor = it 
                }
            return localConstructor.newInstance(snippet ?: throw e.f("snippet", "snippet", reader), html, mask0, null)
        }
    }

    override fun e(writer: JsonWriter, value_: DocumentUrlsConfig.DocumentUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("snippet")
        this.stringAdapter.e(writer, value_.snippet)
        writer.j("html")
        this.stringAdapter.e(writer, value_.html)
        writer.h()
    }

    override fun toString(): String = StringFormatter.builtString(53, "GeneratedJsonAdapter(DocumentUrlsConfig.DocumentUrls)", "toString(...)")
}
