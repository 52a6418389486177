package shape

/**
 * How a pressable row answers a touch: it shrinks and dims (SCALE) or shows a ripple (RIPPLE).
 * [value] is the name a theme manifest gives it under "animation".
 */
enum class AnimationMode(@JvmField val value: String) {
    SCALE("scale"),
    RIPPLE("ripple"),
}
