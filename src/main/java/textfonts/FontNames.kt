package textfonts

// Font resolution under the names DispatchLambda's library kinds use. The package is not named
// fonts, the classpath directory that Robolectric's native runtime reads its system fonts from.

/** A font family. */
open class FontFamilyBase

/** The default family. */
class DefaultFamily : FontFamilyBase()

/** A generic family (sans-serif and the like). */
class GenericFamily(@JvmField val name: String) : FontFamilyBase()

/** A font weight, 1 to 1000. */
class FontWeightValue(@JvmField val weight: Int)

/** What to resolve: family, weight and style. */
class FontRequest(@JvmField val fontFamily: FontFamilyBase?, @JvmField val fontWeight: FontWeightValue, @JvmField val fontStyle: Int)

/** A resolved font. */
interface FontResult

/** A resolved typeface, cacheable or not. */
class TypefaceResult(@JvmField val value: Any?, @JvmField val cacheable: Boolean) : FontResult

/** The adapter of font-list families. */
class FontListAdapter

/** The adapter of platform families: their typefaces. */
class PlatformFontAdapter(@JvmField val typefaces: typefaces.PlatformTypefaces)

/** What resolves a request with its adapters. */
class FontResolver(@JvmField val fontListAdapter: FontListAdapter, @JvmField val platformAdapter: PlatformFontAdapter)

/** Resolved typefaces by request, under a lock. */
class TypefaceCache {
    @JvmField val lock = sync.LockObject()
    @JvmField val resultCache: MutableMap<Any?, Any?> = HashMap()
}
