package com.raltevo.android.vhbuildertools.b2

/**
 * R8's `BlendMode` (a value class over an `Int`) as its companion's raw constants: `Clear` is 0, then [c] `Src` (1)
 * to [D] `Luminosity` (28) in the order of the enum; [b] is the value class's equality of two raw values.
 */
object n {
    /** `BlendMode.Src`. */
    const val c: Int = 1

    /** `BlendMode.Dst`. */
    const val d: Int = 2

    /** `BlendMode.SrcOver`. */
    const val e: Int = 3

    /** `BlendMode.DstOver`. */
    const val f: Int = 4

    /** `BlendMode.SrcIn`. */
    const val g: Int = 5

    /** `BlendMode.DstIn`. */
    const val h: Int = 6

    /** `BlendMode.SrcOut`. */
    const val i: Int = 7

    /** `BlendMode.DstOut`. */
    const val j: Int = 8

    /** `BlendMode.SrcAtop`. */
    const val k: Int = 9

    /** `BlendMode.DstAtop`. */
    const val l: Int = 10

    /** `BlendMode.Xor`. */
    const val m: Int = 11

    /** `BlendMode.Plus`. */
    const val n: Int = 12

    /** `BlendMode.Modulate`. */
    const val o: Int = 13

    /** `BlendMode.Screen`. */
    const val p: Int = 14

    /** `BlendMode.Overlay`. */
    const val q: Int = 15

    /** `BlendMode.Darken`. */
    const val r: Int = 16

    /** `BlendMode.Lighten`. */
    const val s: Int = 17

    /** `BlendMode.ColorDodge`. */
    const val t: Int = 18

    /** `BlendMode.ColorBurn`. */
    const val u: Int = 19

    /** `BlendMode.Hardlight`. */
    const val v: Int = 20

    /** `BlendMode.Softlight`. */
    const val w: Int = 21

    /** `BlendMode.Difference`. */
    const val x: Int = 22

    /** `BlendMode.Exclusion`. */
    const val y: Int = 23

    /** `BlendMode.Multiply`. */
    const val z: Int = 24

    /** `BlendMode.Hue`. */
    const val A: Int = 25

    /** `BlendMode.Saturation`. */
    const val B: Int = 26

    /** `BlendMode.Color`. */
    const val C: Int = 27

    /** `BlendMode.Luminosity`. */
    const val D: Int = 28

    /** Whether [first] and [second] are the same blend mode. */
    @JvmStatic
    fun b(first: Int, second: Int): Boolean = first == second
}
