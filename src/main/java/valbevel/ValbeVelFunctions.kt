@file:JvmName("ValbeVelKt")

package valbevel

/*
 * The file facade ValbeVelKt as Kotlin callers need it: they import these functions by name
 * (valbevel.valbevelConfig) and pass lambdas with a receiver, which only a Kotlin facade offers.
 * The tree's Java copy (ValbeVelKt.java) stays out of the build.
 */

fun <T> valbevel(block: ValbeVel.() -> T): T = ValbeVel.INSTANCE.block()

fun valbevelConfig(block: KndroidConfig.() -> Unit) {
    KndroidConfig.INSTANCE.block()
}
